/*
 * Jackson-mapped record of credit details with BigDecimal amounts, Integer codes and four
 * LocalDate fields that use a yyyy-MM-dd pattern, and JSON properties it does not declare are
 * skipped on read. equals and hashCode rest only on dlref, inn and orgId. As a result, two records
 * that differ only in amounts, dates or status count as the same HashSet element or HashMap key.
 * Setters return this for chaining, and toString goes through StringsUtils.buildJsonString.
 */
package ua.alvabex.dto.sc;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import ua.alvabex.utils.StringsUtils;

/**
 * Lets deserialization succeed when the payload carries properties this class does not declare;
 * those values are dropped instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditInfoData implements Serializable {
    private String dlref;
    private String inn;
    private Integer orgId;
    private Integer dlcelcred;
    private Integer dlcurr;
    private BigDecimal dlamt;
    private Integer dlrolesub;
    /**
     * Jackson uses this pattern to read and write the date as a four-digit year, two-digit month
     * and two-digit day joined by hyphens; the same pattern is repeated on each LocalDate field
     * below.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate dlds;
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate dldpf;
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate dldff;
    private Integer dlflstat;
    private BigDecimal dlamtlim;
    private BigDecimal dlamtpaym;
    private BigDecimal dlamtcur;
    private BigDecimal dlamtexp;
    private Integer dldayexp;
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate dldateclc;

    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }

    public String getDlref() {
        return dlref;
    }

    public CreditInfoData setDlref(String dlref) {
        this.dlref = dlref;
        return this;
    }

    public String getInn() {
        return inn;
    }

    public CreditInfoData setInn(String inn) {
        this.inn = inn;
        return this;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public CreditInfoData setOrgId(Integer orgId) {
        this.orgId = orgId;
        return this;
    }

    public Integer getDlcelcred() {
        return dlcelcred;
    }

    public CreditInfoData setDlcelcred(Integer dlcelcred) {
        this.dlcelcred = dlcelcred;
        return this;
    }

    public Integer getDlcurr() {
        return dlcurr;
    }

    public CreditInfoData setDlcurr(Integer dlcurr) {
        this.dlcurr = dlcurr;
        return this;
    }

    public BigDecimal getDlamt() {
        return dlamt;
    }

    public CreditInfoData setDlamt(BigDecimal dlamt) {
        this.dlamt = dlamt;
        return this;
    }

    public Integer getDlrolesub() {
        return dlrolesub;
    }

    public CreditInfoData setDlrolesub(Integer dlrolesub) {
        this.dlrolesub = dlrolesub;
        return this;
    }

    public LocalDate getDlds() {
        return dlds;
    }

    public CreditInfoData setDlds(LocalDate dlds) {
        this.dlds = dlds;
        return this;
    }

    public LocalDate getDldpf() {
        return dldpf;
    }

    public CreditInfoData setDldpf(LocalDate dldpf) {
        this.dldpf = dldpf;
        return this;
    }

    public LocalDate getDldff() {
        return dldff;
    }

    public CreditInfoData setDldff(LocalDate dldff) {
        this.dldff = dldff;
        return this;
    }

    public Integer getDlflstat() {
        return dlflstat;
    }

    public CreditInfoData setDlflstat(Integer dlflstat) {
        this.dlflstat = dlflstat;
        return this;
    }

    public BigDecimal getDlamtlim() {
        return dlamtlim;
    }

    public CreditInfoData setDlamtlim(BigDecimal dlamtlim) {
        this.dlamtlim = dlamtlim;
        return this;
    }

    public BigDecimal getDlamtpaym() {
        return dlamtpaym;
    }

    public CreditInfoData setDlamtpaym(BigDecimal dlamtpaym) {
        this.dlamtpaym = dlamtpaym;
        return this;
    }

    public BigDecimal getDlamtcur() {
        return dlamtcur;
    }

    public CreditInfoData setDlamtcur(BigDecimal dlamtcur) {
        this.dlamtcur = dlamtcur;
        return this;
    }

    public BigDecimal getDlamtexp() {
        return dlamtexp;
    }

    public CreditInfoData setDlamtexp(BigDecimal dlamtexp) {
        this.dlamtexp = dlamtexp;
        return this;
    }

    public Integer getDldayexp() {
        return dldayexp;
    }

    public CreditInfoData setDldayexp(Integer dldayexp) {
        this.dldayexp = dldayexp;
        return this;
    }

    public LocalDate getDldateclc() {
        return dldateclc;
    }

    public CreditInfoData setDldateclc(LocalDate dldateclc) {
        this.dldateclc = dldateclc;
        return this;
    }

    /**
     * Compares only dlref, inn and orgId, each null-safely: two nulls match, but a null against a
     * value does not. Because it checks getClass() equality, a subclass instance never equals a
     * plain CreditInfoData.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CreditInfoData that = (CreditInfoData) o;

        if (dlref != null ? !dlref.equals(that.dlref) : that.dlref != null) return false;
        if (inn != null ? !inn.equals(that.inn) : that.inn != null) return false;
        return orgId != null ? orgId.equals(that.orgId) : that.orgId == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields as equals with the usual 31 multiplier, counting null as 0.
        // For example, with dlref and inn null and orgId 5 the result is 31*(31*0+0)+5 = 5.
        int result = dlref != null ? dlref.hashCode() : 0;
        result = 31 * result + (inn != null ? inn.hashCode() : 0);
        result = 31 * result + (orgId != null ? orgId.hashCode() : 0);
        return result;
    }
}
