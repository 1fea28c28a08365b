/*
 * Hashes a documents value through its toHashString form and buildHashForUbkiComponent, giving an
 * empty string for null.
 */
package ua.alvabex.utils;

import static ua.alvabex.utils.StringsUtils.buildHashForUbkiComponent;

import ua.alvabex.dto.w2.DocsValuesDto;

public final class DocsUtils {
    public static String buildDocsHash(DocsValuesDto value) {
        if(value == null) {
            return "";
        }
        return buildHashForUbkiComponent(value.toHashString());
    }
}
