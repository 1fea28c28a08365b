/*
 * Holds one deal record: scalar String, Integer, LocalDate and Double fields plus a SortedSet of
 * DeallifeDto entries attached through setDeallife. Every setter returns the instance so a chain
 * of calls can fill it, and getDlds supplies the date required by DldsReversed. equals and
 * hashCode take in all twenty-six fields, the nested set included, so two deals match only when
 * their entries match too.
 */
package ua.alvabex.dto.ch.sorted;

import java.time.LocalDate;
import java.util.Objects;
import java.util.SortedSet;

import ua.alvabex.utils.StringsUtils;

public class CrDealDto implements DldsReversed {
	private String dlref;
	private String agrtype;
	private Integer orgid;
	private Integer dlrolesub;
	/**
	 * Many scalar fields share names and types with DeallifeDto; this class keeps its own values,
	 * and nothing here keeps them in step with the entries in deallife.
	 */
	private LocalDate dldateclc;
	private LocalDate dldff;
	private LocalDate dldpf;
	/**
	 * The one date exposed to DldsReversed through getDlds.
	 */
	private LocalDate dlds;
	private Integer dlfluse;
	private Integer dlflbrk;
	private Integer dlflpay;
	private Integer dldayexp;
	private Integer dlflstat;
	private Integer dlcurr;
	private Integer dlvidobes;
	private Integer dlcelcred;
	private Integer dlporpog;
	private Integer dlyear;
	private Integer dlmonth;
	/**
	 * Amounts are Double, so they carry binary floating-point rounding; Double.equals in equals
	 * treats NaN as equal to NaN but 0.0 as different from -0.0.
	 */
	private Double dlamtexp;
	private Double dlamtcur;
	private Double dlamtpaym;
	private Double dlamtlim;
	private Double dlamt;
	private Double dlamtobes;
	/**
	 * The set's ordering is whatever comparator or natural order the caller's set was built with;
	 * the field stays null until setDeallife is called.
	 */
	private SortedSet<DeallifeDto> deallife;
	
	public String getDlref() {
		return dlref;
	}
	public CrDealDto setDlref(String dlref) {
		this.dlref = dlref;
		return this;
	}
	
	public String getAgrtype() {
		return agrtype;
	}
	public CrDealDto setAgrtype(String agrtype) {
		this.agrtype = agrtype;
		return this;
	}
	
	public Integer getOrgid() {
		return orgid;
	}
	public CrDealDto setOrgid(Integer orgid) {
		this.orgid = orgid;
		return this;
	}
	
	public Integer getDlrolesub() {
		return dlrolesub;
	}
	public CrDealDto setDlrolesub(Integer dlrolesub) {
		this.dlrolesub = dlrolesub;
		return this;
	}
	
	public LocalDate getDldateclc() {
		return dldateclc;
	}
	public CrDealDto setDldateclc(LocalDate dldateclc) {
		this.dldateclc = dldateclc;
		return this;
	}
	
	public LocalDate getDldff() {
		return dldff;
	}
	public CrDealDto setDldff(LocalDate dldff) {
		this.dldff = dldff;
		return this;
	}
	
	public LocalDate getDldpf() {
		return dldpf;
	}
	public CrDealDto setDldpf(LocalDate dldpf) {
		this.dldpf = dldpf;
		return this;
	}
	
	/**
	 * Overrides the DldsReversed accessor, returning dlds unchanged, null included.
	 */
	@Override
	public LocalDate getDlds() {
		return dlds;
	}
	public CrDealDto setDlds(LocalDate dlds) {
		this.dlds = dlds;
		return this;
	}
	
	public Integer getDlfluse() {
		return dlfluse;
	}
	public CrDealDto setDlfluse(Integer dlfluse) {
		this.dlfluse = dlfluse;
		return this;
	}
	
	public Integer getDlflbrk() {
		return dlflbrk;
	}
	public CrDealDto setDlflbrk(Integer dlflbrk) {
		this.dlflbrk = dlflbrk;
		return this;
	}
	
	public Integer getDlflpay() {
		return dlflpay;
	}
	public CrDealDto setDlflpay(Integer dlflpay) {
		this.dlflpay = dlflpay;
		return this;
	}
	
	public Integer getDldayexp() {
		return dldayexp;
	}
	public CrDealDto setDldayexp(Integer dldayexp) {
		this.dldayexp = dldayexp;
		return this;
	}
	
	public Integer getDlflstat() {
		return dlflstat;
	}
	public CrDealDto setDlflstat(Integer dlflstat) {
		this.dlflstat = dlflstat;
		return this;
	}
	
	public Integer getDlcurr() {
		return dlcurr;
	}
	public CrDealDto setDlcurr(Integer dlcurr) {
		this.dlcurr = dlcurr;
		return this;
	}
	
	public Integer getDlvidobes() {
		return dlvidobes;
	}
	public CrDealDto setDlvidobes(Integer dlvidobes) {
		this.dlvidobes = dlvidobes;
		return this;
	}
	
