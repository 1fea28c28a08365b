/*
 * Describes one credit deal as a mutable bean and nests its history as a list of DeallifeDto. The
 * deal-level dates, flags, day counts, year, month and amounts match DeallifeDto's fields in both
 * name and type, while dlref, agrtype, orgid and dlrolesub exist only here. All fields are
 * nullable wrappers filled through void setters, and toString delegates to
 * StringsUtils.buildJsonString. Some fields are declared below the accessors that use them, which
 * Java allows because member order inside a class does not affect access.
 */
package ua.alvabex.dto.ch;

import java.time.LocalDate;
import java.util.List;

import ua.alvabex.utils.StringsUtils;

public class CrdealDto {
    /**
     * Идентификационный код договора *
     */
    private String dlref;
    /**
     * <!-- Банки -->(01)(б); <!-- Лизинговые компании -->(02)(л); <!-- Негосударственные пенсионные фонды -->(03)(н); <!-- Ломбарды -->(04)(л); <!-- Микрофинансовые организации -->(05)(м);
     * <!-- Инвестиционные и страховые компании -->(06)(с); <!-- Прочие -->(07)(п); <!-- Страхові організації -->(08)(с); <!-- смешанные типы -->(09,10,11)(с+и+д); <!-- Недобросовестные -->(ндб)(ндб)
     */
    private String agrtype;
    /**
     * orgid is one of the deal-level keys with no counterpart in DeallifeDto.
     */
    private Integer orgid;
    /**
     * <!-- Заемщик/Поручитель -->(1)(з); <!-- Поручитель заемщика -->(3)(п)
     */
    private Integer dlrolesub;
    /**
     * The four LocalDate fields are stored as given, and nothing checks their order relative to
     * each other.
     */
    private LocalDate dldateclc;
    private LocalDate dldff;
    private LocalDate dldpf;
    private LocalDate dlds;
    /**
     * 1|0 *
     */
    private Integer dlfluse;
    /**
     * 1|0 *
     */
    private Integer dlflbrk;
    /**
     * 1|0 *
     */
    private Integer dlflpay;
    /**
     * число дней просрочки *
     */
    private Integer dldayexp;
    /**
     * 2 - действи, 3 - зактрыт, 4 - переведен*
     */
    private Integer dlflstat;
    /**
     * Amounts use Double, so sums carry binary floating-point rounding: 0.1 + 0.2 gives
     * 0.30000000000000004, which matters if totals are compared exactly.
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
    
    /**
     * The setter stores the caller's list itself and the getter returns that same reference, so
     * changes made through either are visible to both; the field stays null until set.
     */
    private List<DeallifeDto> deallife;

    public void setDlref(String dlref) {
	this.dlref = dlref;
    }
    public void setOrgid(Integer orgid) {
	this.orgid = orgid;
    }
    public void setDlrolesub(Integer dlrolesub) {
	this.dlrolesub = dlrolesub;
    }
    public String getDlref() {
        return dlref;
    }
    public Integer getOrgid() {
        return orgid;
    }
    public Integer getDlrolesub() {
        return dlrolesub;
    }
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
    public void setDeallife(List<DeallifeDto> deallife) {
        this.deallife = deallife;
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
    public List<DeallifeDto> getDeallife() {
        return deallife;
    }
    public void setAgrtype(String agrtype) {
        this.agrtype = agrtype;
    }
    public String getAgrtype() {
        return agrtype;
    }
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
    
    /**
     * сумма кредита (максимальная сумма задолженности)
     */
    private Double dlamt;
    
    public void setDlcurr(Integer dlcurr) {
        this.dlcurr = dlcurr;
    }
    public Integer getDlcurr() {
        return dlcurr;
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
    /**
     * 1 год
     */
    private Integer dlyear;
    private Integer dlmonth;
    
    public Integer getDlyear() {
        return dlyear;
    }
    public Integer getDlmonth() {
        return dlmonth;
    }
    public void setDlyear(Integer dlyear) {
        this.dlyear = dlyear;
    }
    public void setDlmonth(Integer dlmonth) {
        this.dlmonth = dlmonth;
    }
    
    /**
     * toString passes this whole instance, deallife list included, to
     * StringsUtils.buildJsonString.
     */
    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }
    
    
}
