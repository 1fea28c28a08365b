/*
 * Groups three string-to-string maps named fname, mname and lname. Each is created empty in the
 * instance initializer, so the getters return null only after a setter has been passed null.
 */
package ua.alvabex.dto.nodered;

import java.util.HashMap;
import java.util.Map;

import ua.alvabex.utils.StringsUtils;

public class IdentDto {
    private Map<String, String> fname;
    private Map<String, String> mname;
    private Map<String, String> lname;

    {
        fname = new HashMap<>();
        mname = new HashMap<>();
        lname = new HashMap<>();
    }

    /**
     * Returns the live map, so callers can add entries directly; setFname swaps in the given map
     * reference without copying it.
     */
    public Map<String, String> getFname() {
        return fname;
    }

    public IdentDto setFname(Map<String, String> fname) {
        this.fname = fname;
        return this;
    }

    public Map<String, String> getMname() {
        return mname;
    }

    public IdentDto setMname(Map<String, String> mname) {
        this.mname = mname;
        return this;
    }

    public Map<String, String> getLname() {
        return lname;
    }

    public IdentDto setLname(Map<String, String> lname) {
        this.lname = lname;
        return this;
    }

    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }
}