	public Integer getDlcelcred() {
		return dlcelcred;
	}
	public CrDealDto setDlcelcred(Integer dlcelcred) {
		this.dlcelcred = dlcelcred;
		return this;
	}
	
	public Integer getDlporpog() {
		return dlporpog;
	}
	public CrDealDto setDlporpog(Integer dlporpog) {
		this.dlporpog = dlporpog;
		return this;
	}
	
	public Integer getDlyear() {
		return dlyear;
	}
	public CrDealDto setDlyear(Integer dlyear) {
		this.dlyear = dlyear;
		return this;
	}
	
	public Integer getDlmonth() {
		return dlmonth;
	}
	public CrDealDto setDlmonth(Integer dlmonth) {
		this.dlmonth = dlmonth;
		return this;
	}
	
	public Double getDlamtexp() {
		return dlamtexp;
	}
	public CrDealDto setDlamtexp(Double dlamtexp) {
		this.dlamtexp = dlamtexp;
		return this;
	}
	
	public Double getDlamtcur() {
		return dlamtcur;
	}
	public CrDealDto setDlamtcur(Double dlamtcur) {
		this.dlamtcur = dlamtcur;
		return this;
	}
	
	public Double getDlamtpaym() {
		return dlamtpaym;
	}
	public CrDealDto setDlamtpaym(Double dlamtpaym) {
		this.dlamtpaym = dlamtpaym;
		return this;
	}
	
	public Double getDlamtlim() {
		return dlamtlim;
	}
	public CrDealDto setDlamtlim(Double dlamtlim) {
		this.dlamtlim = dlamtlim;
		return this;
	}
	
	public Double getDlamt() {
		return dlamt;
	}
	public CrDealDto setDlamt(Double dlamt) {
		this.dlamt = dlamt;
		return this;
	}
	
	public Double getDlamtobes() {
		return dlamtobes;
	}
	public CrDealDto setDlamtobes(Double dlamtobes) {
		this.dlamtobes = dlamtobes;
		return this;
	}
	
	public SortedSet<DeallifeDto> getDeallife() {
		return deallife;
	}
	/**
	 * Stores the caller's set reference itself, so later changes to that set, or to the one
	 * returned by getDeallife, show up in this deal and in its hash.
	 */
	public CrDealDto setDeallife(SortedSet<DeallifeDto> deallife) {
		this.deallife = deallife;
		return this;
	}
	
	/**
	 * getClass keeps subclasses from ever matching; deallife is compared through the set's own
	 * equals, which checks elements rather than set class, and a null set matches only a null set.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		CrDealDto crDealDto = (CrDealDto) o;
		return Objects.equals(dlref, crDealDto.dlref) && Objects.equals(agrtype, crDealDto.agrtype) && Objects.equals(orgid, crDealDto.orgid) && Objects.equals(dlrolesub, crDealDto.dlrolesub) && Objects.equals(dldateclc, crDealDto.dldateclc) && Objects.equals(dldff, crDealDto.dldff) && Objects.equals(dldpf, crDealDto.dldpf) && Objects.equals(dlds, crDealDto.dlds) && Objects.equals(dlfluse, crDealDto.dlfluse) && Objects.equals(dlflbrk, crDealDto.dlflbrk) && Objects.equals(dlflpay, crDealDto.dlflpay) && Objects.equals(dldayexp, crDealDto.dldayexp) && Objects.equals(dlflstat, crDealDto.dlflstat) && Objects.equals(dlcurr, crDealDto.dlcurr) && Objects.equals(dlvidobes, crDealDto.dlvidobes) && Objects.equals(dlcelcred, crDealDto.dlcelcred) && Objects.equals(dlporpog, crDealDto.dlporpog) && Objects.equals(dlyear, crDealDto.dlyear) && Objects.equals(dlmonth, crDealDto.dlmonth) && Objects.equals(dlamtexp, crDealDto.dlamtexp) && Objects.equals(dlamtcur, crDealDto.dlamtcur) && Objects.equals(dlamtpaym, crDealDto.dlamtpaym) && Objects.equals(dlamtlim, crDealDto.dlamtlim) && Objects.equals(dlamt, crDealDto.dlamt) && Objects.equals(dlamtobes, crDealDto.dlamtobes) && Objects.equals(deallife, crDealDto.deallife);
	}
	/**
	 * Folds in deallife's hash, which is the sum of its elements' hashes, so adding, removing or
	 * mutating any DeallifeDto inside it alters this deal's hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(dlref, agrtype, orgid, dlrolesub, dldateclc, dldff, dldpf, dlds, dlfluse, dlflbrk, dlflpay, dldayexp, dlflstat, dlcurr, dlvidobes, dlcelcred, dlporpog, dlyear, dlmonth, dlamtexp, dlamtcur, dlamtpaym, dlamtlim, dlamt, dlamtobes, deallife);
	}
	
	/**
	 * Delegates the text form to StringsUtils.buildJsonString, passing the whole deal including
	 * its nested set.
	 */
	@Override
	public String toString() {
		return StringsUtils.buildJsonString(this);
	}
	
}
