/*
 * Holds one address record as a mutable bean of eighteen nullable fields, each with a getter and a
 * setter that returns the same instance so calls can be chained. getVdate meets the VdateReversed
 * contract. equals and hashCode both cover all eighteen fields, so two instances match only when
 * every value matches.
 */
package ua.alvabex.dto.ch.sorted;

import java.time.LocalDate;
import java.util.Objects;

import ua.alvabex.utils.StringsUtils;

public class AddressDto implements VdateReversed {
	/**
	 * The date returned through the VdateReversed contract; it also takes part in equality like
	 * every other field.
	 */
	private LocalDate vdate;
	/**
	 * Text fields are stored exactly as given with no trimming or normalising, so values that
	 * differ only in case or whitespace make unequal instances.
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
	 * Numeric fields use wrapper types, so each one is null when unset rather than defaulting to
	 * 0.
	 */
	private Integer orgid;
	private Integer lng;
	private Integer adtype;
	private Integer adcitytype;
	/**
	 * latcl and loncl are compared with Double.equals, so NaN matches NaN while 0.0 and -0.0 do
	 * not match.
	 */
	private Double latcl;
	private Double loncl;
	
	@Override
	public LocalDate getVdate() {
		return vdate;
	}
	/**
	 * Returns this so setters chain, e.g. new AddressDto().setVdate(d).setAdcity(c); no setter
	 * checks its value.
	 */
	public AddressDto setVdate(LocalDate vdate) {
		this.vdate = vdate;
		return this;
	}
	public String getAdcountry() {
		return adcountry;
	}
	public AddressDto setAdcountry(String adcountry) {
		this.adcountry = adcountry;
		return this;
	}
	public String getAdstate() {
		return adstate;
	}
	public AddressDto setAdstate(String adstate) {
		this.adstate = adstate;
		return this;
	}
	public String getAdarea() {
		return adarea;
	}
	public AddressDto setAdarea(String adarea) {
		this.adarea = adarea;
		return this;
	}
	public String getAdcity() {
		return adcity;
	}
	public AddressDto setAdcity(String adcity) {
		this.adcity = adcity;
		return this;
	}
	public String getAdstreet() {
		return adstreet;
	}
	public AddressDto setAdstreet(String adstreet) {
		this.adstreet = adstreet;
		return this;
	}
	public String getAdhome() {
		return adhome;
	}
	public AddressDto setAdhome(String adhome) {
		this.adhome = adhome;
		return this;
	}
	public String getAdcorp() {
		return adcorp;
	}
	public AddressDto setAdcorp(String adcorp) {
		this.adcorp = adcorp;
		return this;
	}
	public String getAdflat() {
		return adflat;
	}
	public AddressDto setAdflat(String adflat) {
		this.adflat = adflat;
		return this;
	}
	public String getAdindex() {
		return adindex;
	}
	public AddressDto setAdindex(String adindex) {
		this.adindex = adindex;
		return this;
	}
	public String getAdcode() {
		return adcode;
	}
	public AddressDto setAdcode(String adcode) {
		this.adcode = adcode;
		return this;
	}
	public String getAddirt() {
		return addirt;
	}
	public AddressDto setAddirt(String addirt) {
		this.addirt = addirt;
		return this;
	}
	public Integer getOrgid() {
		return orgid;
	}
	public AddressDto setOrgid(Integer orgid) {
		this.orgid = orgid;
		return this;
	}
	public Integer getLng() {
		return lng;
	}
	public AddressDto setLng(Integer lng) {
		this.lng = lng;
		return this;
	}
	public Integer getAdtype() {
		return adtype;
	}
	public AddressDto setAdtype(Integer adtype) {
		this.adtype = adtype;
		return this;
	}
	public Integer getAdcitytype() {
		return adcitytype;
	}
	public AddressDto setAdcitytype(Integer adcitytype) {
		this.adcitytype = adcitytype;
		return this;
	}
	public Double getLatcl() {
		return latcl;
	}
	public AddressDto setLatcl(Double latcl) {
		this.latcl = latcl;
		return this;
	}
	public Double getLoncl() {
		return loncl;
	}
	public AddressDto setLoncl(Double loncl) {
		this.loncl = loncl;
		return this;
	}
	
	/**
	 * Uses getClass rather than instanceof, so a subclass instance never equals an AddressDto even
	 * with identical fields; Objects.equals makes a null field match only another null.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		AddressDto addressDto = (AddressDto) o;
		return Objects.equals(vdate, addressDto.vdate) && Objects.equals(adcountry, addressDto.adcountry) && Objects.equals(adstate, addressDto.adstate) && Objects.equals(adarea, addressDto.adarea) && Objects.equals(adcity, addressDto.adcity) && Objects.equals(adstreet, addressDto.adstreet) && Objects.equals(adhome, addressDto.adhome) && Objects.equals(adcorp, addressDto.adcorp) && Objects.equals(adflat, addressDto.adflat) && Objects.equals(adindex, addressDto.adindex) && Objects.equals(adcode, addressDto.adcode) && Objects.equals(addirt, addressDto.addirt) && Objects.equals(orgid, addressDto.orgid) && Objects.equals(lng, addressDto.lng) && Objects.equals(adtype, addressDto.adtype) && Objects.equals(adcitytype, addressDto.adcitytype) && Objects.equals(latcl, addressDto.latcl) && Objects.equals(loncl, addressDto.loncl);
	}
	/**
	 * Hashes the same eighteen fields as equals, so equal instances get equal hashes; calling a
	 * setter after the instance is put in a hash-based set or map changes its hash and it can no
	 * longer be found there.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(vdate, adcountry, adstate, adarea, adcity, adstreet, adhome, adcorp, adflat, adindex, adcode, addirt, orgid, lng, adtype, adcitytype, latcl, loncl);
	}
	
	/**
	 * The text form is delegated to StringsUtils.buildJsonString with the whole instance.
	 */
	@Override
	public String toString() {
		return StringsUtils.buildJsonString(this);
	}
}
