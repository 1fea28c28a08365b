/*
 * Checks the helpers that turn subject data into hashes and keys, and those that generate, parse
 * and validate INN and EDRPOU codes. Several tests rely on round trips: an INN made by
 * generateInnByDbAndGender is fed back into the gender, birthday and validity checks. Hash tests
 * either compare against fixed values or only check that different inputs give different hashes.
 */
package ua.alvabex.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

import ua.alvabex.dictionary.Lang;
import ua.alvabex.dto.w2.AddrValuesDto;
import ua.alvabex.dto.w2.ClphValuesDto;
import ua.alvabex.dto.w2.DocsValuesDto;
import ua.alvabex.dto.w2.FotoValuesDto;
import ua.alvabex.dto.w2.LinkedValuesDto;
import ua.alvabex.dto.w2.UrIdentValuesDto;
import ua.alvabex.dto.w2.WorkValuesDto;

class SubjectUtilsTest {

	private static final LocalDate BIRTH = LocalDate.of(1985, 3, 5);

	@Test
	void buildsComponentHashesAndDocId() {
		DocsValuesDto doc = new DocsValuesDto().setDser("AB").setDnom("123");
		assertEquals("de4fbc73f2ec021137b2ad32685b8156", DocsUtils.buildDocsHash(doc));
		// The argument comes first, then dser and dnom, joined with '|'.
		assertEquals("1|AB|123", doc.toDocIdString(1));
		assertEquals("5ae0c1c8a5260bc7b6648f6fbd115c35", FotoUtils.buildFotoHash(new FotoValuesDto().setFoto("photo")));
		// A null address hashes to an empty string rather than throwing.
		assertEquals("", AddrUtils.buildAddrHash(null));

		String addr = AddrUtils.buildAddrHash(new AddrValuesDto().setCity("Київ"));
		// Only the 32-character length and the difference between two cities are checked.
		assertEquals(32, addr.length());
		assertNotEquals(addr, AddrUtils.buildAddrHash(new AddrValuesDto().setCity("Львів")));
		assertNotEquals(FizikiUtils.buildFizikHash(new ClphValuesDto().setFname("ІВАН")),
				FizikiUtils.buildFizikHash(new ClphValuesDto().setFname("ПЕТРО")));
		// The same text in okpo1Name and in okpo2Name hashes differently, so the field that holds
		// a value matters; the urname and urvide pair shows the same.
		assertNotEquals(LinkedUtils.buildLinkedHash(new LinkedValuesDto().setOkpo1Name("A")),
				LinkedUtils.buildLinkedHash(new LinkedValuesDto().setOkpo2Name("A")));
		assertNotEquals(UridentUtils.buildUrIdentHash(new UrIdentValuesDto().setUrname("A")),
				UridentUtils.buildUrIdentHash(new UrIdentValuesDto().setUrvide("A")));
		WorkValuesDto work = new WorkValuesDto();
		work.wname = "ТОВ";
		assertNotEquals(WorkUtils.buildWorkHash(work), WorkUtils.buildWorkHash(new WorkValuesDto()));
	}

	@Test
	void checksPerson() {
		// A patronymic ending in -ович yields a male INN for BIRTH, which the checks below reuse.
		String maleInn = FizikiUtils.generateInnByDbAndGender(BIRTH, "Іванович");
		// Names and INN agree on male, so the result is 1 even though the last argument is 2.
		assertEquals(1, FizikiUtils.calcGender("ПЕТРЕНКО", "ІВАН", "ІВАНОВИЧ", maleInn, 2, LoggerFactory.getLogger(getClass())));
		// With an unusable INN the female name forms decide; with the male INN they conflict, and
		// the result is -1.
		assertEquals(2, FizikiUtils.calcGender("ПЕТРЕНКО", "ОЛЕНА", "ІВАНІВНА", "123", null, LoggerFactory.getLogger(getClass())));
		assertEquals(-1, FizikiUtils.calcGender("ПЕТРЕНКО", "ОЛЕНА", "ІВАНІВНА", maleInn, null, LoggerFactory.getLogger(getClass())));
		assertTrue(FizikiUtils.isValidMale("ПЕТРЕНКО", "ІВАН", "ІВАНОВИЧ", maleInn, 1));
		assertTrue(FizikiUtils.isValidBirthday(maleInn, BIRTH));
		// The INN encodes BIRTH, so the next day no longer matches.
		assertFalse(FizikiUtils.isValidBirthday(maleInn, BIRTH.plusDays(1)));
		// Splitting trims, collapses repeated spaces and upper-cases each part.
		assertArrayEquals(new String[] {"ПЕТРЕНКО", "ІВАН", "ІВАНОВИЧ"}, FizikiUtils.splitFIO(" петренко  Іван іванович").orElseThrow());
		// Vowels are dropped and letters upper-cased. The double surname keeps its hyphen without
		// the spaces, and the parts are joined with ';'. With only two parts the key is empty.
		assertEquals("ПТРНК-ВНВ;ВН;ВНВЧ", FizikiUtils.buildFioKey("Петренко - Іванов Іван Іванович"));
		assertEquals("", FizikiUtils.buildFioKey("Петренко Іван"));
	}

