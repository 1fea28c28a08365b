/*
 * Holds one record of reqid, reqdate, reqtime, reqagrtype, orgid, result and reqreason as a
 * mutable bean with chaining setters. It has no vdate field of its own and answers getVdate with
 * reqdate, so whatever VdateReversed callers do with the date follows reqdate.
 */
package ua.alvabex.dto.ch.sorted;

import java.time.LocalDate;
import java.util.Objects;

import ua.alvabex.utils.StringsUtils;

public class CredresDto implements VdateReversed {
	private String reqid;
	private LocalDate reqdate;
	/**
	 * reqtime is kept as a String separate from reqdate; nothing here parses it or combines it
	 * with the date.
	 */
	private String reqtime;
	private String reqagrtype;
	private Integer orgid;
	/**
	 * Byte wrappers hold values from -128 to 127, or null when unset.
	 */
	private Byte result;
	private Byte reqreason;
	
	public String getReqid() {
		return reqid;
	}
	public CredresDto setReqid(String reqid) {
		this.reqid = reqid;
		return this;
	}
	
	public LocalDate getReqdate() {
		return reqdate;
	}
	public CredresDto setReqdate(LocalDate reqdate) {
		this.reqdate = reqdate;
		return this;
	}
	
	public String getReqtime() {
		return reqtime;
	}
	public CredresDto setReqtime(String reqtime) {
		this.reqtime = reqtime;
		return this;
	}
	
	public String getReqagrtype() {
		return reqagrtype;
	}
	public CredresDto setReqagrtype(String reqagrtype) {
		this.reqagrtype = reqagrtype;
		return this;
	}
	
	public Integer getOrgid() {
		return orgid;
	}
	public CredresDto setOrgid(Integer orgid) {
		this.orgid = orgid;
		return this;
	}
	
	public Byte getResult() {
		return result;
	}
	public CredresDto setResult(Byte result) {
		this.result = result;
		return this;
	}
	
	public Byte getReqreason() {
		return reqreason;
	}
	public CredresDto setReqreason(Byte reqreason) {
		this.reqreason = reqreason;
		return this;
	}
	
	/**
	 * The VdateReversed date is reqdate itself, so setReqdate also changes what getVdate returns.
	 */
	@Override
	public LocalDate getVdate() {
		return reqdate;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		CredresDto that = (CredresDto) o;
		return Objects.equals(reqid, that.reqid) && Objects.equals(reqdate, that.reqdate) && Objects.equals(reqtime, that.reqtime) && Objects.equals(reqagrtype, that.reqagrtype) && Objects.equals(orgid, that.orgid) && Objects.equals(result, that.result) && Objects.equals(reqreason, that.reqreason);
	}
	/**
	 * Hashes the same seven fields that equals compares.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(reqid, reqdate, reqtime, reqagrtype, orgid, result, reqreason);
	}
	
	@Override
	public String toString() {
		return StringsUtils.buildJsonString(this);
	}
	
}
