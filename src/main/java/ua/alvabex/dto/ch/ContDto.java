/*
 * Carries one cont record for SubjectCreditHistoryDto: a LocalDate, a text value cval, an orgid
 * and an integer ctype, all nullable and set one by one through void setters, with toString
 * delegating to StringsUtils.buildJsonString.
 */
package ua.alvabex.dto.ch;

import java.time.LocalDate;

import ua.alvabex.utils.StringsUtils;

public class ContDto {
    private LocalDate vdate;
    private String cval;
    private Integer orgid;
    /**
     * ctype is stored as given, and nothing here ties its value to the form of cval.
     */
    private Integer ctype;
    public LocalDate getVdate() {
        return vdate;
    }
    public String getCval() {
        return cval;
    }
    public Integer getOrgid() {
        return orgid;
    }
    public Integer getCtype() {
        return ctype;
    }
    public void setVdate(LocalDate vdate) {
        this.vdate = vdate;
    }
    public void setCval(String cval) {
        this.cval = cval;
    }
    public void setOrgid(Integer orgid) {
        this.orgid = orgid;
    }
    public void setCtype(Integer ctype) {
        this.ctype = ctype;
    }

    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }
    
    
}
