/*
 * Holds one applicant's current-workplace values (form fields 4–8: position code, OKPO code,
 * organisation name, months at the job, official income) as a mutable bean. The same state is
 * reachable through public fields and through getters. Setters return this so the object can be
 * filled by chaining. toString gives a readable debug form, and toHashString gives a pipe-joined
 * form of the same five fields for hashing.
 */
package ua.alvabex.dto.w2;

import java.util.StringJoiner;

import ua.alvabex.utils.StringsUtils;

public class WorkValuesDto {
    //поле 4 текущего места работы 
    public Integer cdolgn;
    //поле 5 код ОКПО
    public String wokpo;
    //поле 6 наименование организации
    public String wname;
    //поле 7 стаж работы в текущем месте  (мес..)
    public Integer wstag;
    //поле 8 официальный доход
    public Double wdohod;

    public WorkValuesDto() {
    }

    public Integer getCdolgn() {
        return cdolgn;
    }

    /**
     * Returning this allows one chained expression, e.g. new
     * WorkValuesDto().setCdolgn(3).setWstag(12).
     */
    public WorkValuesDto setCdolgn(Integer cdolgn) {
        this.cdolgn = cdolgn;
        return this;
    }

    public String getWokpo() {
        return wokpo;
    }

    public WorkValuesDto setWokpo(String wokpo) {
        this.wokpo = wokpo;
        return this;
    }

    public String getWname() {
        return wname;
    }

    public WorkValuesDto setWname(String wname) {
        this.wname = wname;
        return this;
    }

    public Integer getWstag() {
        return wstag;
    }

    public WorkValuesDto setWstag(Integer wstag) {
        this.wstag = wstag;
        return this;
    }

    public Double getWdohod() {
        return wdohod;
    }

    public WorkValuesDto setWdohod(Double wdohod) {
        this.wdohod = wdohod;
        return this;
    }

    @Override
    public String toString() {
        // Produces WorkValuesDto[cdolgn=..., wokpo='...', ...]; string concatenation prints a null
        // field as null.
        return new StringJoiner(", ", WorkValuesDto.class.getSimpleName() + "[", "]")
                .add("cdolgn=" + cdolgn)
                .add("wokpo='" + wokpo + "'")
                .add("wname='" + wname + "'")
                .add("wstag=" + wstag)
                .add("wdohod=" + wdohod)
                .toString();
    }
    
    /**
     * Превращаем свойства в строку для вычисления хеша
     */
    public String toHashString(){
        // The five fields are joined with "|" in a fixed order, so reordering or adding a field
        // changes every resulting string and every hash built from it.
        return String.join("|",
                StringsUtils.emptyIfNull(cdolgn),
                StringsUtils.emptyIfNull(wokpo),
                StringsUtils.emptyIfNull(wname),
                StringsUtils.emptyIfNull(wstag),
                StringsUtils.emptyIfNull(wdohod)
        );
    }
}
