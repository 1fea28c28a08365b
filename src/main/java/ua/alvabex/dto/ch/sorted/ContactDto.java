/*
 * Holds one contact as a mutable bean of cval, ctype, orgid and vdate, with setters that return
 * the instance for chaining; equals and hashCode cover all four fields.
 */
package ua.alvabex.dto.ch.sorted;

import java.time.LocalDate;
import java.util.Objects;

import ua.alvabex.utils.StringsUtils;

public class ContactDto implements VdateReversed {
	private String cval;
	private LocalDate vdate;
	private Integer ctype;
	private Integer orgid;
	
	public String getCval() {
		return cval;
	}
	public ContactDto setCval(String cval) {
		this.cval = cval;
		return this;
	}
	
	/**
	 * Satisfies VdateReversed with the stored vdate, which stays null if setVdate is never called.
	 */
	@Override
	public LocalDate getVdate() {
		return vdate;
	}
	public ContactDto setVdate(LocalDate vdate) {
		this.vdate = vdate;
		return this;
	}
	
	public Integer getCtype() {
		return ctype;
	}
	public ContactDto setCtype(Integer ctype) {
		this.ctype = ctype;
		return this;
	}
	
	public Integer getOrgid() {
		return orgid;
	}
	public ContactDto setOrgid(Integer orgid) {
		this.orgid = orgid;
		return this;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ContactDto that = (ContactDto) o;
		return Objects.equals(cval, that.cval) && Objects.equals(vdate, that.vdate) && Objects.equals(ctype, that.ctype) && Objects.equals(orgid, that.orgid);
	}
	/**
	 * Uses the same four fields as equals, so mutating any of them changes the hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(cval, vdate, ctype, orgid);
	}
	
	@Override
	public String toString() {
		return StringsUtils.buildJsonString(this);
	}
	
}
