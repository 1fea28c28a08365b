/*
 * Covers the smaller helpers: dictionary lookups and defaults, error-code mapping, file names,
 * packet ids, number and phone parsing, range splitting, legal-entity comparison and the merging
 * of validity periods. Period is a local VdatePeriodable whose toString lets each merge result be
 * compared as one string. The merge helper builds that string from VdatePeriodUtils.merge.
 */
package ua.alvabex.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.Test;

import ua.alvabex.dictionary.Contactype;
import ua.alvabex.dictionary.Csex;
import ua.alvabex.dictionary.Lang;
import ua.alvabex.dto.VdatePeriodable;
import ua.alvabex.exception.UbkiException;

class UtilsTest {

	@Test
	void looksUpDictionariesAndDefaults() {
		// Lookups go by numeric id: 2 is WOMAN for Csex and UA for Lang, and a null id gives null.
		assertSame(Csex.WOMAN, Csex.cacheableFindById(2));
		assertSame(Lang.UA, Lang.cacheableFindById(2));
		assertSame(Contactype.CONTACT_EMAIL, Contactype.cacheableFindById(4));
		assertNull(Lang.cacheableFindById(null));
		// 0 counts as unset and becomes the -1 default, and -1 maps back to null. NumericUtils
		// follows the same -1 convention, while zeroIfNull gives 0.
		assertEquals(-1, DictionaryUtils.getDictionaryNonZeroValueOrDefault(0));
		assertNull(DictionaryUtils.getNullIfDictionaryDefault(-1));
		assertEquals(-1, NumericUtils.defaultIfNull((Integer) null));
		assertNull(NumericUtils.nullIfDefault(-1d));
		assertEquals(0, NumericUtils.zeroIfNull((Long) null));
	}

	@Test
	void mapsMessageCodeToSystemErrType() {
		assertEquals(ErrorUtils.SYSTEM_SESS_EXPIRED, ErrorUtils.getSystemErrTypeByCode("validation.session.is.expired"));
		assertEquals(ErrorUtils.SYSTEM_BAD_XML, ErrorUtils.getSystemErrTypeByCode("validation.error.xsd"));
		// A code without a mapping gives 0.
		assertEquals(0, ErrorUtils.getSystemErrTypeByCode("unknown"));
	}

	@Test
	void splitsFileName() {
		// Only the last dot splits, so a double extension leaves archive.tar, and a name without a
		// dot has an empty extension.
		assertEquals("archive.tar", FileUtils.getFilenameWithoutExtension(new File("/tmp/archive.tar.gz")));
		assertEquals("gz", FileUtils.getFileExtension(new File("/tmp/archive.tar.gz")));
		assertEquals("", FileUtils.getFileExtension(new File("README")));
	}

	@Test
	void packetIdCarriesItsTime() {
		String id = IdGeneratorUtils.formatId(IdGeneratorUtils.VALIDATE_ID_TEMPLATE, "A", LocalDateTime.of(2024, 3, 15, 14, 30), 7);
		// The id ends with the counter zero-padded.
		assertEquals("VA#A53FE00000007", id);
		// Reading the time back gives 14:00, so the minutes are not kept.
		assertEquals(LocalDateTime.of(2024, 3, 15, 14, 0), IdGeneratorUtils.getPacketIdToCurrentTime(id));
		// A time late in 2050 still round-trips to the hour through getApptime.
		assertEquals(LocalDateTime.of(2050, 12, 31, 23, 0),
				IdGeneratorUtils.getBase64ToCurrentTime(IdGeneratorUtils.getApptime("B", LocalDateTime.of(2050, 12, 31, 23, 59))));
	}

	@Test
	void buildsNoShowKey() {
		// The reference comes first, then the third argument, then the second, joined with '~|~'.
		assertEquals("ref~|~100~|~2", NoShowUtils.buildKey("ref", 2, 100));
	}

	@Test
	void parsesNumberWithinBounds() {
		// Surrounding spaces and leading zeros are accepted.
		assertEquals(7L, NumericUtils.stringConvertToLong(" 007"));
		// A value above the upper bound throws code 400 and keeps the offending text.
		UbkiException e = assertThrows(UbkiException.class, () -> NumericUtils.stringConvertToLong("12", 0, 10));
		assertEquals(400, e.getCode());
		assertEquals("12", e.getValue());
	}

