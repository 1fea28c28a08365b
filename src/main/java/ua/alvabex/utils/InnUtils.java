/*
 * Checks Ukrainian identification numbers: 10-digit personal tax numbers by a weighted checksum
 * over the first nine digits, and 8-digit company codes through OkpoUtils. The ninth digit's
 * parity gives gender. generateFakeInn builds a placeholder from a birth date and transliterated
 * initials.
 */
package ua.alvabex.utils;

import static ua.alvabex.utils.UbkiConstants.EDRPOU_LENGTH;
import static ua.alvabex.utils.UbkiConstants.IPN_LENGTH;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import ua.alvabex.dictionary.Lang;

public final class InnUtils {
    
    private InnUtils() {
        // Hide
    }
    
    /**
     * Example: for "0100000005" the sum is 1*5 = 5, 5 % 11 % 10 = 5, which equals the tenth digit,
     * so the number is valid.
     */
    private static final List<Integer> WEIGHTS = 
            Arrays.asList(-1, 5, 7, 9, 4, 6, 10, 5, 7);
    public static final String UNDERSCORE_SYMBOL = "_";

    /**
     * The length picks the rule: 8 digits go to the company checksum, 10 to the tax-number
     * checksum, and any other length is invalid.
     */
    public static boolean isOkpoOrInnValid(String okpoOrInn) {
        if (StringUtils.isBlank(okpoOrInn)) {
            return false;
        }
        if (!StringUtils.isNumeric(okpoOrInn)) {
            return false;
        }
        if (okpoOrInn.length() == EDRPOU_LENGTH) {
            return OkpoUtils.checkSummOkpoIsOk(okpoOrInn);
        }
        if (okpoOrInn.length() == IPN_LENGTH) {
            return checkSummInnIsOk(okpoOrInn);
        }
        return false;
    }
    
    public static boolean isInnIsValid(String inn) {
        return StringUtils.length(inn) == IPN_LENGTH &&
               StringUtils.isNumeric(inn) && 
               checkSummInnIsOk(inn);
    }
    
    /**
     * The digit at index 8 is even for female and odd for male.
     */
    public static boolean isInnIsFemale(String inn) {
        return isInnIsValid(inn) &&
               Integer.parseInt(StringUtils.substring(inn, 8, 9)) % 2 == 0;
    }

    public static boolean isInnIsMale(String inn) {
        return isInnIsValid(inn) &&
               Integer.parseInt(StringUtils.substring(inn, 8, 9)) % 2 != 0;
    }
    
    /**
     * "0", then two-digit day, month and year, then three initials: 1985-07-04 starts "0040785". A
     * null name part uses "_", and an empty transliteration pads to a space.
     */
    public static String generateFakeInn(String f, String i, String o, LocalDate birthDate, Lang lang) {
        return String.format("0%td%tm%ty%1s%1s%1s", birthDate, birthDate, birthDate, 
                getUpperTranslitFirst(Objects.toString(f, UNDERSCORE_SYMBOL), lang),
                getUpperTranslitFirst(Objects.toString(i, UNDERSCORE_SYMBOL), lang),
                getUpperTranslitFirst(Objects.toString(o, UNDERSCORE_SYMBOL), lang));
    }

    private static String getUpperTranslitFirst(String name, Lang lang) {
        return StringUtils.substring(StringsUtils.translit(name, lang), 0, 1).toUpperCase();
    }

    /**
     * Any parse failure, for example from a short or non-digit value, counts as invalid.
     */
    public static boolean checkSummInnIsOk(String value) {
        try {
            int lastDigit = calcWeightedSum(value, WEIGHTS);
            return lastDigit == Integer.parseInt(StringUtils.substring(value, 9));
        } catch (Exception e) {
            // Any error
            return false;
        }
    }
    
    /**
     * Reads only the first nine characters, so anything after them is ignored.
     */
    public static int calcLastDigit(String value10Length) {
        return calcWeightedSum(value10Length, WEIGHTS);
    }
    
    /**
     * The weighted sum is taken mod 11 and then mod 10, so a remainder of 10 becomes 0.
     */
    protected static int calcWeightedSum(String inn, List<Integer> weights) {
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += Integer.parseInt(StringUtils.substring(inn, i, i + 1)) * weights.get(i);
        }
        return sum % 11 % 10;
    }
    
    public static boolean isUrOsobaEdrpou(String inn) {
        return StringUtils.length(inn) == EDRPOU_LENGTH;
    }
    
    public static boolean isFizikIPN(String inn) {
        return StringUtils.length(inn) == IPN_LENGTH;
    }

}
