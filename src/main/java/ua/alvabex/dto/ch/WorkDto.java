/*
 * Holds one work record for SubjectCreditHistoryDto: a LocalDate vdate, text fields wokpo and
 * wname, orgid and lng, two Integer codes and a Double wdohod. All are nullable and set through
 * void setters, with toString delegating to StringsUtils.buildJsonString.
 */
package ua.alvabex.dto.ch;

import java.time.LocalDate;

import ua.alvabex.utils.StringsUtils;

public class WorkDto {
    private LocalDate vdate;
    /**
     * Because wokpo is a String, leading zeros survive; as a number they would be lost, so 00123
     * would become 123.
     */
    private String wokpo;
    private String wname;
    private Integer orgid;
    private Integer lng;
    private Integer cdolgn;
    private Integer wstag;
    private Double wdohod;
    
    public void setVdate(LocalDate vdate) {
	this.vdate = vdate;
    }
    public void setWokpo(String wokpo) {
	this.wokpo = wokpo;
    }
    public void setWname(String wname) {
	this.wname = wname;
    }
    public void setOrgid(Integer orgid) {
	this.orgid = orgid;
    }
    public void setLng(Integer lng) {
	this.lng = lng;
    }
    public void setCdolgn(Integer cdolgn) {
	this.cdolgn = cdolgn;
    }
    public void setWstag(Integer wstag) {
	this.wstag = wstag;
    }
    public void setWdohod(Double wdohod) {
	this.wdohod = wdohod;
    }
    
    
    
    public LocalDate getVdate() {
	return vdate;
    }
    public String getWokpo() {
	return wokpo;
    }
    public String getWname() {
	return wname;
    }
    public Integer getOrgid() {
	return orgid;
    }
    public Integer getLng() {
	return lng;
    }
    public Integer getCdolgn() {
	return cdolgn;
    }
    public Integer getWstag() {
	return wstag;
    }
    public Double getWdohod() {
	return wdohod;
    }
    
    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }
    
    
    
}
