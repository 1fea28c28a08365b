/*
 * Computes how many of a deal's overdue days fell before WAR_START_DATE. The overdue run is taken
 * to start expDays before the reference date in UBKI_TZ, and its day count up to the day before
 * WAR_START_DATE is clamped to between 0 and expDays.
 */
package ua.alvabex.utils;

import static java.lang.Math.max;
import static java.lang.Math.min;
import static ua.alvabex.utils.UbkiConstants.WAR_START_DATE;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public final class DealUtils {

    private DealUtils() {
    }

    public static int calcExpDaysTillWar(Instant vdate, int expDays) {
        if (expDays == 0) {
            return 0;
        }
        var localDate = DateUtils.convertToUbkiDate(vdate);
        var startExpDate = localDate.minusDays(expDays);
        // Example with WAR_START_DATE as W: reference W+10 and expDays 30 start at W-20, which is
        // 19 days from W-1, so the result is 19.
        return min(expDays, max(0, (int) ChronoUnit.DAYS.between(startExpDate, WAR_START_DATE.minusDays(1))));
    }

    public static int calcExpDaysTillWar(Instant vdate, LocalDate cutDate, int expDays) {
        if (expDays == 0) {
            return 0;
        }
        var localDate = DateUtils.convertToUbkiDate(vdate);
        // Caps the reference date at the last day of cutDate's month.
        var lastCutDay = cutDate.plusMonths(1).withDayOfMonth(1).minusDays(1);
        if(lastCutDay.isBefore(localDate)) {
            localDate = lastCutDay;
        }
        var startExpDate = localDate.minusDays(expDays);
        return min(expDays, max(0, (int) ChronoUnit.DAYS.between(startExpDate, WAR_START_DATE.minusDays(1))));
    }
}
