/*
 * Records one credres entry for SubjectCreditHistoryDto: reqid, reqdate, reqtime, orgid, two Byte
 * codes and reqagrtype. All are set through void setters, and toString renders them through
 * StringsUtils.buildJsonString.
 */
package ua.alvabex.dto.ch;

import java.time.LocalDate;

import ua.alvabex.utils.StringsUtils;

public class CredresDto {
    private String reqid;
    private LocalDate reqdate;
    /**
     * reqtime is a String kept apart from the LocalDate reqdate, so the two are never combined or
     * checked against each other here.
     */
    private String reqtime;
    private Integer orgid;
    /**
     * result and reqreason are Byte, holding -128 to 127 or null; a caller narrowing an int with a
     * cast wraps larger codes, so (byte) 200 becomes -56.
     */
    private Byte result;
    private Byte reqreason;
    
    public void setReqid(String reqid) {
	this.reqid = reqid;
    }    
    public void setReqdate(LocalDate reqdate) {
	this.reqdate = reqdate;
    }
    public void setReqtime(String reqtime) {
	this.reqtime = reqtime;
    }
    public void setOrgid(Integer orgid) {
	this.orgid = orgid;
    }
    public void setResult(Byte result) {
	this.result = result;
    }
    public void setReqreason(Byte reqreason) {
	this.reqreason = reqreason;
    }
    public String getReqid() {
	return reqid;
    }
    public LocalDate getReqdate() {
	return reqdate;
    }
    public String getReqtime() {
	return reqtime;
    }
    public Integer getOrgid() {
	return orgid;
    }
    public Byte getResult() {
	return result;
    }
    public Byte getReqreason() {
	return reqreason;
    }
    
    /**
     * Like CrdealDto.agrtype, reqagrtype is kept as text.
     */
    private String reqagrtype;
    
    public void setReqagrtype(String reqagrtype) {
        this.reqagrtype = reqagrtype;
    }
    
    public String getReqagrtype() {
        return reqagrtype;
    }
    
    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }
    
    
}
