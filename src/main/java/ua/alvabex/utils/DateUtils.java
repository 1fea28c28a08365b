/*
 * Converts, defaults, compares, formats and parses dates for UBKI data. Instant conversions use
 * UBKI_TZ, and UBKI_MIN_DATE, in its instant, date-time and SQL forms, marks a missing date. The
 * ifNull and defaultIfNull helpers turn null into that marker, the ifMinDateNull helpers turn it
 * back into null, and the formatters print an empty string for both. The remaining checks decide
 * whether a date lies in a working-day transaction window or a month-based cut window, or is too
 * old to report.
 */
package ua.alvabex.utils;

import static ua.alvabex.utils.UbkiConstants.MAX_DATA_DAYS;
import static ua.alvabex.utils.UbkiConstants.MAX_DATA_MONTH;
import static ua.alvabex.utils.UbkiConstants.UA_HOLIDAYS;
import static ua.alvabex.utils.UbkiConstants.UBKI_BDATETIME_FORMATTER;
import static ua.alvabex.utils.UbkiConstants.UBKI_BDATE_FORMATTER;
import static ua.alvabex.utils.UbkiConstants.UBKI_DATETIME_FORMAT;
import static ua.alvabex.utils.UbkiConstants.UBKI_DATE_FORMATTER;
import static ua.alvabex.utils.UbkiConstants.UBKI_DATE_TIME_FORMAT;
import static ua.alvabex.utils.UbkiConstants.UBKI_MAX_DATE;
import static ua.alvabex.utils.UbkiConstants.UBKI_MIN_DATE;
import static ua.alvabex.utils.UbkiConstants.UBKI_MIN_DATETIME;
import static ua.alvabex.utils.UbkiConstants.UBKI_MIN_DATE_INSTANT;
import static ua.alvabex.utils.UbkiConstants.UBKI_MIN_SQL_DATE;
import static ua.alvabex.utils.UbkiConstants.UBKI_TIME_FORMATTER;
import static ua.alvabex.utils.UbkiConstants.UBKI_TZ;

import java.sql.Date;
import java.sql.Timestamp;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;

import org.apache.commons.lang3.StringUtils;

public final class DateUtils {

    private DateUtils() {
    }

    public static Instant startOfMonth(Integer year, Integer month) {
        if (year == null || month == null) {
            // A missing year or month gives the start of UBKI_MIN_DATE in UBKI_TZ; a month outside
            // 1..12 makes YearMonth.of throw.
            return UBKI_MIN_DATE.atStartOfDay(UBKI_TZ).toInstant();
        }
        return YearMonth.of(year, month).atDay(1).atStartOfDay(UBKI_TZ).toInstant();
    }

    public static Instant endOfMonth(Integer year, Integer month) {
        if (year == null || month == null) {
            return UBKI_MIN_DATE.atStartOfDay(UBKI_TZ).toInstant();
        }
        // Returns midnight at the start of the last day, not its end: for February of a leap year
        // this is 00:00 on the 29th in UBKI_TZ.
        return YearMonth.of(year, month).atEndOfMonth().atStartOfDay(UBKI_TZ).toInstant();
    }

    public static Instant ifNullDefault(Instant vdate, Instant defaultValue) {
        if (vdate == null) {
            return defaultValue;
        }
        return vdate;
    }

    public static LocalDate ifNullDefault(LocalDate vdate, LocalDate defaultValue) {
        if (vdate == null) {
            return defaultValue;
        }
        return vdate;
    }

    public static LocalDateTime ifNullDefault(LocalDateTime vdate, LocalDateTime defaultValue) {
        if (vdate == null) {
            return defaultValue;
        }
        return vdate;
    }

    public static LocalDate minDate(LocalDate date1, LocalDate date2) {
        if(date1 == null && date2 == null) {
            return UBKI_MIN_DATE;
        }
        // Null and UBKI_MIN_DATE both count as absent, so the other argument is returned as is.
        // When date1 is the marker and date2 is null, that null is returned.
        if(date1 == null || UBKI_MIN_DATE.compareTo(date1) == 0) {
            return date2;
        }
        if(date2 == null || UBKI_MIN_DATE.compareTo(date2) == 0) {
            return date1;
        }
        return date1.isBefore(date2) ? date1: date2;
    }

    public static LocalDate maxDate(LocalDate date1, LocalDate date2) {
        if(date1 == null && date2 == null) {
            return UBKI_MIN_DATE;
        }
        // Same absent-value handling as minDate; only the final comparison differs, picking the
        // later date.
        if(date1 == null || UBKI_MIN_DATE.compareTo(date1) == 0) {
            return date2;
        }
        if(date2 == null || UBKI_MIN_DATE.compareTo(date2) == 0) {
            return date1;
        }
        return date1.isBefore(date2) ? date2: date1;
    }

