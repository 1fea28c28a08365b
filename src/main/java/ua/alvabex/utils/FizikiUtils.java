/*
 * Validates and derives personal data of individuals. It compares a birth date with the first five
 * digits of a 10-digit tax number, infers gender from the patronymic ending together with the
 * parity of the ninth tax-number digit, generates synthetic tax numbers and splits a full name
 * into three parts. The suffix tests and the InnUtils parity tests feed isMale and isFemale, and
 * calcGender builds on both.
 */
package ua.alvabex.utils;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

import ua.alvabex.dictionary.Lang;
import ua.alvabex.dto.w2.ClphValuesDto;

public final class FizikiUtils {
    
    private FizikiUtils() {
        // Hide
    }
    
    /**
     * Endings are upper-case and String.endsWith is case-sensitive, so a patronymic matches only
     * if it is already upper-case.
     */
    private static final List<String> femaleSuffixes = Arrays.asList("ВНА", "ЧНА");
    private static final List<String> maleSuffixes = Arrays.asList("ИЧ", "ІЧ", "ЇЧ"); // разные буквы И!!
    /**
     * Exactly three whitespace-separated tokens of at least two characters each, taken from the
     * listed Cyrillic letters, hyphen and apostrophe; a Latin letter or a digit makes the whole
     * name fail.
     */
    private static final String FIO_REGEX = "^[а-щА-ЩЬьЮюЯяЇїІіЄєҐґ\\-\']{2,}\\s+[а-щА-ЩЬьЮюЯяЇїІіЄєҐґ\\-\']{2,}\\s+[а-щА-ЩЬьЮюЯяЇїІіЄєҐґ\\-\']{2,}$";
    private static final Pattern FIO_PATTERN = Pattern.compile(FIO_REGEX);
    
    
    public static boolean isValidBirthday(String inn, LocalDate birthDate) {
        if (birthDate == null) {
            return false;
        }
        if (StringUtils.isBlank(inn) 
                || StringUtils.length(inn) != UbkiConstants.IPN_LENGTH 
                || !StringUtils.isNumeric(inn)) {
            // ИПН не из 10 цифр - дату не сверяем, возвращаем true
            return true;
        }
        // The first five tax-number digits are a day count that is 1 on 1900-01-01, so a birth
        // date of 1900-01-02 must give "00002".
        return buildBirthDayString(birthDate).equalsIgnoreCase(StringUtils.substring(inn, 0, 5)); 
    }
    
    /**
     * Sex code 2 is female and 1 is male, the same values calcGender assigns.
     */
    public static boolean isValidFemale(String f, String i, String o, String inn, int sex) {
        return isFemale(f, i, o, inn) && sex == 2;
    }

    public static boolean isValidGender(String f, String i, String o, String inn) {
        return isFemale(f, i, o, inn) || isMale(f, i, o, inn);
    }

    public static boolean isValidMale(String f, String i, String o, String inn, int sex) {
        return isMale(f, i, o, inn) && sex == 1;
    }

    public static boolean isFemale(String f, String i, String o, String inn) {
        return isFemaleMnameSuffix(f, i, o) && InnUtils.isInnIsFemale(inn);
    }

    public static boolean isMale(String f, String i, String o, String inn) {
        return isMaleMnameSuffix(f, i, o) && InnUtils.isInnIsMale(inn);
    }

    /**
     * The patronymic ending is tested first, then the markers anywhere in the concatenated name; o
     * must not be null, because binding o::endsWith dereferences it.
     */
    public static boolean isMaleMnameSuffix(String f, String i, String o) {
        if (maleSuffixes.stream().parallel()
                .anyMatch(o::endsWith)) {
            return true;
        }
        String fio = f + i + o;
        return fio.contains("ОГЛИ") || fio.contains("ОГЛЫ");
    }

    public static boolean isFemaleMnameSuffix(String f, String i, String o) {
        if (femaleSuffixes.stream().parallel()
                .anyMatch(o::endsWith)) {
            return true;
        }
        String fio = f + i + o;
        return fio.contains("КИЗИ") || fio.contains("КЫЗЫ");
    }

    public static String buildFizikHash(ClphValuesDto value) {
        if (value == null) {
            return "";
        }
        return StringsUtils.buildHashForUbkiComponent(value.toHashString());
    }

