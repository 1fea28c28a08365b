/*
 * Builds one sorted credit history and checks the CreditHistoryIdentUtil queries on it, the
 * newest-first order of its sets, and the JSON built from its idents and contacts.
 */
package ua.alvabex.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import ua.alvabex.dictionary.Contactype;
import ua.alvabex.dictionary.Lang;
import ua.alvabex.dto.ch.IdentDto;
import ua.alvabex.dto.ch.sorted.ContactDto;
import ua.alvabex.dto.ch.sorted.CrDealDto;
import ua.alvabex.dto.ch.sorted.DeallifeDto;
import ua.alvabex.dto.ch.sorted.SortedSubjectCreditHistoryDto;

class CreditHistoryIdentUtilTest {

	private static final LocalDate DAY = LocalDate.of(2024, 1, 1);

	/**
	 * Every deal gets orgid 7; putting the lifes in a TreeSet sorts them newest year and month
	 * first.
	 */
	private static CrDealDto deal(String dlref, LocalDate dlds, DeallifeDto... lifes) {
		return new CrDealDto().setDlref(dlref).setOrgid(7).setDlds(dlds).setDeallife(new TreeSet<>(List.of(lifes)));
	}

	private static DeallifeDto life(Integer year, Integer month, int dayexp) {
		return new DeallifeDto().setDlyear(year).setDlmonth(month).setDldayexp(dayexp);
	}

	private static IdentDto ident(Integer lng, String fname, String lname) {
		IdentDto ident = new IdentDto();
		ident.setLng(lng);
		ident.setFname(fname);
		ident.setLname(lname);
		return ident;
	}

	/**
	 * Fixture with three idents: the first has language id 9 and "?" names, and two have id 2.
	 * Contacts are two e-mails a year apart and a phone. Deals are undated, "old" (three years
	 * back, with three lifes) and "new".
	 */
	private static SortedSubjectCreditHistoryDto history() {
		return new SortedSubjectCreditHistoryDto()
				.setInn("3111083089")
				.setIdent(List.of(ident(9, "?", "?"), ident(2, "Іван", "Петренко"), ident(2, "Петро", "Іваненко")))
				.setCont(new TreeSet<>(List.of(
						new ContactDto().setCtype(4).setCval("old@mail.ua").setVdate(DAY.minusYears(1)),
						new ContactDto().setCtype(3).setCval("+380671234589").setVdate(DAY),
						new ContactDto().setCtype(4).setCval("new@mail.ua").setVdate(DAY))))
				.setCrdeal(new TreeSet<>(List.of(
						deal("undated", null, life(2020, 1, 0)),
						deal("old", DAY.minusYears(3), life(2021, 5, 0), life(2022, 2, 45), life(null, 1, 0)),
						deal("new", DAY, life(2024, 1, 0)))));
	}