    public static LocalDate convertToUbkiDate(Instant vdate) {
        if (vdate == null) {
            return UBKI_MIN_DATE;
        }
        return vdate.atZone(UBKI_TZ).toLocalDate();
    }

    public static LocalDateTime convertToUbkiDateTime(Instant vdate) {
        if (vdate == null) {
            return UBKI_MIN_DATE.atStartOfDay();
        }
        return vdate.atZone(UBKI_TZ).toLocalDateTime();
    }

    /**
     *
     * @param eventDate date of some financial transaction
     * @param inDate date to check
     * @return true if inDate is in range [eventDate, eventDate + 2 WorkingDays]
     */
    public static boolean isInTransactionPeriod(Instant eventDate, LocalDate inDate) {
        return isInTransactionPeriod(eventDate, inDate, 2);
    }

    /**
     *
     * @param eventDate date of some financial transaction
     * @param inDate date to check
     * @return true if inDate is in range [eventDate, eventDate + maxWorkingDays WorkingDays]
     */
    public static boolean isInTransactionPeriod(Instant eventDate, LocalDate inDate, int maxWorkingDays) {
        LocalDate localEvDate = convertToUbkiDate(eventDate);
        return isInTransactionPeriod(localEvDate, inDate, maxWorkingDays);
    }

    public static boolean isInTransactionPeriod(LocalDate eventDate, LocalDate inDate, int maxWorkingDays) {
        int maxHolidayLength = 7;
        // Cheap bound before counting: inDate must lie in [eventDate, eventDate + 7 days], so the
        // loop below runs at most eight times.
        boolean txModePossible = !inDate.isAfter(eventDate.plusDays(maxHolidayLength)) && !eventDate.isAfter(inDate);

        if(!txModePossible){
            return false;
        }

        int workDayExceptTodayCount = 0;
        // count working days in (eventDate, inDate], skipping weekends and UA_HOLIDAYS days
        for(var today = eventDate; !today.isAfter(inDate) && workDayExceptTodayCount <= maxWorkingDays; today = today.plusDays(1)) {
            boolean todayIsHoliday = UA_HOLIDAYS.contains(MonthDay.from(today));
            // ISO day numbers run from Monday=1 to Sunday=7, so 6 and up means Saturday or Sunday.
            boolean todayIsWeekend = today.getDayOfWeek().getValue() >= DayOfWeek.SATURDAY.getValue();

            // A holiday on a weekend gives back one day by lowering the count. This applies even
            // on eventDate, because it runs before the eventDate check below.
            if(todayIsWeekend && todayIsHoliday){ // e.g. 1st May on a Sunday
                workDayExceptTodayCount--;
            }

            // eventDate itself never adds a working day; only later days up to inDate do.
            if(!today.equals(eventDate)) {
                boolean isWorkingDay = !todayIsWeekend && !todayIsHoliday;
                if(isWorkingDay) {
                    workDayExceptTodayCount++;
                }
            }
        }
        // Example with maxWorkingDays 2 and no holidays: an event on Friday with inDate the next
        // Tuesday counts Monday and Tuesday, 2, so the result is true. With inDate on Wednesday
        // the count reaches 3 and the result is false.
        return workDayExceptTodayCount <= maxWorkingDays;
    }


    public static boolean isCutInTransactionPeriod(LocalDate cutDate, LocalDate inDate) {
        // Together the bounds accept inDate from cutDate up to, but not including, cutDate plus
        // two months; for cutDate on 1 March that is 1 March through 30 April.
        return !inDate.isBefore(cutDate.minusMonths(1)) //ge previousMonth
                && !inDate.isBefore(cutDate) //ge CurrentMonth
                && inDate.isBefore(cutDate.plusMonths(2));   // lt = NextNextMonth at 00:00:00
    }


    public static LocalDate convertToUbkiDatePlus4Hours(Instant vdate) {
        if (vdate == null) {
            return UBKI_MIN_DATE;
        }
        // Four hours are added in UBKI_TZ before taking the date, so instants from 20:00 local
        // time onward fall on the next date.
        return vdate.atZone(UBKI_TZ).plusHours(4).toLocalDate();
    }

    public static Instant convertToUbkiInstant(LocalDate vdate) {
        if (vdate == null) {
            return UBKI_MIN_DATE_INSTANT;
        }
        return vdate.atStartOfDay(UBKI_TZ).toInstant();
    }

    public static LocalDate defaultIfNull(LocalDate vdate) {
        if (vdate == null) {
            return UBKI_MIN_DATE;
        }
        return vdate;
    }

    public static Instant defaultIfNull(Instant vdate) {
        if (vdate == null) {
            return UBKI_MIN_DATE.atStartOfDay(UBKI_TZ).toInstant();
        }
        return vdate;
    }

