/*
 * Mutable person record of three names, a bdate string and seven Integer codes, with chainable
 * setters. toString uses Commons Lang's ToStringBuilder for a readable dump. toHashString lays
 * every field, run through StringsUtils.emptyIfNull, into one pipe-separated line in declaration
 * order.
 */
package ua.alvabex.dto.w2;

import org.apache.commons.lang3.builder.ToStringBuilder;

import ua.alvabex.utils.StringsUtils;

public class ClphValuesDto {
    private String fname;
    private String lname;
    private String mname;
    /**
     * Kept as plain text, not a LocalDate; this class does no date parsing or formatting on it.
     */
    private String bdate;
    private Integer csex;
    private Integer ceduc;
    private Integer cgrag;
    private Integer family;
    private Integer spd;
    private Integer sstate;
    private Integer cchild;

    public String getFname() {
        return fname;
    }

    public ClphValuesDto setFname(String fname) {
        this.fname = fname;
        return this;
    }

    public String getLname() {
        return lname;
    }

    public ClphValuesDto setLname(String lname) {
        this.lname = lname;
        return this;
    }

    public String getMname() {
        return mname;
    }

    public ClphValuesDto setMname(String mname) {
        this.mname = mname;
        return this;
    }

    public String getBdate() {
        return bdate;
    }

    public ClphValuesDto setBdate(String bdate) {
        this.bdate = bdate;
        return this;
    }

    public Integer getCsex() {
        return csex;
    }

    public ClphValuesDto setCsex(Integer csex) {
        this.csex = csex;
        return this;
    }

    public Integer getCeduc() {
        return ceduc;
    }

    public ClphValuesDto setCeduc(Integer ceduc) {
        this.ceduc = ceduc;
        return this;
    }

    public Integer getCgrag() {
        return cgrag;
    }

    public ClphValuesDto setCgrag(Integer cgrag) {
        this.cgrag = cgrag;
        return this;
    }

    public Integer getFamily() {
        return family;
    }

    public ClphValuesDto setFamily(Integer family) {
        this.family = family;
        return this;
    }

    public Integer getSpd() {
        return spd;
    }

    public ClphValuesDto setSpd(Integer spd) {
        this.spd = spd;
        return this;
    }

    public Integer getSstate() {
        return sstate;
    }

    public ClphValuesDto setSstate(Integer sstate) {
        this.sstate = sstate;
        return this;
    }

    public Integer getCchild() {
        return cchild;
    }

    public ClphValuesDto setCchild(Integer cchild) {
        this.cchild = cchild;
        return this;
    }

    @Override
    public String toString() {
        // In its default style, ToStringBuilder writes the fully qualified class name, then @ and
        // the identity hash code, then the name=value pairs in the order appended; a null value
        // prints as <null>.
        return new ToStringBuilder(this)
                .append("fname", fname)
                .append("lname", lname)
                .append("mname", mname)
                .append("bdate", bdate)
                .append("csex", csex)
                .append("ceduc", ceduc)
                .append("cgrag", cgrag)
                .append("family", family)
                .append("spd", spd)
                .append("sstate", sstate)
                .append("cchild", cchild)
                .toString();
    }

    /**
     * Joining eleven elements always yields exactly ten | delimiters, so each field keeps a fixed
     * position even when values are empty. The order is fname, lname, mname, bdate, then the seven
     * codes as declared. Changing that order or adding a field changes the text for identical
     * data.
     */
    public String toHashString() {
        return String.join("|",
                StringsUtils.emptyIfNull(fname),
                StringsUtils.emptyIfNull(lname),
                StringsUtils.emptyIfNull(mname),
                StringsUtils.emptyIfNull(bdate),
                StringsUtils.emptyIfNull(csex),
                StringsUtils.emptyIfNull(ceduc),
                StringsUtils.emptyIfNull(cgrag),
                StringsUtils.emptyIfNull(family),
                StringsUtils.emptyIfNull(spd),
                StringsUtils.emptyIfNull(sstate),
                StringsUtils.emptyIfNull(cchild)
        );
    }
}
