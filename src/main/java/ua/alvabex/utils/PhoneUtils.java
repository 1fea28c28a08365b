/*
 * Normalises phone numbers to international form or rejects them with null. Separators are
 * stripped, repeated or sequential trash numbers are dropped unless whitelisted, and the prefix
 * decides the accepted length: "+", "380" or a bare 10-digit national number.
 */
package ua.alvabex.utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public final class PhoneUtils {

    private PhoneUtils() {
        // Hide
    }

    /**
     * Matched against the last seven characters.
     */
    private static final Set<String> trashNumbers = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "0000000", "1111111", "2222222", "3333333", "4444444", 
            "5555555", "6666666", "7777777", "8888888", "9999999", 
            "1234567", "7654321", "9876543", "0001122")));
    
    // white list - эти номера не считаются мусорными
    private static final Set<String> whiteListNumbers = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "0964444444", "0982222222")));

    public static String normalizeNumber(String value) {
        if (value == null) {
            return null;
        }
        // Removes underscores, whitespace, parentheses, hyphens and both slashes; other characters
        // such as letters remain and fail the digit checks.
        String onlyPlusAndNumbers = value.replaceAll("[_\\s()\\-/\\\\]", "");
        // Whitelisted endings skip the trash test: "0964444444" would otherwise end in trash
        // "4444444".
        if (!whiteListNumbers.contains(StringUtils.substring(onlyPlusAndNumbers, -10))) {
            // если не из белого списка, мусорные номера отбрасываем
            if (trashNumbers.contains(StringUtils.substring(onlyPlusAndNumbers, -7))) {
                return null;
            }
        }
        int pNumLength = StringUtils.length(onlyPlusAndNumbers);
        if (pNumLength < 5) {
            return null;
        }
        // "+380" plus more than nine digits is too long.
        if (onlyPlusAndNumbers.startsWith("+380") && pNumLength > 13) {
            return null;
        }
        if (onlyPlusAndNumbers.startsWith("+")) {
            return (onlyPlusAndNumbers.length() >= 10
                    && StringUtils.isNumeric(StringUtils.substring(onlyPlusAndNumbers, 1)))
                            ? onlyPlusAndNumbers
                            : null;
        }
        if (onlyPlusAndNumbers.startsWith("380")) {
            return (pNumLength == 12 && StringUtils.isNumeric(onlyPlusAndNumbers)) ? "+" + onlyPlusAndNumbers : null;
        }
        // Example: "(067) 123-45-68" becomes "0671234568" and then "+380671234568".
        return (pNumLength == 10 && StringUtils.isNumeric(onlyPlusAndNumbers)) 
                ? "+38" + onlyPlusAndNumbers
                : null;
    }

}
