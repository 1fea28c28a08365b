/*
 * Holds one address record as a plain mutable bean of eighteen private fields, each with its own
 * getter and void setter, and toString hands the whole instance to StringsUtils.buildJsonString.
 * Every field is a reference or boxed type, so a new instance starts with all values null and
 * keeps them null until a setter runs. Nothing here validates, trims or derives any value.
 * SubjectCreditHistoryDto keeps a list of these under addr.
 */
package ua.alvabex.dto.ch;

import java.time.LocalDate;

import ua.alvabex.utils.StringsUtils;

public class AddrDto {
    /**
     * Unlike the address parts, vdate is a LocalDate, so whatever fills it must supply an already
     * parsed date, not text.
     */
    private LocalDate vdate;
    /**
     * The eleven text fields from adcountry to addirt are stored exactly as given, with no
     * parsing, so an empty string and null stay different values.
     */
    private String adcountry;
    private String adstate;
    private String adarea;
    private String adcity;
    private String adstreet;
    private String adhome;
    private String adcorp;
    private String adflat;
    private String adindex;
    private String adcode;
    private String addirt;
    /**
     * orgid, lng, adtype and adcitytype are Integer rather than int, which lets null mean not
     * supplied; unboxing a null one into an int throws NullPointerException.
     */
    private Integer orgid;
    private Integer lng;
    private Integer adtype;
    private Integer adcitytype;
    /**
     * latcl and loncl are nullable Double values stored without any range check.
     */
    private Double latcl;
    private Double loncl;
    
    public void setVdate(LocalDate vdate) {
	this.vdate = vdate;
    }
    public void setOrgid(Integer orgid) {
	this.orgid = orgid;
    }
    public void setLng(Integer lng) {
	this.lng = lng;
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
    public void setAdcountry(String adcountry) {
	this.adcountry = adcountry;
    }    
    public void setAdstate(String adstate) {
	this.adstate = adstate;
    }   
    public void setAdarea(String adarea) {
	this.adarea = adarea;
    }
    public void setAdcity(String adcity) {
	this.adcity = adcity;
    }
    public void setAdstreet(String adstreet) {
	this.adstreet = adstreet;
    }
    public void setAdhome(String adhome) {
	this.adhome = adhome;
    }
    public void setAdcorp(String adcorp) {
	this.adcorp = adcorp;
    }
    public void setAdflat(String adflat) {
	this.adflat = adflat;
    }
    public void setAdindex(String adindex) {
	this.adindex = adindex;
    }
    public void setAdcode(String adcode) {
	this.adcode = adcode;
    }
    public void setAddirt(String addirt) {
	this.addirt = addirt;
    }
    public void setAdtype(Integer adtype) {
	this.adtype = adtype;
    }
    public void setAdcitytype(Integer adcitytype) {
	this.adcitytype = adcitytype;
    }
    public String getAdcountry() {
	return adcountry;
    }
    public String getAdstate() {
	return adstate;
    }
    public String getAdarea() {
	return adarea;
    }
    public String getAdcity() {
	return adcity;
    }
    public String getAdstreet() {
	return adstreet;
    }
    public String getAdhome() {
	return adhome;
    }
    public String getAdcorp() {
	return adcorp;
    }
    public String getAdflat() {
	return adflat;
    }
    public String getAdindex() {
	return adindex;
    }
    public String getAdcode() {
	return adcode;
    }
    public String getAddirt() {
	return addirt;
    }
    public Integer getAdtype() {
	return adtype;
    }
    public Integer getAdcitytype() {
	return adcitytype;
    }
    
    public Double getLatcl() {
        return latcl;
    }
    public Double getLoncl() {
        return loncl;
    }
    public void setLatcl(Double latcl) {
        this.latcl = latcl;
    }
    public void setLoncl(Double loncl) {
        this.loncl = loncl;
    }

    /**
     * toString output comes entirely from StringsUtils.buildJsonString, so adding or renaming a
     * field here may change that text.
     */
    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }
    
    
    
}
