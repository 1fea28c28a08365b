/*
 * Produces a hash string for a photo record, empty for null.
 */
package ua.alvabex.utils;

import ua.alvabex.dto.w2.FotoValuesDto;

public final class FotoUtils {
    
    public static String buildFotoHash(FotoValuesDto value) {
        if (value == null) {
            return "";
        }
        return value.hashString();
    }
}
