/*
 * Converts strings to bounded longs and maps between null, zero and the default value
 * DEFAULT_UBKI_INT_VALUE or DEFAULT_UBKI_DOUBLE_VALUE. The defaultIfNull and nullIfDefault methods
 * are inverses, so a null survives a round trip through the default.
 */
package ua.alvabex.utils;

import static ua.alvabex.utils.UbkiConstants.DEFAULT_UBKI_DOUBLE_VALUE;
import static ua.alvabex.utils.UbkiConstants.DEFAULT_UBKI_INT_VALUE;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

import ua.alvabex.exception.UbkiException;

public final class NumericUtils {
    private NumericUtils() {
        // Hide
    }
    
    public static Long stringConvertToLong(String value) {
        return stringConvertToLong(value, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    /**
     * Leading spaces and zeros are stripped before parsing: "007" gives 7 and " -5" gives -5. A
     * non-number or a value outside min..max throws UbkiException with code 400.
     */
    public static Long stringConvertToLong(String value, long min, long max) {
        if (value == null) {
            return null;
        }
        String str = StringUtils.stripStart(value, " 0").trim();
        if (StringsUtils.isEmptyOrNull(str)) {
            // Only zeros and spaces were present: any zero means 0, and a blank string means null.
            return value.contains("0") ? Long.valueOf(0) : null; // "", "0", " 0 "
        }
        long val;
        try {
            val = Long.parseLong(str);
        } catch (Exception ex) {
            throw new UbkiException(value, 400, value + " is not a number", ex);
        }
        if (val < min) {
            throw new UbkiException(value, 400, value + " is less than minimum");
        }
        if (val > max) {
            throw new UbkiException(value, 400, value + " is greater than maximum");
        }
        return val;
    }
    
    public static int zeroIfNull(Integer value) {
        return value == null ? 0 : value;
    }
    
    public static long zeroIfNull(Long value) {
        return value == null ? 0 : value;
    }
    
    public static double zeroIfNull(Double value) {
        return value == null ? 0 : value;
    }
    
    public static BigDecimal zeroIfNull(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
    
    /**
     * A null Integer or Long becomes DEFAULT_UBKI_INT_VALUE, and nullIfDefault turns it back into
     * null.
     */
    public static int defaultIfNull(Integer value) {
        return value == null ? DEFAULT_UBKI_INT_VALUE : value;
    }
    
    public static long defaultIfNull(Long value) {
        return value == null ? DEFAULT_UBKI_INT_VALUE : value;
    }
    
    public static double defaultIfNull(Double value) {
        return value == null ? DEFAULT_UBKI_DOUBLE_VALUE : value;
    }
    
    public static Integer nullIfDefault(Integer value) {
        if (value == null || value.intValue() == DEFAULT_UBKI_INT_VALUE) {
            return null;
        }
        return value;
    }
    
    public static Long nullIfDefault(Long value) {
        if (value == null || value.longValue() == DEFAULT_UBKI_INT_VALUE) {
            return null;
        }
        return value;
    }
    
    public static Double nullIfDefault(Double value) {
        // Uses compareTo, so the default double matches exactly, including special values.
        if (value == null || value.compareTo(DEFAULT_UBKI_DOUBLE_VALUE) == 0) {
            return null;
        }
        return value;
    }
    
    public static BigDecimal convertToDecimal(Double value) {
        return BigDecimal.valueOf(zeroIfNull(value));
    }
}