    public static LocalDate ifNullMinDate(LocalDate vdate) {
        if (vdate == null) {
            return UBKI_MIN_DATE;
        }
        return vdate;
    }

    public static LocalDateTime ifNullMinDate(LocalDateTime vdate) {
        if (vdate == null) {
            return UBKI_MIN_DATE.atStartOfDay();
        }
        return vdate;
    }


    public static Instant ifNullMinDate(Instant vdate) {
        if (vdate == null) {
            return UBKI_MIN_DATE_INSTANT;
        }
        return vdate;
    }

    public static Date ifNullMinDate(Date vdate) {
        if (vdate == null) {
            return UBKI_MIN_SQL_DATE;
        }
        return vdate;
    }

    public static Instant ifNullMaxDate(Instant vdate) {
        if (vdate == null) {
            return UBKI_MAX_DATE.atStartOfDay(UBKI_TZ).toInstant();
        }
        return vdate;
    }

    public static LocalDate ifNullMaxDate(LocalDate vdate) {
        if (vdate == null) {
            return UBKI_MAX_DATE;
        }
        return vdate;
    }

    public static boolean isTooOldInstantForUbki(Instant vdate) {
        if (vdate == null) {
            return true;
        }
        return isTooOldDateForUbki(vdate.atZone(UBKI_TZ).toLocalDate());
    }

    @Deprecated
    public static boolean isTooOldDateForUbki(LocalDate vdate) {
       // Reads today from the system clock in the JVM default zone, not UBKI_TZ; the two-argument
       // overload takes today from the caller.
       return isTooOldDateForUbki(vdate, LocalDate.now());
    }

    public static boolean isTooOldDateForUbki(LocalDate vdate, LocalDate now) {
        if (vdate == null) {
            return true;
        }
        // Strictly before: a date exactly MAX_DATA_DAYS days back is still accepted.
        return vdate.isBefore(now.minusDays(MAX_DATA_DAYS));
    }

    /**
     * @return true if (now - vdate) is bigger than MAX_DATA_MONTH, or vdate is in FUTURE
     */
    public static boolean isTooOldCutForUbki(LocalDate vdate, LocalDate now) {
        if (vdate == null || now == null) {
            return true;
        }
        if (vdate.isAfter(now)) {
            return true;
        }
        // Calendar months are compared with the day ignored. Example: vdate on 31 January and now
        // on 1 March are two months apart, so the result is true only when MAX_DATA_MONTH is below
        // 2.
        return ChronoUnit.MONTHS.between(
                YearMonth.of(vdate.getYear(), vdate.getMonth()),
                YearMonth.of(now.getYear(), now.getMonth())
        ) > MAX_DATA_MONTH;
    }

    public static boolean isDateInValidPeriod(LocalDate date) {
        if(date == null) {
            // Null counts as valid; otherwise both bounds are exclusive, so UBKI_MIN_DATE and
            // UBKI_MAX_DATE themselves fail.
            return true;
        }
        return date.isAfter(UBKI_MIN_DATE) && date.isBefore(UBKI_MAX_DATE);
    }

    public static String formatAsDate(Instant vdate) {
        if (vdate == null) {
            return "";
        }
        // The minimum instant and anything earlier print as an empty string, the same as null.
        if (!vdate.isAfter(UBKI_MIN_DATE_INSTANT)) {
            return "";
        }
        return UBKI_DATE_FORMATTER.format(vdate.atZone(UBKI_TZ));
    }

    public static String formatAsDateTime(Date vdate) {
        if (vdate == null) {
            return "";
        }
        return formatAsDateTime(Instant.ofEpochMilli(vdate.getTime()));
    }

    public static String formatAsDateTime(Timestamp vdate) {
        if (vdate == null) {
            return "";
        }
        // Timestamp.getTime keeps whole milliseconds only, so sub-millisecond nanos are dropped.
        return formatAsDateTime(Instant.ofEpochMilli(vdate.getTime()));
    }

    public static String formatAsDateTime(Instant vdate) {
        if (vdate == null) {
            return "";
        }
        if (!vdate.isAfter(UBKI_MIN_DATE_INSTANT)) {
            return "";
        }
        return UBKI_DATETIME_FORMAT.format(vdate.atZone(UBKI_TZ));
    }

    public static String formatAsTime(Instant vdate) {
        if (vdate == null) {
            return "";
        }
        if (!vdate.isAfter(UBKI_MIN_DATE_INSTANT)) {
            return "";
        }
        return UBKI_TIME_FORMATTER.format(vdate.atZone(UBKI_TZ));
    }

