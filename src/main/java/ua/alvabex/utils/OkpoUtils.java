/*
 * Validates and pads 8-digit company codes. The numeric value picks one of two weight pairs, and
 * the control digit uses the first weights, falling back to the second when the first remainder
 * reaches 10.
 */
package ua.alvabex.utils;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class OkpoUtils {
    private OkpoUtils() {
        // Hide
    }
        
    /**
     * First and second weight sets for codes outside 30000000..60000000; the two lists below are
     * for codes inside that range.
     */
    private static final List<Integer> WEIGHTS_LS_30M_GR_60M =
            Arrays.asList(1, 2, 3, 4, 5, 6, 7);
    private static final List<Integer> WEIGHTS_30M_TO_60M =
            Arrays.asList(7, 1, 2, 3, 4, 5, 6);
    private static final List<Integer> WEIGHTS_LS_30M_GR_60M_2 =
            Arrays.asList(3, 4, 5, 6, 7, 8, 9);
    private static final List<Integer> WEIGHTS_30M_TO_60M_2 =
            Arrays.asList(9, 3, 4, 5, 6, 7, 8);
    
    public static String formatEdrpouWithPreZeros(String edrpouStr) {
        Long edrpou = NumericUtils.stringConvertToLong(edrpouStr, 0, UbkiConstants.EDRPOU_MAX);
        return (edrpou == null) ? null : String.format("%08d", edrpou);
    }

    /**
     * The value is parsed before the try block, so a non-digit value throws here; isOkpoOrInnValid
     * checks for digits first.
     */
    public static boolean checkSummOkpoIsOk(String value) {
        List<Integer> weightsStep1;
        List<Integer> weightsStep2; 
        int val = Integer.parseInt(value);
        // Both ends are exclusive, so 30000000 and 60000000 use the outer weights.
        if (val > 30000000 && val < 60000000) {
            weightsStep1 = WEIGHTS_30M_TO_60M;
            weightsStep2 = WEIGHTS_30M_TO_60M_2;
        } else {
            weightsStep1 = WEIGHTS_LS_30M_GR_60M;
            weightsStep2 = WEIGHTS_LS_30M_GR_60M_2;
        }
        try {
            int lastDigit = calcControlDigit(value, weightsStep1, weightsStep2);
            return lastDigit == Integer.parseInt(StringUtils.substring(value, 7));
        } catch (Exception e) {
            // Any error
            return false;
        }
    }
    
    /**
     * Example: for "00000017" the first weights give 1*7 % 11 = 7, which equals the last digit, so
     * the code is valid. A second remainder of 10 becomes 0.
     */
    protected static int calcControlDigit(String inn, List<Integer> weightsStep1, List<Integer> weightsStep2) {
        int last = calcWeightedSum(inn, weightsStep1);
        if (last >= 10) {
            last = calcWeightedSum(inn, weightsStep2);
        }
        if (last == 10) {
            return 0;
        }
        return last;
    }

    protected static int calcWeightedSum(String inn, List<Integer> weights) {
        int sum = 0;
        for (int i = 0; i < 7; i++) {
            sum += Integer.parseInt(StringUtils.substring(inn, i, i + 1)) * weights.get(i);
        }
        return sum % 11;
    }

    
}
