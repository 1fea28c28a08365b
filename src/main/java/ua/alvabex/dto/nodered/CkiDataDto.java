/*
 * Extends CkiDataBaseDto with two string fields, dateCredOpen and freeKHLastDate. It re-declares
 * the inherited setters with a CkiDataDto return type, so a chain such as
 * setInn(..).setDateCredOpen(..) compiles without casts.
 */
package ua.alvabex.dto.nodered;

import ua.alvabex.utils.StringsUtils;

public class CkiDataDto extends CkiDataBaseDto {

    private String dateCredOpen;
    private String freeKHLastDate;

    public String getFreeKHLastDate() {
        return freeKHLastDate;
    }

    public CkiDataDto setFreeKHLastDate(String freeKHLastDate) {
        this.freeKHLastDate = freeKHLastDate;
        return this;
    }

    public String getDateCredOpen() {
        return dateCredOpen;
    }

    public CkiDataDto setDateCredOpen(String dateCredOpen) {
        this.dateCredOpen = dateCredOpen;
        return this;
    }

    @Override
    public CkiDataDto setInn(String inn) {
        this.inn = inn;
        return this;
    }

    @Override
    public CkiDataDto setEmail(String email) {
        this.email = email;
        return this;
    }

    @Override
    public CkiDataDto setIdent(IdentDto ident) {
        super.setIdent(ident);
        return this;
    }

    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }


}
