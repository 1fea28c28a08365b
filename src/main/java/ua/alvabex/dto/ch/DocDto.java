/*
 * Plain mutable holder for one identity document, with one getter and one setter per field and no
 * checks, so any field may be null. Its toString delegates to the shared JSON writer, so the text
 * shows every field that has a getter.
 */
package ua.alvabex.dto.ch;

import java.time.LocalDate;

import ua.alvabex.utils.StringsUtils;

/**
 * One identity document of a subject: its type, series, number, issuer and dates.
 */
public class DocDto {
    /**
     * Dates are LocalDate without time or zone, and the shared mapper writes them as ISO text such
     * as "2024-01-05".
     */
    private LocalDate vdate;
    private Integer orgid;
    private Integer lng;
    private Integer dtype;
    private String dser;
    private String dnom;
    private String dwho;
    private LocalDate dwdt;
    private LocalDate dterm;

    public void setVdate(LocalDate vdate) {
        this.vdate = vdate;
    }
    public void setOrgid(Integer orgid) {
        this.orgid = orgid;
    }
    public void setLng(Integer lng) {
        this.lng = lng;
    }
    public void setDtype(Integer dtype) {
        this.dtype = dtype;
    }
    public void setDser(String dser) {
        this.dser = dser;
    }
    public void setDnom(String dnom) {
        this.dnom = dnom;
    }
    public void setDwho(String dwho) {
        this.dwho = dwho;
    }
    public void setDwdt(LocalDate dwdt) {
        this.dwdt = dwdt;
    }
    public void setDterm(LocalDate dterm) {
        this.dterm = dterm;
    }

    public LocalDate getVdate() {
        return vdate;
    }
    public Integer getOrgid() {
        return orgid;
    }
    public Integer getLng() {
        return lng;
    }
    public Integer getDtype() {
        return dtype;
    }
    public String getDser() {
        return dser;
    }
    public String getDnom() {
        return dnom;
    }
    public String getDwho() {
        return dwho;
    }
    public LocalDate getDwdt() {
        return dwdt;
    }
    public LocalDate getDterm() {
        return dterm;
    }

    @Override
    public String toString() {
        // Jackson finds fields through their getters, so a new field shows up in this text only
        // once it has a getter. A write failure gives a short error text instead of an exception.
        return StringsUtils.buildJsonString(this);
    }
}
