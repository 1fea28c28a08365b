/*
 * Converts between nullable dictionary codes and DEFAULT_UBKI_INT_VALUE. Null or 0 becomes the
 * default, the default or null becomes null, and any other value passes through.
 */
package ua.alvabex.utils;

import static ua.alvabex.utils.UbkiConstants.DEFAULT_UBKI_INT_VALUE;

public final class DictionaryUtils {

    private DictionaryUtils() {
    }

    public static int getDictionaryNonZeroValueOrDefault(Integer value) {
        if(value == null || value == 0) {
            return DEFAULT_UBKI_INT_VALUE;
        }
        return value;
    }

    public static Integer getNullIfDictionaryDefault(Integer value) {
        if(value == null || value == DEFAULT_UBKI_INT_VALUE) {
            return null;
        }
        return value;
    }
}
