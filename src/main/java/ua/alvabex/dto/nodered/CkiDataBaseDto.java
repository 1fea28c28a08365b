/*
 * Holds an inn, an email and an IdentDto as a chainable base for the nodered DTOs; every setter
 * returns this, and toString delegates to StringsUtils.buildJsonString.
 */
package ua.alvabex.dto.nodered;

import ua.alvabex.utils.StringsUtils;

public class CkiDataBaseDto {
    protected String inn;
    protected String email;
    protected IdentDto ident;

    {
        ident = new IdentDto();
    }

    public String getInn() {
        return inn;
    }

    public CkiDataBaseDto setInn(String inn) {
        this.inn = inn;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public CkiDataBaseDto setEmail(String email) {
        this.email = email;
        return this;
    }

    public IdentDto getIdent() {
        return ident;
    }

    public CkiDataBaseDto setIdent(IdentDto ident) {
        this.ident = ident;
        return this;
    }

    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }
}