	@Test
	void makesAndFormatsInn() {
		String femaleInn = FizikiUtils.generateInnByDbAndGender(BIRTH, "Іванівна");
		assertTrue(InnUtils.isInnIsValid(femaleInn));
		assertTrue(InnUtils.isInnIsFemale(femaleInn));
		assertEquals(BIRTH, FizikiUtils.buildBirthDateFromInn(femaleInn));
		// The number is padded to 10 digits.
		assertEquals("0000000123", FizikiUtils.formatIpnWithPreZeros("123"));
		// A leading 0 and BIRTH as ddMMyy give 0050385, followed by the Latin initials of surname,
		// name and patronymic.
		assertEquals("0050385PII", InnUtils.generateFakeInn("Петренко", "Іван", "Іванович", BIRTH, Lang.UA));
	}

	@Test
	void nameRulesWithLookAlikesAndEmptyTransliteration() {
		// Latin I and O typed into a Cyrillic name
		assertArrayEquals(new String[] {"ІВАНОВ", "ІВАН", "ІВАНОВИЧ"}, FizikiUtils.splitFIO("Iванов Iван IванOвич").orElseThrow());
		// The soft sign has no Latin letter and leaves a space, a null name becomes '_', and Юрій
		// gives Y.
		assertEquals("0050385 _Y", InnUtils.generateFakeInn("Ь", null, "Юрій", BIRTH, Lang.UA));
		assertEquals("0050385SIE", InnUtils.generateFakeInn("Щукин", "Иван", "Ёлкин", BIRTH, Lang.RU));
	}

	@Test
	void validatesInnAndEdrpou() {
		// Eight digits are checked as an EDRPOU and ten as an INN. Changing the last digit, or
		// putting a letter in, fails the check.
		assertTrue(InnUtils.isOkpoOrInnValid("14360570"));
		assertFalse(InnUtils.isOkpoOrInnValid("14360571"));
		assertTrue(InnUtils.isOkpoOrInnValid("3111083089"));
		assertFalse(InnUtils.isOkpoOrInnValid("3111083088"));
		assertFalse(InnUtils.isOkpoOrInnValid("31110830"+ "8X"));
		// EDRPOU codes are padded to 8 digits.
		assertEquals("00000042", OkpoUtils.formatEdrpouWithPreZeros("42"));
	}

	@Test
	void checkDigitRules() {
		// weighted sum mod 11 is 10, so the check digit is 0
		assertTrue(InnUtils.isInnIsValid("3111083050"));
		// 30..60 million use the rotated weights; the plain ones would give 4
		assertTrue(OkpoUtils.checkSummOkpoIsOk("40000006"));
		assertFalse(OkpoUtils.checkSummOkpoIsOk("40000004"));
		// a first remainder of 10 retries with the second weights
		assertTrue(OkpoUtils.checkSummOkpoIsOk("10000062"));
		// A valid INN is exactly one of male or female.
		assertTrue(InnUtils.isInnIsMale("3111083089") != InnUtils.isInnIsFemale("3111083089"));
		// The leading digits count days: 2 maps to 2 January 1900, so 1 is 1 January 1900.
		assertEquals(LocalDate.of(1900, 1, 2), FizikiUtils.buildBirthDateFromInn("00002"));
	}

	@Test
	void checksEmployment() {
		// Any single acceptable part makes the record valid: a name, an income of 1000 or a valid
		// code.
		assertTrue(WorkUtils.isWorkValid(null, "ТОВ Ромашка", null));
		assertTrue(WorkUtils.isWorkValid(null, null, 1000d));
		assertTrue(WorkUtils.isWorkValid("14360570", null, null));
		// With a code that fails its check digit, the name нема and 999 together, the record is
		// refused.
		assertFalse(WorkUtils.isWorkValid("14360571", "нема", 999d));
		// A name made of digits and a hyphen is refused, and so is a blank name.
		assertFalse(WorkUtils.isWorkNameValid("123-"));
		assertFalse(WorkUtils.isWorkNameValid(" "));
	}
}