    /**
     * A code is set only when the name ending and the tax-number parity agree. If the number is
     * valid but disagrees with the name, the starting value stays. Example: csex 2, a patronymic
     * ending in ИЧ and a valid number with an odd ninth digit give 1, and the change 2 -> 1 is
     * logged.
     */
    public static int calcGender(String lname, String fname, String mname, String inn, Integer csex, Logger logger) {
        // Only 1 or 2 survive as the starting value; null or any other code starts as
        // DEFAULT_UBKI_INT_VALUE.
        int newCsex = (csex != null && (csex == 1 || csex == 2)) ? csex : UbkiConstants.DEFAULT_UBKI_INT_VALUE;
        if (isMale(lname, fname, mname, inn)) {
            newCsex = 1;
        } else if (isFemale(lname, fname, mname, inn)) {
            newCsex = 2;
        } else {
            // The suffix-only fallback runs only when the tax number fails its checksum or format.
            if (!InnUtils.isInnIsValid(inn)) {
                if (isMaleMnameSuffix(lname, fname, mname)) {
                    newCsex = 1;
                } else if (isFemaleMnameSuffix(lname, fname, mname)) {
                    newCsex = 2;
                } else {
                    logger.warn("Can't recognize csex for inn={}, mname = {}, old csex={}", inn, mname, csex);
                }
            }
        }
        // A null csex compares as 0, so it is logged as changed whenever the result is not 0.
        if (newCsex != NumericUtils.zeroIfNull(csex)) {
            logger.info("Invalid csex for inn={}, mname = {}, changed {} -> {}", inn, mname, csex, newCsex);
        }
        return newCsex;
    }
    
    /**
     * Accepts 0 to IPN_MAX and left-pads to ten digits, so "12345" becomes "0000012345"; null or
     * blank input gives null.
     */
    public static String formatIpnWithPreZeros(String ipn) {
        Long inn = NumericUtils.stringConvertToLong(ipn, 0, UbkiConstants.IPN_MAX);
        return (inn == null) ? null : String.format("%010d", inn);
    }

    /**
     * Parts are a five-digit day count, a random block from 100 to 999, then 8 for a female
     * patronymic or 9 otherwise, so the parity is the one isInnIsFemale reads back. The InnUtils
     * check digit comes last. middleName must not be null.
     */
    public static String generateInnByDbAndGender(LocalDate birthDate, String middleName) {
        String inn5FromBdate = buildBirthDayString(birthDate);
        int middle3 = new Random().nextInt(900) + 100;
        int genderDigit = isFemaleMnameSuffix("", "", middleName.toUpperCase()) ? 8 : 9;
        String value = String.format("%s%3d%1d", inn5FromBdate, middle3, genderDigit);
        return value + InnUtils.calcLastDigit(value + " ");
    }
    
    /**
     * Example: 1900-01-01 gives "00001".
     */
    public static String buildBirthDayString(LocalDate birthDate) {
        return String.format("%05d", 
                birthDate.toEpochDay() - LocalDate.of(1900, 1, 1).toEpochDay() + 1);
    }
    
    /**
     * Reverses buildBirthDayString: input starting with "00002" gives 1900-01-02; non-digit input
     * throws NumberFormatException.
     */
    public static LocalDate buildBirthDateFromInn(String inn5) {
        return LocalDate.ofEpochDay(
                Integer.parseInt(StringUtils.substring(inn5, 0, 5)) + 
                LocalDate.of(1900, 1, 1).toEpochDay() - 1);
    }
    
    public static Optional<String[]> splitFIO(String debtorName) {
        if (debtorName == null) {
            return Optional.empty();
        }
        // Collapses spaced hyphens first, so a double surname stays one token for the three-token
        // pattern.
        debtorName = debtorName.replaceAll("\\s+-\\s+", "-");
        String fio = StringsUtils.formatTextForUbki(debtorName, Lang.UA);
        Matcher matcher = FIO_PATTERN.matcher(fio);
        if (matcher.find()) {
            // The anchored pattern has already matched, so this split yields exactly three parts.
            return Optional.of(fio.split("\\s+")); 
        }
        return Optional.empty();
    }
    
    /**
     * Joins the three parts with ';' before removing vowels; a name that fails splitFIO gives an
     * empty key.
     */
    public static String buildFioKey(String fio) {
        Optional<String[]> names = splitFIO(fio);
        if (names.isPresent()) {
            return StringsUtils.removeVowels(names.map((ns) -> String.join(";", ns)).get());
        }
        return "";
    }
}