	@Test
	void queriesSortedCreditHistory() {
		SortedSubjectCreditHistoryDto ch = history();
		assertTrue(CreditHistoryIdentUtil.checkDealData(ch, d -> "old".equals(d.getDlref())));
		assertFalse(CreditHistoryIdentUtil.checkDealData(ch, d -> "none".equals(d.getDlref())));
		// Only the 2022/2 life of "old" has more than 30 days.
		assertTrue(CreditHistoryIdentUtil.checkDealLifeData(ch, l -> l.getDldayexp() > 30));
		// Both predicates must hold for the same deal, and "new" has only 0 days.
		assertFalse(CreditHistoryIdentUtil.checkDealAndLifeData(ch, d -> "new".equals(d.getDlref()), l -> l.getDldayexp() > 30));
		// crdeal sorts by newest dlds first, so "new" is the first match among the orgid-7 deals.
		assertEquals("new", CreditHistoryIdentUtil.getLastDealByOrgId(ch, d -> d.getOrgid() == 7).getDlref());
		// When no deal matches, the result is an empty deal, not null.
		assertNull(CreditHistoryIdentUtil.getLastDealByOrgId(ch, d -> d.getOrgid() == 8).getDlref());
		// The lifes of "old" sort as 2022/2, 2021/5, then null/1, so the first is the one with 45
		// days.
		assertEquals(45, CreditHistoryIdentUtil.getLastDealLifeByOrgId(ch, d -> "old".equals(d.getDlref()), l -> true).getDldayexp());
		// The undated deal is excluded, which leaves 2021/5 and null/1 from "old" plus 2024/1 from
		// "new": 3 lifes with 0 days.
		assertEquals(3, CreditHistoryIdentUtil.countDealLifesByConditions(ch, d -> d.getDlds() != null, l -> l.getDldayexp() == 0));
		assertEquals("new@mail.ua", CreditHistoryIdentUtil.getLastCvalByType(ch, Contactype.CONTACT_EMAIL));
		assertEquals(List.of("new@mail.ua", "old@mail.ua"), CreditHistoryIdentUtil.getAllSortedCvalByType(ch, Contactype.CONTACT_EMAIL));
		assertEquals(2, CreditHistoryIdentUtil.getAllContactsByType(ch, Contactype.CONTACT_EMAIL).size());
		// A deal with no lifes makes the life query return an empty life whose dldayexp is null.
		ch.getCrdeal().add(deal("empty", DAY.minusYears(5)));
		assertNull(CreditHistoryIdentUtil.getLastDealLifeByOrgId(ch, d -> "empty".equals(d.getDlref()), l -> true).getDldayexp());
	}

	@Test
	void sortedHistoryOrder() {
		SortedSubjectCreditHistoryDto ch = history();
		// The null dlds sorts last.
		assertEquals("new,old,undated", ch.getCrdeal().stream().map(CrDealDto::getDlref).collect(Collectors.joining(",")));
		// The null year sorts after both dated lifes.
		assertEquals("2022,2021,null", CreditHistoryIdentUtil.getLastDealByOrgId(ch, d -> "old".equals(d.getDlref()))
				.getDeallife().stream().map(l -> String.valueOf(l.getDlyear())).collect(Collectors.joining(",")));
		// an e-mail and a phone of one date both stay; an equal entry collapses
		assertEquals(3, ch.getCont().size());
		// An entry equal to one already in the set compares as 0, so the set stays at 3.
		ch.getCont().add(new ContactDto().setCtype(4).setCval("new@mail.ua").setVdate(DAY));
		assertEquals(3, ch.getCont().size());
		// Newest first, so the last entry is the year-old e-mail.
		assertEquals(DAY.minusYears(1), ch.getCont().last().getVdate());
	}

	@Test
	void buildsCkiDataAsJson() {
		SortedSubjectCreditHistoryDto ch = history();
		// Of the two id-2 idents, the first one in the list, "Іван Петренко", is used; the id-9
		// ident is ignored, and the unset middle name appears as null.
		String ident = "\"ident\":{\"fname\":{\"ua\":\"Іван\"},\"mname\":{\"ua\":null},\"lname\":{\"ua\":\"Петренко\"}}";
		// The full CKI data adds dateCredOpen and freeKHLastDate, which are null here.
		assertEquals("{\"inn\":\"3111083089\",\"email\":\"new@mail.ua\"," + ident + ",\"dateCredOpen\":null,\"freeKHLastDate\":null}",
				CreditHistoryIdentUtil.getCkiData(ch, List.of(Lang.UA)).toString());
		assertEquals("{\"inn\":\"3111083089\",\"email\":\"new@mail.ua\"," + ident + "}",
				CreditHistoryIdentUtil.getBaseCkiData(ch, List.of(Lang.UA)).toString());
		assertEquals("{\"inn\":\"3111083089\",\"email\":\"new@mail.ua\"," + ident + ",\"action\":[\"add\"]}",
				CreditHistoryIdentUtil.getCkiDataKIChange(ch, List.of(Lang.UA), new String[] {"add"}).toString());
		// With no ident in Russian, or with no language list at all, the first name holds nothing.
		assertTrue(CreditHistoryIdentUtil.getIdent(ch, List.of(Lang.RU)).getFname().isEmpty());
		assertTrue(CreditHistoryIdentUtil.getIdent(ch, null).getFname().isEmpty());
	}
}
