/*
 * Decides whether two text values describe the same thing by putting each through an Operation
 * chain and comparing the two results with equals. Every null-aware compare method treats two
 * nulls as equal and exactly one null as unequal. Names go through removeVowels, with orderWords
 * as well unless a code is present; addresses are rebuilt by AddressParser when it parses them;
 * amounts pass through delete, formatDouble and orderWords; influence types pass through
 * orderWords. Codes and country codes are compared as they are.
 */
package ua.alvabex.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import ua.alvabex.dto.ParsedAddressDto;

public class UrUtils {

    /**
     * Splits on whitespace and rewrites each purely numeric token: commas become dots, every dot
     * but the last is dropped, so the last separator is the decimal point, and the value is
     * printed with grouping and two decimals. Example "1.234,5" becomes "1.234.5", then "1234.5",
     * then "1,234.50". Other tokens are kept, and all tokens are rejoined with single spaces.
     */
    protected static Function<String, String> formatDouble = (v) ->
            Stream.of(v.split("\\s+"))
                    .map((s) -> {
                        // Digit runs, each optionally followed by one dot or comma, so "12."
                        // matches and Double.valueOf reads it as 12.0.
                        Matcher matcher = Pattern.compile("(\\d+(\\.|,)?)+").matcher(s);
                        if (matcher.matches()) {
                            String input = matcher.group(0);
                            input = input.replace(',', '.');
                            int i = input.lastIndexOf('.');
                            if (i > -1) {
                                input = input.substring(0, i).replace(".", "") + input.substring(i);
                            }
                            // Locale.UK fixes the comma for grouping and the dot for decimals
                            // whatever the default locale, so both sides of a comparison format
                            // alike.
                            return String.format(Locale.UK, "%,.2f", Double.valueOf(input));
                        } else return s;
                    })
                    .collect(Collectors.joining(" "));

    public static boolean compareNames(String str1, String str2) {
        return compareNames(str1, str2, false);
    }

    /**
     * With codePresent true, orderWords is skipped, so word order must also match for the names to
     * be equal.
     */
    public static boolean compareNames(String str1, String str2, boolean codePresent) {
        if (str1 == null && str2 == null) {
            return true;
        } else if (str1 == null || str2 == null) {
            return false;
        } else {
            String s1 = formatName(str1, !codePresent);
            String s2 = formatName(str2, !codePresent);
            return Objects.equals(s1, s2);
        }
    }

    /**
     * Plain equality: two nulls are equal, and case or spacing differences make codes unequal.
     */
    public static boolean compareCode(String code1, String code2) {
        return Objects.equals(code1, code2);
    }

    public static boolean compareRegistrationCountry(String countryCode1, String countryCode2) {
        return Objects.equals(countryCode1, countryCode2);
    }

    public static boolean compareAddress(String adrStr1, String adrStr2) {
        if (adrStr1 == null && adrStr2 == null) {
            return true;
        } else if (adrStr1 == null || adrStr2 == null) {
            return false;
        } else {
            // When AddressParser gives an empty Optional, the raw address is used, so unparsed
            // addresses are compared verbatim.
            Function<String, String> create = (address) -> AddressParser.parse(address)
                    .map(ParsedAddressDto::createAddress)
                    .orElse(address);
            String s1 = new Operation(adrStr1).process(create).getOperand();
            String s2 = new Operation(adrStr2).process(create).getOperand();
            return Objects.equals(s1, s2);
        }
    }

    public static boolean comparePart(String str1, String str2) {
        if (str1 == null && str2 == null) {
            return true;
        } else if (str1 == null || str2 == null) {
            return false;
        } else {
            String s1 = formatPart(str1);
            String s2 = formatPart(str2);
            return Objects.equals(s1, s2);
        }
    }

    public static boolean compareInfluenceType(String str1, String str2) {
        if (str1 == null && str2 == null) {
            return true;
        } else if (str1 == null || str2 == null) {
            return false;
        } else {
            String s1 = new Operation(str1).orderWords().getOperand();
            String s2 = new Operation(str2).orderWords().getOperand();
            return Objects.equals(s1, s2);
        }
    }


    private static String formatPart(final String part) {
        // The currency words are handed to delete before number formatting; the list is rebuilt on
        // each call.
        List<String> filterOut = new ArrayList<>();
        filterOut.add("грн.");
        filterOut.add("гривень");
        // Each step works on the previous result: delete, then formatDouble, then orderWords, and
        // comparePart compares the final strings.
        return new Operation(part).delete(filterOut).process(formatDouble).orderWords().getOperand();
    }

    private static String formatName(final String name, boolean sortWords) {
        if (sortWords) {
            return new Operation(name).removeVowels().orderWords().getOperand();
        }
        return new Operation(name).removeVowels().getOperand();
    }


}
