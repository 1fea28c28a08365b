/*
 * Shared static values for the utilities: date and time formatters, a time zone, organisation ids,
 * boundary dates, size and count limits, the -1 sentinels for missing numbers, a letters-only
 * filter pattern, code limits and a set of fixed holiday days. There is no behaviour here, only
 * fields set once when the class loads, and some of them are derived from others declared above
 * them.
 */
package ua.alvabex.utils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The class for common constants
 * 
 */
public final class UbkiConstants {

	private UbkiConstants() {
		// The private constructor is needed to hide the default public
	}
	
	public static final DateTimeFormatter UBKI_MSSQL_DATETIME_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd HH:mm:ss");
	/**
	 * Same pattern as UBKI_DATETIME_FORMAT, so the two give identical text and parse the same
	 * input.
	 */
	public static final DateTimeFormatter CASSANDRA_COPY_DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	public static final DateTimeFormatter UBKI_DATETIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	/**
	 * Differs from UBKI_DATETIME_FORMAT only by the underscore between date and time, so text from
	 * one will not parse with the other.
	 */
	public static final DateTimeFormatter UBKI_DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH:mm:ss");
	public static final DateTimeFormatter UBKI_DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	public static final DateTimeFormatter UBKI_TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm:ss");
	public static final DateTimeFormatter UBKI_BDATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy");
	public static final DateTimeFormatter UBKI_BDATETIME_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
	/**
	 * Every zone-based value here, such as UBKI_MIN_DATE_INSTANT, uses this zone.
	 */
	public static final ZoneId UBKI_TZ = ZoneId.of("Europe/Kiev");
	public static final int UBKI_ORG_ID = 1;
	public static final int UBKI_TEST_ORG_ID = 1826;
	public static final LocalDate UBKI_MIN_DATE = LocalDate.of(1900, 1, 1);
	public static final LocalDateTime UBKI_MIN_DATETIME = LocalDateTime.of(1900, 1, 1, 0, 0);
	/**
	 * Built from UBKI_MIN_DATE so the two stay equal; Java rejects a forward reference in a static
	 * initializer, so UBKI_MIN_DATE must stay declared above this line.
	 */
	public static final java.sql.Date UBKI_MIN_SQL_DATE = java.sql.Date.valueOf(UBKI_MIN_DATE);
	public static final LocalDate UBKI_SNAPSHOT_MIN_DATE = LocalDate.of(2000, 1, 1);
	/**
	 * Midnight of the minimum date in UBKI_TZ, so this instant is offset from UTC midnight by that
	 * zone's offset; it depends on UBKI_TZ being declared above.
	 */
	public static final Instant UBKI_MIN_DATE_INSTANT = LocalDateTime.of(1900, 1, 1, 0, 0, 0).atZone(UBKI_TZ).toInstant();
	public static final LocalDate UBKI_MAX_DATE = LocalDate.of(2900, 12, 31);
	public static final LocalDate UBKI_X_DAY = LocalDate.of(2015, 1, 1);
	/**
	 * These limits are boxed Integer: comparing them with == against another Integer above 127
	 * compares references, so compare with equals or unbox.
	 */
	public static final Integer ITEM_MAX_COUNT = 150;
	public static final Integer ITEM_NOTIFICATION_COUNT = 30;
	public static final Integer MAX_DATA_DAYS = 90;
	public static final Integer MAX_DATA_MONTH = 3;
	public static final int MAX_NO_LOG_REQUEST_TIME = 1750;
	public static final int SYSTEM_ERR_TYPE_BY_DEFAULT = 353;
	public static final int MAX_REQUEST_SIZE = 2861738;
	public static final int MAX_FOTO_SIZE = 2146304;
	public static final int MIN_FOTO_SIZE = 4096;
	/**
	 * Both -1 sentinels stand for a missing value and must not be read as real amounts.
	 */
	public static final int DEFAULT_UBKI_INT_VALUE = -1;
	public static final double DEFAULT_UBKI_DOUBLE_VALUE = -1;
	public static final double MIN_SALARY_FOR_WORK = 1000d;
	/**
	 * Matches one non-letter character, so replaceAll("") keeps only Unicode letters, e.g. "A-1 b"
	 * becomes "Ab".
	 */
	public static final Pattern NON_ALPHABET_SYMBOLS = Pattern.compile("[^\\p{IsAlphabetic}]");
	/**
	 * The largest numbers with EDRPOU_LENGTH and IPN_LENGTH digits, 8 and 10 nines.
	 */
	public static final long EDRPOU_MAX = 99999999L;
	public static final long IPN_MAX = 9999999999L;
	public static final int EDRPOU_LENGTH = 8;
	public static final int IPN_LENGTH = 10;
	/**
	 * MonthDay has no year, so a membership test matches the same day in every year; the set is
	 * unmodifiable, so add or remove throws UnsupportedOperationException.
	 */
	public static Set<MonthDay> UA_HOLIDAYS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
			MonthDay.of(1, 1),
			MonthDay.of(1, 7),
			MonthDay.of(3, 8),
			MonthDay.of(4, 24),
			MonthDay.of(5, 1),
			MonthDay.of(5, 9),
			MonthDay.of(6, 12),
			MonthDay.of(6, 28),
			MonthDay.of(8, 24),
			MonthDay.of(10, 14),
			MonthDay.of(12, 25)
	)));	
	
	public static final LocalDate WAR_START_DATE = LocalDate.of(2022, 2, 24);
}
