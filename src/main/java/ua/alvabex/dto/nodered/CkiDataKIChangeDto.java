/*
 * Extends CkiDataBaseDto with a String array of actions and narrows the inherited setters' return
 * type to CkiDataKIChangeDto, so chained calls keep the subtype.
 */
package ua.alvabex.dto.nodered;

import ua.alvabex.utils.StringsUtils;

public class CkiDataKIChangeDto extends CkiDataBaseDto {
    private String[] action;

    /**
     * Stores the caller's array reference itself, so later changes to that array show through
     * getAction and toString.
     */
    public CkiDataKIChangeDto setAction(String[] action) {
        this.action = action;
        return this;
    }

    public String[] getAction() {
        return action;
    }

    @Override
    public CkiDataKIChangeDto setInn(String inn) {
        this.inn = inn;
        return this;
    }

    @Override
    public CkiDataKIChangeDto setEmail(String email) {
        this.email = email;
        return this;
    }

    @Override
    public CkiDataKIChangeDto setIdent(IdentDto ident) {
        super.setIdent(ident);
        return this;
    }

    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }
}
