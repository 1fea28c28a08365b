/*
 * Holds one history row of a credit deal, and CrdealDto keeps a list of them under deallife. Every
 * field here matches a field of the same name and type in CrdealDto. There is no dlref, agrtype,
 * orgid or dlrolesub, so a row can only be tied to its deal through the enclosing CrdealDto. Every
 * field is a nullable wrapper set through a void setter, and toString delegates to
 * StringsUtils.buildJsonString.
 */
package ua.alvabex.dto.ch;

import java.time.LocalDate;

import ua.alvabex.utils.StringsUtils;

public class DeallifeDto {
    /**
     * The four LocalDate fields are stored as given, and no ordering between them is checked.
     */
    private LocalDate dldateclc;
    private LocalDate dldff;
    private LocalDate dldpf;
    private LocalDate dlds;
    /**
     * These Integer flags and counts are null until set, and unboxing such a null into an int
     * throws NullPointerException.
     */
    private Integer dlfluse;
    private Integer dlflbrk;
    private Integer dlflpay;
    private Integer dldayexp;
    private Integer dlflstat;
    /**
     * dlyear and dlmonth are separate Integers with no range check, so a row's period is whatever
     * the caller set.
     */
    private Integer dlyear;
    private Integer dlmonth;
    /**
     * The Double amounts carry binary rounding, so a total such as 0.1 + 0.2 evaluates to
     * 0.30000000000000004 and exact comparisons of sums can fail.
     */
    private Double dlamtexp;
    /**
     * сумма текуща*
     */
    private Double dlamtcur;
    /**
     * сумма выплат *
     */
    private Double dlamtpaym;
    /**
     * сумма лимита*
     */
    private Double dlamtlim;
    public void setDldateclc(LocalDate dldateclc) {
	this.dldateclc = dldateclc;
    }
    public void setDldff(LocalDate dldff) {
	this.dldff = dldff;
    }
    public void setDldpf(LocalDate dldpf) {
	this.dldpf = dldpf;
    }
    public void setDlds(LocalDate dlds) {
	this.dlds = dlds;
    }
    public void setDlfluse(Integer dlfluse) {
	this.dlfluse = dlfluse;
    }
    public void setDlflbrk(Integer dlflbrk) {
	this.dlflbrk = dlflbrk;
    }
    public void setDlflpay(Integer dlflpay) {
	this.dlflpay = dlflpay;
    }
    public void setDldayexp(Integer dldayexp) {
	this.dldayexp = dldayexp;
    }
    public void setDlflstat(Integer dlflstat) {
	this.dlflstat = dlflstat;
    }
    public void setDlyear(Integer dlyear) {
	this.dlyear = dlyear;
    }
    public void setDlmonth(Integer dlmonth) {
	this.dlmonth = dlmonth;
    }
    public void setDlamtexp(Double dlamtexp) {
	this.dlamtexp = dlamtexp;
    }
    public void setDlamtcur(Double dlamtcur) {
	this.dlamtcur = dlamtcur;
    }
    public void setDlamtpaym(Double dlamtpaym) {
	this.dlamtpaym = dlamtpaym;
    }
    public void setDlamtlim(Double dlamtlim) {
	this.dlamtlim = dlamtlim;
    }
    public LocalDate getDldateclc() {
	return dldateclc;
    }
    public LocalDate getDldff() {
	return dldff;
    }
    public LocalDate getDldpf() {
	return dldpf;
    }
    public LocalDate getDlds() {
	return dlds;
    }
    public Integer getDlfluse() {
	return dlfluse;
    }
    public Integer getDlflbrk() {
	return dlflbrk;
    }
    public Integer getDlflpay() {
	return dlflpay;
    }
    public Integer getDldayexp() {
	return dldayexp;
    }
    public Integer getDlflstat() {
	return dlflstat;
    }
    public Integer getDlyear() {
	return dlyear;
    }
    public Integer getDlmonth() {
	return dlmonth;
    }
    public Double getDlamtexp() {
	return dlamtexp;
    }
    public Double getDlamtcur() {
	return dlamtcur;
    }
    public Double getDlamtpaym() {
	return dlamtpaym;
    }
    public Double getDlamtlim() {
	return dlamtlim;
    }
    private Double dlamt;
    
    public void setDlamt(Double dlamt) {
        this.dlamt = dlamt;
    }
    public Double getDlamt() {
        return dlamt;
    }
    
    /**
     * Идентификатор валюты
     */
    private Integer dlcurr;
    public Integer getDlcurr() {
        return dlcurr;
    }
    public void setDlcurr(Integer dlcurr) {
        this.dlcurr = dlcurr;
    }
    
    /**
     * dlvidobes and dlamtobes are independent, and setting one never fills or checks the other.
     */
    private Integer dlvidobes;
    
    private Double dlamtobes;
    
    public void setDlvidobes(Integer dlvidobes) {
        this.dlvidobes = dlvidobes;
    }
    public void setDlamtobes(Double dlamtobes) {
        this.dlamtobes = dlamtobes;
    }
    public Integer getDlvidobes() {
        return dlvidobes;
    }
    public Double getDlamtobes() {
        return dlamtobes;
    }
    
    /**
     * 1 6.5.6. Целевое назначение - Код
     */
    private Integer dlcelcred;

    /**
     * 1 6.4.6. Поручительство/Залог - % обеспечения
     */
    private Integer dlporpog;
    
    public void setDlcelcred(Integer dlcelcred) {
        this.dlcelcred = dlcelcred;
    }
    public void setDlporpog(Integer dlporpog) {
        this.dlporpog = dlporpog;
    }
    public Integer getDlcelcred() {
        return dlcelcred;
    }
    public Integer getDlporpog() {
        return dlporpog;
    }
    
    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }
    
    
    
}