	@Test
	void numberBoundsAndNonNumbers() {
		assertEquals(0L, NumericUtils.stringConvertToLong(" 0 "));
		// Blank input gives null rather than 0 or an error.
		assertNull(NumericUtils.stringConvertToLong(" "));
		// Bounds are inclusive: 10 passes within 10..10, while 9 fails below 10.
		assertEquals(10L, NumericUtils.stringConvertToLong("10", 10, 10));
		assertEquals(400, assertThrows(UbkiException.class, () -> NumericUtils.stringConvertToLong("9", 10, 20)).getCode());
		// Non-numeric text throws code 400, with the NumberFormatException as its cause.
		UbkiException notNumber = assertThrows(UbkiException.class, () -> NumericUtils.stringConvertToLong("12a"));
		assertEquals(400, notNumber.getCode());
		assertTrue(notNumber.getCause() instanceof NumberFormatException);
		// An 11-digit value is too long for 10-digit padding and throws.
		assertThrows(UbkiException.class, () -> FizikiUtils.formatIpnWithPreZeros("10000000000"));
	}

	@Test
	void normalisesPhone() {
		// Brackets, spaces and dashes are dropped, and a local 0 prefix becomes +380.
		assertEquals("+380671234589", PhoneUtils.normalizeNumber("(067) 123-45-89"));
		assertNull(PhoneUtils.normalizeNumber("067 111 11 11"));
	}

	@Test
	void phoneListsAndLengthRules() {
		// 067 111 11 11 and 0961234567 give null while 0964444444 passes, so more than length
		// decides.
		assertEquals("+380964444444", PhoneUtils.normalizeNumber("0964444444"));
		assertNull(PhoneUtils.normalizeNumber("0961234567"));
		// A full +380 number is kept and one extra digit is refused. 380 without the plus gains
		// it, and 11 digits are too few.
		assertEquals("+380671234589", PhoneUtils.normalizeNumber("+380671234589"));
		assertNull(PhoneUtils.normalizeNumber("+3806712345890"));
		assertEquals("+380671234589", PhoneUtils.normalizeNumber("380671234589"));
		assertNull(PhoneUtils.normalizeNumber("38067123458"));
		// A foreign number keeps its code with the spaces removed. A number that is too short, has
		// a letter inside, or is a bare short number gives null.
		assertEquals("+4930123458", PhoneUtils.normalizeNumber("+49 30 123458"));
		assertNull(PhoneUtils.normalizeNumber("+4930158"));
		assertNull(PhoneUtils.normalizeNumber("+49301234x8"));
		assertNull(PhoneUtils.normalizeNumber("1358"));
		// Nine digits with a 0 prefix are one short.
		assertNull(PhoneUtils.normalizeNumber("067123458"));
	}

	@Test
	void splitsRangeIntoIntervals() {
		// The span 0..10 in 3 parts uses width 10 / 3 = 3, and the last interval takes the
		// remainder, 6..10.
		assertEquals(List.of(Pair.of(0L, 2L), Pair.of(3L, 5L), Pair.of(6L, 10L)),
				StreamUtils.splitNumbersToIntervals(0, 10, 3).collect(Collectors.toList()));
		List<Pair<Long, Long>> all = StreamUtils.splitLongsToIntervals(4).collect(Collectors.toList());
		// The intervals cover the whole long range.
		assertEquals(Long.MIN_VALUE, all.get(0).getLeft());
		assertEquals(Long.MAX_VALUE, all.get(all.size() - 1).getRight());
		// For 0..2 the width 2 / 3 is 0, so no interval comes out.
		assertEquals(0, StreamUtils.splitNumbersToIntervals(0, 2, 3).count());
	}

