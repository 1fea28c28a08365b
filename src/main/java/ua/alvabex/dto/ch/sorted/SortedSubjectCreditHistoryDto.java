package ua.alvabex.dto.ch.sorted;

import java.util.List;
import java.util.SortedSet;

import ua.alvabex.dto.ch.IdentDto;
import ua.alvabex.utils.StringsUtils;

/**
 * One subject's credit history with its contacts and deals in natural order, newest first, as
 * CreditHistoryIdentUtil reads it. The fluent setters keep the caller's collections themselves.
 */
public class SortedSubjectCreditHistoryDto {
	private String inn;
	private List<IdentDto> ident;
	private SortedSet<ContactDto> cont;
	private SortedSet<CrDealDto> crdeal;

	public String getInn() {
		return inn;
	}
	public SortedSubjectCreditHistoryDto setInn(String inn) {
		this.inn = inn;
		return this;
	}

	public List<IdentDto> getIdent() {
		return ident;
	}
	public SortedSubjectCreditHistoryDto setIdent(List<IdentDto> ident) {
		this.ident = ident;
		return this;
	}

	public SortedSet<ContactDto> getCont() {
		return cont;
	}
	public SortedSubjectCreditHistoryDto setCont(SortedSet<ContactDto> cont) {
		this.cont = cont;
		return this;
	}

	public SortedSet<CrDealDto> getCrdeal() {
		return crdeal;
	}
	public SortedSubjectCreditHistoryDto setCrdeal(SortedSet<CrDealDto> crdeal) {
		this.crdeal = crdeal;
		return this;
	}

	@Override
	public String toString() {
		return StringsUtils.buildJsonString(this);
	}
}
