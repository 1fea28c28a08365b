/*
 * Pins down DateUtils, and one DealUtils method, through fixed inputs and expected values:
 * conversions between instants and local dates, defaults around UBKI_MIN_DATE, formatting,
 * parsing, transaction windows and data-age checks. The test methods share nothing but the FRIDAY
 * constant. The expected instants show local time at an offset of +2 hours in winter and +3 in
 * May.
 */
package ua.alvabex.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ua.alvabex.utils.UbkiConstants.UBKI_MIN_DATE;
import static ua.alvabex.utils.UbkiConstants.UBKI_MIN_DATE_INSTANT;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class DateUtilsTest {

	/**
	 * This date is a Friday, so a few days forward crosses a weekend, which the working-day
	 * windows below depend on.
	 */
	private static final LocalDate FRIDAY = LocalDate.of(2024, 3, 1);

	@Test
	void convertsDefaultsFormatsAndParses() {
		// Month bounds come back as instants of local midnight. 22:00Z on 31 January is 00:00 on 1
		// February at +2, and the end bound is the start of 29 February, the last day of the leap
		// month.
		assertEquals(Instant.parse("2024-01-31T22:00:00Z"), DateUtils.startOfMonth(2024, 2));
		assertEquals(Instant.parse("2024-02-28T22:00:00Z"), DateUtils.endOfMonth(2024, 2));
		// 21:30Z plus the summer offset of 3 hours is 00:30 on 11 May, so the local date rolls
		// over.
		assertEquals(LocalDate.of(2024, 5, 11), DateUtils.convertToUbkiDate(Instant.parse("2024-05-10T21:30:00Z")));
		// 18:30Z is 21:30 local, and the extra 4 hours push it to 01:30 on 11 May.
		assertEquals(LocalDate.of(2024, 5, 11), DateUtils.convertToUbkiDatePlus4Hours(Instant.parse("2024-05-10T18:30:00Z")));
		assertEquals(UBKI_MIN_DATE, DateUtils.defaultIfNull((LocalDate) null));
		// UBKI_MIN_DATE is treated as absent rather than as the smaller date, so minDate returns
		// FRIDAY.
		assertEquals(FRIDAY, DateUtils.minDate(UBKI_MIN_DATE, FRIDAY));
		assertEquals(FRIDAY, DateUtils.maxDate(FRIDAY.minusDays(1), FRIDAY));
		// This is the inverse of defaultIfNull above: the minimum date turns back into null.
		assertNull(DateUtils.ifMinDateNull(UBKI_MIN_DATE));
		assertEquals("2024-03-01", DateUtils.formatAsDate(FRIDAY));
		assertEquals("01.03.2024", DateUtils.formatAsBirthDate(FRIDAY));
		// 08:00Z in March is 10:00 local at +2 hours.
		assertEquals("2024-03-01 10:00:00", DateUtils.formatAsDateTime(Instant.parse("2024-03-01T08:00:00Z")));
		assertEquals(FRIDAY, DateUtils.parseAsBirthDate("01.03.2024"));
		// A dd.MM.yyyy string is not ISO, so the ISO parser gives null instead of throwing.
		assertNull(DateUtils.parseAsIsoDate("01.03.2024"));
		assertEquals(LocalDateTime.of(2024, 3, 1, 10, 11, 12), DateUtils.smartParse("2024-03-01 10:11:12"));
	}

	@Test
	void smartParseFormatsAndFallback() {
		LocalDateTime time = LocalDateTime.of(2024, 3, 1, 10, 11, 12);
		// Date-only text in either field order comes back at midnight.
		assertEquals(FRIDAY.atStartOfDay(), DateUtils.smartParse("01.03.2024"));
		assertEquals(FRIDAY.atStartOfDay(), DateUtils.smartParse("2024-03-01"));
		// Underscore, space and 'T' separators, with or without a trailing 'Z', all give the same
		// local time; the 'Z' does not shift the clock.
		assertEquals(time, DateUtils.smartParse("2024-03-01_10:11:12"));
		assertEquals(time, DateUtils.smartParse("2024-03-01T10:11:12Z"));
		assertEquals(time, DateUtils.smartParse("2024-03-01T10:11:12"));
		assertEquals(time, DateUtils.smartParse("01.03.2024 10:11:12"));
		// An unreadable time part is dropped and the date alone is kept.
		assertEquals(FRIDAY.atStartOfDay(), DateUtils.smartParse("2024-03-01 xx"));
		// The all-zero stamp maps to the minimum date, not to null, while text with no date and
		// blank text give null.
		assertEquals(UBKI_MIN_DATE.atStartOfDay(), DateUtils.smartParse("0000-00-00 00:00:00"));
		assertNull(DateUtils.smartParse("not a date"));
		assertNull(DateUtils.smartParse(" "));
	}

	@Test
	void minimumDateFormatsAsEmpty() {
		// Every formatter prints the minimum date and its instant as an empty string.
		assertEquals("", DateUtils.formatAsDate(UBKI_MIN_DATE));
		assertEquals("", DateUtils.formatAsBirthDate(UBKI_MIN_DATE));
		assertEquals("", DateUtils.formatAsDate(UBKI_MIN_DATE_INSTANT));
		assertEquals("", DateUtils.formatAsDateTime(UBKI_MIN_DATE_INSTANT));
		assertEquals("", DateUtils.formatAsTime(UBKI_MIN_DATE_INSTANT));
		// One second later prints 00:00:01, so UBKI_MIN_DATE_INSTANT sits at local midnight.
		assertEquals("00:00:01", DateUtils.formatAsTime(UBKI_MIN_DATE_INSTANT.plusSeconds(1)));
	}

	@Test
	void checksDataAgeAndTransactionWindows() {
		// Two working days after a Friday are Monday and Tuesday. So Friday plus 4 days is inside
		// the window, and Wednesday, plus 5, is outside.
		assertTrue(DateUtils.isInTransactionPeriod(FRIDAY, FRIDAY.plusDays(4), 2));
		assertFalse(DateUtils.isInTransactionPeriod(FRIDAY, FRIDAY.plusDays(5), 2));
		// The instant overload takes no day count, and the Tuesday case still passes with it.
		assertTrue(DateUtils.isInTransactionPeriod(DateUtils.convertToUbkiInstant(FRIDAY), FRIDAY.plusDays(4)));
		// A cut dated 1 January is accepted up to 29 February; the cases below refuse the day
		// before the cut and 1 March.
		assertTrue(DateUtils.isCutInTransactionPeriod(LocalDate.of(2024, 1, 1), LocalDate.of(2024, 2, 29)));
		// 91 days back is too old while 90 days passes, so the limit is 90 days inclusive.
		assertTrue(DateUtils.isTooOldDateForUbki(FRIDAY.minusDays(91), FRIDAY));
		assertFalse(DateUtils.isTooOldCutForUbki(FRIDAY.minusMonths(3), FRIDAY));
		assertTrue(DateUtils.isDateInValidPeriod(FRIDAY));
	}

	@Test
	void transactionWindowRules() {
		// 1 May 2022 is a Sunday holiday: it gives one more working day
		LocalDate friday = LocalDate.of(2022, 4, 29);
		assertTrue(DateUtils.isInTransactionPeriod(friday, friday.plusDays(5), 2));
		assertFalse(DateUtils.isInTransactionPeriod(friday, friday.plusDays(6), 2));
		// the 7-day cap holds whatever the working days
		assertTrue(DateUtils.isInTransactionPeriod(FRIDAY, FRIDAY.plusDays(7), 10));
		assertFalse(DateUtils.isInTransactionPeriod(FRIDAY, FRIDAY.plusDays(8), 10));
		// A transaction dated before the start is outside the window.
		assertFalse(DateUtils.isInTransactionPeriod(FRIDAY, FRIDAY.minusDays(1), 10));

		LocalDate cut = LocalDate.of(2024, 1, 1);
		assertTrue(DateUtils.isCutInTransactionPeriod(cut, cut));
		assertFalse(DateUtils.isCutInTransactionPeriod(cut, cut.minusDays(1)));
		assertFalse(DateUtils.isCutInTransactionPeriod(cut, LocalDate.of(2024, 3, 1)));
	}

	@Test
	void dataAgeRules() {
		assertFalse(DateUtils.isTooOldDateForUbki(FRIDAY.minusDays(90), FRIDAY));
		assertTrue(DateUtils.isTooOldDateForUbki(null, FRIDAY));
		assertTrue(DateUtils.isTooOldInstantForUbki(null));
		// A cut after the reference date counts as too old. Of the two earlier cuts, 31 December
		// passes and 30 November is refused.
		assertTrue(DateUtils.isTooOldCutForUbki(FRIDAY.plusDays(1), FRIDAY));
		assertFalse(DateUtils.isTooOldCutForUbki(LocalDate.of(2023, 12, 31), FRIDAY));
		assertTrue(DateUtils.isTooOldCutForUbki(LocalDate.of(2023, 11, 30), FRIDAY));
		// Both the minimum and the maximum date fall outside the valid period, whereas null is
		// taken as valid.
		assertFalse(DateUtils.isDateInValidPeriod(UBKI_MIN_DATE));
		assertFalse(DateUtils.isDateInValidPeriod(UbkiConstants.UBKI_MAX_DATE));
		assertTrue(DateUtils.isDateInValidPeriod(null));
	}

	@Test
	void countsOverdueDaysBeforeWar() {
		Instant march2 = DateUtils.convertToUbkiInstant(LocalDate.of(2022, 3, 2));
		// With 10 overdue days on 2 March only 3 are counted, so part of the overdue span falls
		// past the cutoff the method applies.
		assertEquals(3, DealUtils.calcExpDaysTillWar(march2, 10));
		// An earlier date keeps both of its 2 days, a date a year later keeps none, and zero
		// overdue days give 0.
		assertEquals(2, DealUtils.calcExpDaysTillWar(DateUtils.convertToUbkiInstant(LocalDate.of(2022, 2, 20)), 2));
		assertEquals(0, DealUtils.calcExpDaysTillWar(DateUtils.convertToUbkiInstant(LocalDate.of(2023, 1, 1)), 10));
		assertEquals(0, DealUtils.calcExpDaysTillWar(march2, 0));
		// a vdate after the cut month is pulled back to its last day, 2022-02-28
		assertEquals(5, DealUtils.calcExpDaysTillWar(march2, LocalDate.of(2022, 2, 10), 10));
	}
}
