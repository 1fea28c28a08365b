/*
 * Holds one element of the SortedSet kept in CrDealDto's deallife, with the same dates, Integer
 * fields and Double amounts a deal carries at top level but without dlref, agrtype, orgid or
 * dlrolesub. getDlyear and getDlmonth meet the YearAndMonthIncludable contract; every other member
 * is a plain accessor or a chaining setter. equals and hashCode cover all twenty-one fields, so
 * two entries are equal only when every value matches.
 */
package ua.alvabex.dto.ch.sorted;

import java.time.LocalDate;
import java.util.Objects;

import ua.alvabex.utils.StringsUtils;

public class DeallifeDto implements YearAndMonthIncludable {
	private LocalDate dldateclc;
	private LocalDate dldff;
	private LocalDate dldpf;
	/**
	 * Unlike in CrDealDto, dlds here is a plain field and is not tied to DldsReversed.
	 */
	private LocalDate dlds;
	private Integer dlfluse;
	private Integer dlflbrk;
	private Integer dlflpay;
	private Integer dldayexp;
	private Integer dlflstat;
	/**
	 * dlyear and dlmonth are independent Integers with no range check, so a month of 0 or 13 is
	 * stored as given.
	 */
	private Integer dlyear;
	private Integer dlmonth;
	private Integer dlcurr;
	private Integer dlvidobes;
	private Integer dlcelcred;
	private Integer dlporpog;
	/**
	 * Amounts compare with Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
	 */
	private Double dlamtexp;
	private Double dlamtcur;
	private Double dlamtpaym;
	private Double dlamtlim;
	private Double dlamt;
	private Double dlamtobes;
	
	public LocalDate getDldateclc() {
		return dldateclc;
	}
	/**
	 * Each setter returns this for chaining and accepts null.
	 */
	public DeallifeDto setDldateclc(LocalDate dldateclc) {
		this.dldateclc = dldateclc;
		return this;
	}
	
	public LocalDate getDldff() {
		return dldff;
	}
	public DeallifeDto setDldff(LocalDate dldff) {
		this.dldff = dldff;
		return this;
	}
	
	public LocalDate getDldpf() {
		return dldpf;
	}
	public DeallifeDto setDldpf(LocalDate dldpf) {
		this.dldpf = dldpf;
		return this;
	}
	
	public LocalDate getDlds() {
		return dlds;
	}
	public DeallifeDto setDlds(LocalDate dlds) {
		this.dlds = dlds;
		return this;
	}
	
	public Integer getDlfluse() {
		return dlfluse;
	}
	public DeallifeDto setDlfluse(Integer dlfluse) {
		this.dlfluse = dlfluse;
		return this;
	}
	
	public Integer getDlflbrk() {
		return dlflbrk;
	}
	public DeallifeDto setDlflbrk(Integer dlflbrk) {
		this.dlflbrk = dlflbrk;
		return this;
	}
	
	public Integer getDlflpay() {
		return dlflpay;
	}
	public DeallifeDto setDlflpay(Integer dlflpay) {
		this.dlflpay = dlflpay;
		return this;
	}
	
	public Integer getDldayexp() {
		return dldayexp;
	}
	public DeallifeDto setDldayexp(Integer dldayexp) {
		this.dldayexp = dldayexp;
		return this;
	}
	
	public Integer getDlflstat() {
		return dlflstat;
	}
	public DeallifeDto setDlflstat(Integer dlflstat) {
		this.dlflstat = dlflstat;
		return this;
	}
	
	/**
	 * Overrides the YearAndMonthIncludable accessor with the stored year, null when unset.
	 */
	@Override
	public Integer getDlyear() {
		return dlyear;
	}
	public DeallifeDto setDlyear(Integer dlyear) {
		this.dlyear = dlyear;
		return this;
	}
	
	/**
	 * Overrides the YearAndMonthIncludable accessor with the stored month; neither month nor year
	 * is checked against dldateclc or any other date.
	 */
	@Override
	public Integer getDlmonth() {
		return dlmonth;
	}
	public DeallifeDto setDlmonth(Integer dlmonth) {
		this.dlmonth = dlmonth;
		return this;
	}
	
