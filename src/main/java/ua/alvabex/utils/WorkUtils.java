/*
 * Decides whether work data is usable, and hashes it. A record passes isWorkValid if any one test
 * holds: income is at least MIN_SALARY_FOR_WORK (null counts as zero), the name is usable, or
 * InnUtils accepts the code. A name is usable when it is not blank, is not one of the
 * BAD_WORK_NAMES placeholders, and keeps at least one letter once non-letters are stripped.
 */
package ua.alvabex.utils;

import static org.apache.commons.lang3.ObjectUtils.defaultIfNull;
import static org.apache.commons.lang3.StringUtils.isBlank;
import static org.apache.commons.lang3.StringUtils.isNotBlank;
import static ua.alvabex.utils.InnUtils.isOkpoOrInnValid;
import static ua.alvabex.utils.UbkiConstants.MIN_SALARY_FOR_WORK;
import static ua.alvabex.utils.UbkiConstants.NON_ALPHABET_SYMBOLS;

import java.util.Arrays;
import java.util.List;

import ua.alvabex.dto.w2.WorkValuesDto;

public final class WorkUtils {
	
	public static List<String> BAD_WORK_NAMES = Arrays.asList( new String [] {
			"NONE",
			"НЕ ЗАПОВНЕНЕ",
			"НЕТ",
			"НЕЗАПОВНЕНО",
			"НЕМА",
			"НЕМАЄ",
			"NULL"
	});
	
	public static String buildWorkHash(WorkValuesDto value) {
		if (value == null) {
			return "";
		} else {
			return StringsUtils.buildHashForUbkiComponent(value.toHashString());
		}
	}
	
	public static boolean isWorkValid(String wokpo, String wname, Double wdohod) {
		return 
			defaultIfNull(wdohod, 0d) >= MIN_SALARY_FOR_WORK || 
			isWorkNameValid(wname) || 
			isOkpoOrInnValid(wokpo);
	}
	
	public static boolean isWorkNameValid(String wname) {
		if (isBlank(wname)) {
			return false;
		} else if (isBadWorkNames(wname)) {
			return false;
		} else {
			// A name made only of digits or punctuation, e.g. "123-", strips to empty and fails.
			return isNotBlank(NON_ALPHABET_SYMBOLS.matcher(wname).replaceAll(""));
		}
	}
	
	private static boolean isBadWorkNames(String wname) {
		for (String bName : BAD_WORK_NAMES) {
			// Only the list entry is stripped of non-letters, and wname is compared raw ignoring
			// case: "НЕ ЗАПОВНЕНЕ" becomes "НЕЗАПОВНЕНЕ", which matches "незаповнене" but not "не
			// заповнене".
			if (NON_ALPHABET_SYMBOLS.matcher(bName).replaceAll("").equalsIgnoreCase(wname)) {
				return true;
			}
		}
		return false;
	}
}
