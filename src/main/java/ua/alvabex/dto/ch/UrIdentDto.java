/*
 * Holds one urident record for SubjectCreditHistoryDto. Unlike the other records in this package,
 * every setter returns this, so a record can be filled in one chained expression such as new
 * UrIdentDto().setOrgid(1).setLng(2). toString delegates to StringsUtils.buildJsonString.
 */
package ua.alvabex.dto.ch;

import java.time.LocalDate;

import ua.alvabex.utils.StringsUtils;

public class UrIdentDto {
    private LocalDate vdate;
    
    /**
     * urdatreg and urdatregnal are Strings, not LocalDate like vdate, so their format is whatever
     * the caller supplies, and it is never parsed here.
     */
    private String urdatreg;
    private String urdatregnal;
    
    private String urname;
    private String ureconom; 
    
    /**
     * urvide, like urname and ureconom, is free text stored without checks.
     */
    private String urvide;
    
    private Integer orgid;
    /**
     * urfrms and lng are nullable Integers, and unboxing an unset one into an int throws
     * NullPointerException.
     */
    private Integer urfrms;
    private Integer lng;   
    
    
    public UrIdentDto setVdate(LocalDate vdate) {
        this.vdate = vdate;
        return this;
    }
    public UrIdentDto setUrname(String urname) {
        this.urname = urname;
        return this;
    }
    public LocalDate getVdate() {
        return vdate;
    }
    public String getUrname() {
        return urname;
    }  
    public UrIdentDto setOrgid(Integer orgid) {
        this.orgid = orgid;
        return this;
    }
    public UrIdentDto setLng(Integer lng) {
        this.lng = lng;
        return this;
    }
    public Integer getOrgid() {
        return orgid;
    }
    public Integer getLng() {
        return lng;
    }
    public UrIdentDto setUrdatreg(String urdatreg) {
        this.urdatreg = urdatreg;
        return this;
    }
    public String getUrdatreg() {
        return urdatreg;
    }
    public String getUrdatregnal() {
        return urdatregnal;
    }
    public UrIdentDto setUrdatregnal(String urdatregnal) {
        this.urdatregnal = urdatregnal;
        return this;
    }
    public UrIdentDto setUreconom(String ureconom) {
        this.ureconom = ureconom;
        return this;
    }
    public UrIdentDto setUrfrms(Integer urfrms) {
        this.urfrms = urfrms;
        return this;
    }
    public String getUreconom() {
        return ureconom;
    }
    public Integer getUrfrms() {
        return urfrms;
    }
    public String getUrvide() {
        return urvide;
    }
    public UrIdentDto setUrvide(String urvide) {
        this.urvide = urvide;
        return this;
    }
    
    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }
    
    
}