	@Test
	void comparesLegalEntityData() {
		// Name comparison ignores case, extra spaces and word order. Passing true makes the
		// reversed order fail, and a null name does not match.
		assertTrue(UrUtils.compareNames("ТОВ Ромашка", "ромашка  тов"));
		assertFalse(UrUtils.compareNames("ТОВ Ромашка", "Ромашка ТОВ", true));
		assertFalse(UrUtils.compareNames("ТОВ Ромашка", null));
		assertTrue(UrUtils.compareCode("14360570", "14360570"));
		// Amounts are compared as numbers, ignoring the dot used as thousands separator, the comma
		// used as decimal point and the currency text. So 1234,5 equals 1234.50 but not 1234.
		assertTrue(UrUtils.comparePart("1.234,5 грн.", "1234.50"));
		assertFalse(UrUtils.comparePart("1234,5", "1234"));
		assertTrue(UrUtils.compareInfluenceType("Прямий вплив", "вплив прямий"));
		// Vowels go, the text is lower-cased, spaces collapse and the words sort, so Артем Ліга
		// becomes лг ртм.
		assertEquals("лг ртм", new Operation("Артем  Ліга").removeVowels().orderWords().getOperand());
	}

	/** The library's caller hands in its own VdatePeriodable. */
	private static class Period implements VdatePeriodable {
		/**
		 * start and finish are mutable because merge trims periods through the setters; data
		 * decides whether two periods carry the same content.
		 */
		private LocalDate start;
		private LocalDate finish;
		private final String data;

		/**
		 * Both days are in January 2024, so the tests write periods as day numbers.
		 */
		Period(int start, int finish, String data) {
			this.start = LocalDate.of(2024, 1, start);
			this.finish = LocalDate.of(2024, 1, finish);
			this.data = data;
		}

		@Override
		public LocalDate getVdateStart() {
			return start;
		}

		@Override
		public LocalDate getVdateFinish() {
			return finish;
		}

		@Override
		public void setVdateStart(LocalDate vdateStart) {
			start = vdateStart;
		}

		@Override
		public void setVdateFinish(LocalDate vdateFinish) {
			finish = vdateFinish;
		}

		@Override
		public boolean isTheSameData(VdatePeriodable other) {
			// The cast holds because every merge here passes two Period instances.
			return data.equals(((Period) other).data);
		}

		@Override
		public VdatePeriodable copy() {
			// The constructor days are placeholders; the copy then takes the current start and
			// finish, which setters may have changed.
			Period copy = new Period(1, 1, data);
			copy.start = start;
			copy.finish = finish;
			return copy;
		}

		@Override
		public String toString() {
			// Only day numbers are printed, so a result reads like a:1..4.
			return data + ":" + start.getDayOfMonth() + ".." + finish.getDayOfMonth();
		}
	}

	private static String merge(Period v1, Period v2) {
		return VdatePeriodUtils.merge(v1, v2).toString();
	}

	@Test
	void mergesValidityPeriods() {
		// Where the periods overlap the second wins, so a is cut back to end the day before b
		// starts.
		assertEquals("[a:1..4, b:5..20]", merge(new Period(1, 10, "a"), new Period(5, 20, "b")));
	}

	@Test
	void mergeRules() {
		// Adjacent periods stay apart, and the result is ordered by start whichever period was
		// passed first.
		assertEquals("[a:1..5, b:6..9]", merge(new Period(1, 5, "a"), new Period(6, 9, "b")));
		assertEquals("[b:1..5, a:6..9]", merge(new Period(6, 9, "a"), new Period(1, 5, "b")));
		// Equal data fuses into one span, and a second period that covers the first removes it.
		assertEquals("[a:1..20]", merge(new Period(1, 10, "a"), new Period(5, 20, "a")));
		assertEquals("[b:1..20]", merge(new Period(5, 10, "a"), new Period(1, 20, "b")));
		// An earlier second period pushes the first to start the day after it ends, and one inside
		// the first splits it in two.
		assertEquals("[b:1..10, a:11..20]", merge(new Period(5, 20, "a"), new Period(1, 10, "b")));
		assertEquals("[a:1..4, b:5..10, a:11..20]", merge(new Period(1, 20, "a"), new Period(5, 10, "b")));
		// A period whose start is after its finish throws code 500.
		assertEquals(500, assertThrows(UbkiException.class, () -> merge(new Period(9, 1, "a"), new Period(1, 5, "b"))).getCode());
	}
}
