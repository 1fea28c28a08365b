/*
 * Produces a component hash for a linked-person record, empty for null.
 */
package ua.alvabex.utils;

import ua.alvabex.dto.w2.LinkedValuesDto;

public final class LinkedUtils {
    
    public static String buildLinkedHash(LinkedValuesDto value) {
        if (value == null) {
            return "";
        }
        return StringsUtils.buildHashForUbkiComponent(value.toHashString());
    }
}
