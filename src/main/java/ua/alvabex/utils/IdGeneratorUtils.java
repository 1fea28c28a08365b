/*
 * Builds and parses ids that hold a one-character application id and a four-character time code
 * accurate to the hour. getCurrentTimeAsBase64 encodes the year offset from START_OF_WEBIN2, the
 * month, the day and the hour as one character each through intToChar. getBase64ToCurrentTime
 * reverses this through charToInt, so the two mappings must stay in step.
 */
package ua.alvabex.utils;

import java.time.LocalDateTime;

import org.apache.commons.lang3.StringUtils;

public final class IdGeneratorUtils {
    
    private IdGeneratorUtils() {
        // Hide
    }
    
    /**
     * Prefix, app id, time code, then the counter zero-padded to eight digits; a counter above
     * 99999999 makes the id longer.
     */
    public static final String VALIDATE_ID_TEMPLATE = "VA#%1s%4s%08d";
    public static final String UPLOAD_ID_TEMPLATE = "IN#%1s%4s%08d";
    public static final String APPTIME_TEMPLATE = "%1s%4s";

    public static final int START_OF_WEBIN2 = 2019;
    
    public static String getApptime(String webinAppId, LocalDateTime time) {
        return String.format(APPTIME_TEMPLATE, webinAppId, getCurrentTimeAsBase64(time));
    }

    public static String formatId(String template, String webinAppId, LocalDateTime now, int uploadCounter) {
        return String.format(template, webinAppId, getCurrentTimeAsBase64(now), uploadCounter);
    }

    /**
     * Example: 2024-03-15 at 14:xx gives "53FE" (year 5, month 3, day 15 as F, hour 14 as E).
     */
    public static String getCurrentTimeAsBase64(LocalDateTime now) {
        return String.format("%1s%1s%1s%1s", 
                intToChar(now.getYear() - START_OF_WEBIN2),
                intToChar(now.getMonth().getValue()),
                intToChar(now.getDayOfMonth()),
                intToChar(now.getHour()));
    }

    /**
     * Characters 3 to 7 skip the three-character prefix; the first of them is the app id.
     */
    public static LocalDateTime getPacketIdToCurrentTime(String id) {
        return getBase64ToCurrentTime(StringUtils.substring(id, 3, 8));
    }

    /**
     * Index 0 is the app id and is ignored; minutes come back as 0.
     */
    public static LocalDateTime getBase64ToCurrentTime(String appTime) {
        return LocalDateTime.of(
                charToInt(appTime.charAt(1)) + START_OF_WEBIN2,
                charToInt(appTime.charAt(2)),
                charToInt(appTime.charAt(3)),
                charToInt(appTime.charAt(4)),
                0);
    }
    
    /**
     * 0-9 map to '0'-'9', 10-35 to 'A'-'Z' and 36-61 to 'a'-'z'.
     */
    protected static Character intToChar(final int value) {
        if (value < 10) {
            return (char) (value + 48);
        }
        if (value < 36) {
            return (char) (value + 55);
        }
        return (char) (value + 61);
    }

    protected static int charToInt(final Character value) {
        if (value < ':') { // '0'..'9'
            return value - 48;
        }
        if (value < '[') {
            return value - 55;
        }
        return value - 61;
    }
}
