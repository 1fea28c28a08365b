/*
 * Holds one ident record for SubjectCreditHistoryDto: a LocalDate vdate, three name strings, orgid
 * and lng, and six Integer codes. Fields start null and change only through the void setters.
 * Nothing normalizes case or whitespace, and toString delegates to StringsUtils.buildJsonString.
 */
package ua.alvabex.dto.ch;

import java.time.LocalDate;

import ua.alvabex.utils.StringsUtils;

public class IdentDto {
    private LocalDate vdate;
    /**
     * lname, fname and mname are stored exactly as passed, so an empty string stays distinct from
     * null.
     */
    private String lname;
    private String fname;
    private String mname;
    private Integer orgid;
    private Integer lng;    
    /**
     * The six codes from ceduc to sstate are nullable Integers with no range check, and reading an
     * unset one into an int throws NullPointerException.
     */
    private Integer ceduc;
    private Integer cgrag;
    private Integer spd;
    private Integer cchild;
    private Integer family;
    private Integer sstate;
    
    
    public void setVdate(LocalDate vdate) {
	this.vdate = vdate;
    }
    public void setOrgid(Integer orgid) {
	this.orgid = orgid;
    }
    public LocalDate getVdate() {
        return vdate;
    }
    public Integer getOrgid() {
        return orgid;
    }   
    public void setLname(String lname) {
	this.lname = lname;
    }
    public void setFname(String fname) {
	this.fname = fname;
    }
    public void setMname(String mname) {
	this.mname = mname;
    }
    public void setLng(Integer lng) {
	this.lng = lng;
    }
    public void setCeduc(Integer ceduc) {
	this.ceduc = ceduc;
    }
    public void setCgrag(Integer cgrag) {
	this.cgrag = cgrag;
    }
    public void setSpd(Integer spd) {
	this.spd = spd;
    }
    public void setCchild(Integer cchild) {
	this.cchild = cchild;
    }
    public void setFamily(Integer family) {
	this.family = family;
    }
    public void setSstate(Integer sstate) {
	this.sstate = sstate;
    }
    
    public String getLname() {
	return lname;
    }
    public String getFname() {
	return fname;
    }
    public String getMname() {
	return mname;
    }
    public Integer getLng() {
	return lng;
    }  
    public Integer getCeduc() {
	return ceduc;
    }    
    public Integer getCgrag() {
	return cgrag;
    }    
    public Integer getSpd() {
	return spd;
    }    
    public Integer getCchild() {
	return cchild;
    }    
    public Integer getFamily() {
	return family;
    }    
    public Integer getSstate() {
	return sstate;
    }
    
    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }
    
    
    
    
    
}