    public static String formatAsDate(LocalDate vdate) {
        if (vdate == null) {
            return "";
        }
        if (!vdate.isAfter(UBKI_MIN_DATE)) {
            return "";
        }
        return UBKI_DATE_FORMATTER.format(vdate);
    }

    public static String formatAsBirthDate(LocalDate vdate) {
        if (vdate == null) {
            return "";
        }
        if(!vdate.isAfter(UBKI_MIN_DATE)){
            return "";
        }
        return UBKI_BDATE_FORMATTER.format(vdate);
    }

    public static LocalDate parseAsBirthDate(String bDate) {
        if (StringsUtils.isEmptyOrNull(bDate) || StringUtils.isBlank(bDate)) {
            return null;
        }
        // Text that does not match UBKI_BDATE_FORMATTER throws DateTimeParseException here,
        // whereas parseAsIsoDate returns null.
        return LocalDate.parse(bDate, UBKI_BDATE_FORMATTER);
    }

    public static LocalDate parseAsIsoDate(String dateStr) {
        if (StringsUtils.isEmptyOrNull(dateStr) || StringUtils.isBlank(dateStr)) {
            return null;
        }
        LocalDate parsedDate = null;
        try{
            parsedDate = LocalDate.parse(dateStr, UBKI_DATE_FORMATTER);
        } catch (Exception ignored) {

        }
        return parsedDate;
    }

    public static LocalDateTime smartParse(String dateStr) {
        if (StringsUtils.isEmptyOrNull(dateStr) || StringUtils.isBlank(dateStr)) {
            return null;
        }
        LocalDateTime parsedDate = null;
        try{
            // The format is chosen from the text's shape, and the first test that matches wins. Up
            // to ten characters is a date only, read with the birth-date formatter if it has a dot
            // and the date formatter otherwise. Longer text is tested for an underscore, then T,
            // then a dot, then a space.
            if(dateStr.length() <= 10){
                if(dateStr.contains(".")){
                    parsedDate = LocalDate.parse(dateStr, UBKI_BDATE_FORMATTER).atStartOfDay();
                } else {
                    parsedDate = LocalDate.parse(dateStr, UBKI_DATE_FORMATTER).atStartOfDay();
                }
            } else if(dateStr.contains("_")){
                parsedDate = LocalDateTime.parse(dateStr, UBKI_DATE_TIME_FORMAT);
            } else if(dateStr.contains("T")) {
                // When a Z is present the last character is cut off and the rest is read as a
                // local ISO date-time, so no zone conversion happens.
                if(dateStr.contains("Z")){// remove time zone suffix
                    parsedDate = LocalDateTime.parse(StringUtils.substring(dateStr, 0, dateStr.length()-1));
                } else {
                    parsedDate = LocalDateTime.parse(dateStr);
                }
            } else if(dateStr.contains(".")){
                parsedDate = LocalDateTime.parse(dateStr, UBKI_BDATETIME_FORMATTER);
            } else if(dateStr.contains(" ")){
                parsedDate = LocalDateTime.parse(dateStr, UBKI_DATETIME_FORMAT);
            }
        } catch (Exception ignored) {

        }

        // Fallback when no branch matched or parsing threw: the first ten characters are retried
        // with UBKI_DATE_FORMATTER, and null is returned if that fails too.
        if(parsedDate == null){
            String datePart = StringUtils.substring(dateStr, 0, 10);
            // A date part containing "0000" maps straight to the start of UBKI_MIN_DATE without
            // parsing.
            if(datePart.contains("0000")){
                return UBKI_MIN_DATE.atStartOfDay();
            }
            try{
                parsedDate = LocalDate.parse(datePart, UBKI_DATE_FORMATTER).atStartOfDay();
            } catch (Exception ignored) {

            }
        }

        return parsedDate;
    }

    public static Date convertToSqlDate(LocalDate ld){
        if (ld == null) {
            return null;
        }
        return Date.valueOf(ld);
    }


    public static Instant ifMinDateNull(Instant vdate) {
        if(vdate == null){
            return null;
        }
        // Inverse of ifNullMinDate: the minimum marker becomes null, and any other instant is
        // returned unchanged.
        return vdate.compareTo(UBKI_MIN_DATE_INSTANT) == 0 ? null : vdate;
    }

    public static LocalDate ifMinDateNull(LocalDate vdate) {
        if(vdate == null){
            return null;
        }
        return vdate.isEqual(UBKI_MIN_DATE) ? null : vdate;
    }

    public static LocalDateTime ifMinDateNull(LocalDateTime vdate) {
        if(vdate == null){
            return null;
        }
        // Compares against UBKI_MIN_DATETIME, not the UBKI_MIN_DATE used by the other overloads.
        return vdate.isEqual(UBKI_MIN_DATETIME) ? null : vdate;
    }
}
