/*
 * Hashes a UrIdentValuesDto's toHashString through StringsUtils; a null value gives an empty
 * string.
 */
package ua.alvabex.utils;

import ua.alvabex.dto.w2.UrIdentValuesDto;

public final class UridentUtils {

	public static String buildUrIdentHash(UrIdentValuesDto value) {
		if (value == null) {
			return "";
		} else {
			return StringsUtils.buildHashForUbkiComponent(value.toHashString());
		}
	}
}