	public Integer getDlcurr() {
		return dlcurr;
	}
	public DeallifeDto setDlcurr(Integer dlcurr) {
		this.dlcurr = dlcurr;
		return this;
	}
	
	public Integer getDlvidobes() {
		return dlvidobes;
	}
	public DeallifeDto setDlvidobes(Integer dlvidobes) {
		this.dlvidobes = dlvidobes;
		return this;
	}
	
	public Integer getDlcelcred() {
		return dlcelcred;
	}
	public DeallifeDto setDlcelcred(Integer dlcelcred) {
		this.dlcelcred = dlcelcred;
		return this;
	}
	
	public Integer getDlporpog() {
		return dlporpog;
	}
	public DeallifeDto setDlporpog(Integer dlporpog) {
		this.dlporpog = dlporpog;
		return this;
	}
	
	public Double getDlamtexp() {
		return dlamtexp;
	}
	public DeallifeDto setDlamtexp(Double dlamtexp) {
		this.dlamtexp = dlamtexp;
		return this;
	}
	
	public Double getDlamtcur() {
		return dlamtcur;
	}
	public DeallifeDto setDlamtcur(Double dlamtcur) {
		this.dlamtcur = dlamtcur;
		return this;
	}
	
	public Double getDlamtpaym() {
		return dlamtpaym;
	}
	public DeallifeDto setDlamtpaym(Double dlamtpaym) {
		this.dlamtpaym = dlamtpaym;
		return this;
	}
	
	public Double getDlamtlim() {
		return dlamtlim;
	}
	public DeallifeDto setDlamtlim(Double dlamtlim) {
		this.dlamtlim = dlamtlim;
		return this;
	}
	
	public Double getDlamt() {
		return dlamt;
	}
	public DeallifeDto setDlamt(Double dlamt) {
		this.dlamt = dlamt;
		return this;
	}
	
	public Double getDlamtobes() {
		return dlamtobes;
	}
	public DeallifeDto setDlamtobes(Double dlamtobes) {
		this.dlamtobes = dlamtobes;
		return this;
	}
	
	/**
	 * Uses getClass, so subclasses never match; because CrDealDto compares its deallife sets
	 * element by element, this method decides when two deals' sets count as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		DeallifeDto that = (DeallifeDto) o;
		return Objects.equals(dldateclc, that.dldateclc) && Objects.equals(dldff, that.dldff) && Objects.equals(dldpf, that.dldpf) && Objects.equals(dlds, that.dlds) && Objects.equals(dlfluse, that.dlfluse) && Objects.equals(dlflbrk, that.dlflbrk) && Objects.equals(dlflpay, that.dlflpay) && Objects.equals(dldayexp, that.dldayexp) && Objects.equals(dlflstat, that.dlflstat) && Objects.equals(dlyear, that.dlyear) && Objects.equals(dlmonth, that.dlmonth) && Objects.equals(dlcurr, that.dlcurr) && Objects.equals(dlvidobes, that.dlvidobes) && Objects.equals(dlcelcred, that.dlcelcred) && Objects.equals(dlporpog, that.dlporpog) && Objects.equals(dlamtexp, that.dlamtexp) && Objects.equals(dlamtcur, that.dlamtcur) && Objects.equals(dlamtpaym, that.dlamtpaym) && Objects.equals(dlamtlim, that.dlamtlim) && Objects.equals(dlamt, that.dlamt) && Objects.equals(dlamtobes, that.dlamtobes);
	}
	/**
	 * Matches the fields of equals; an entry mutated while held in a hash-based collection, or
	 * while its owning deal is, gets a different hash from the one it was stored under.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(dldateclc, dldff, dldpf, dlds, dlfluse, dlflbrk, dlflpay, dldayexp, dlflstat, dlyear, dlmonth, dlcurr, dlvidobes, dlcelcred, dlporpog, dlamtexp, dlamtcur, dlamtpaym, dlamtlim, dlamt, dlamtobes);
	}
	
	/**
	 * The text form comes from StringsUtils.buildJsonString with this entry.
	 */
	@Override
	public String toString() {
		return StringsUtils.buildJsonString(this);
	}
	
}
