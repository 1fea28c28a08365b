package ua.alvabex.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import ua.alvabex.dictionary.Lang;

public final class StringsUtils {

    private StringsUtils() {
        // Hide
    }

    /**
     * Shared by every DTO's toString; dates are written as ISO text, e.g. "2024-01-05".
     */
    private static final ObjectMapper JSON_MAPPER = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

    private static final String LATIN_LOOK_ALIKES = "ABCEHIKMOPTX";
    private static final String UA_CYRILLIC_LOOK_ALIKES = "АВСЕНІКМОРТХ";
    private static final String APOSTROPHE_LOOK_ALIKES = "[’ʼ‘`]";
    private static final String VOWELS = "[АЕЁЄИІЇОУЫЭЮЯаеёєиіїоуыэюяAEIOUaeiou]";

    private static final Map<Character, String> UA_TRANSLIT = translitTable("абвгґдеєжзиіїйклмнопрстуфхцчшщьюя'’ʼ",
            "a,b,v,h,g,d,e,ie,zh,z,y,i,i,i,k,l,m,n,o,p,r,s,t,u,f,kh,ts,ch,sh,shch,,iu,ia,,,");
    // The official table writes these letters otherwise at the start of a word.
    private static final Map<Character, String> UA_TRANSLIT_WORD_START = translitTable("єїйюя", "ye,yi,y,yu,ya");
    private static final Map<Character, String> RU_TRANSLIT = translitTable("абвгдеёжзийклмнопрстуфхцчшщъыьэюя",
            "a,b,v,g,d,e,e,zh,z,i,y,k,l,m,n,o,p,r,s,t,u,f,kh,ts,ch,sh,shch,,y,,e,yu,ya");

    private static Map<Character, String> translitTable(String cyrillic, String latin) {
        String[] values = latin.split(",", -1);
        Map<Character, String> table = new HashMap<>();
        for (int i = 0; i < cyrillic.length(); i++) {
            table.put(cyrillic.charAt(i), values[i]);
        }
        return table;
    }

    /**
     * Never throws: a value that cannot be written gives a short text naming its class and the
     * error.
     */
    public static String buildJsonString(Object value) {
        try {
            return JSON_MAPPER.writeValueAsString(value);
        } catch (Exception e) {
            return value.getClass().getSimpleName() + "[json error: " + e.getMessage() + "]";
        }
    }

    /**
     * MD5 of the text's UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String buildHashForUbkiComponent(String value) {
        try {
            return HexFormat.of().formatHex(
                    MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String emptyIfNull(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean isEmptyOrNull(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Trimmed, whitespace runs made one space, upper-cased, apostrophe look-alikes made '. Null
     * gives "".
     */
    public static String formatTextForUbki(String text) {
        if (text == null) {
            return "";
        }
        return text.trim().replaceAll("\\s+", " ").toUpperCase(Locale.ROOT)
                .replaceAll(APOSTROPHE_LOOK_ALIKES, "'");
    }

    /**
     * For Lang.UA the Latin letters that look like Cyrillic ones also become Cyrillic, e.g. a Latin
     * "I" becomes "І".
     */
    public static String formatTextForUbki(String text, Lang lang) {
        String formatted = formatTextForUbki(text);
        return lang == Lang.UA ? StringUtils.replaceChars(formatted, LATIN_LOOK_ALIKES, UA_CYRILLIC_LOOK_ALIKES) : formatted;
    }

    public static String removeVowels(String text) {
        return text.replaceAll(VOWELS, "");
    }

    /**
     * Cyrillic to Latin letter by letter, keeping case: Lang.UA by Ukraine's official table, where
     * the soft sign and the apostrophe give nothing, Lang.RU by a Russian one. Other languages and
     * characters outside the table pass unchanged.
     */
    public static String translit(String text, Lang lang) {
        Map<Character, String> table = lang == Lang.UA ? UA_TRANSLIT : lang == Lang.RU ? RU_TRANSLIT : null;
        if (text == null || table == null) {
            return text;
        }
        var sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            char lower = Character.toLowerCase(c);
            boolean wordStart = i == 0 || !(Character.isLetter(text.charAt(i - 1)) || table.containsKey(text.charAt(i - 1)));
            String latin = (table == UA_TRANSLIT && wordStart) ? UA_TRANSLIT_WORD_START.get(lower) : null;
            if (latin == null) {
                latin = table.get(lower);
            }
            if (latin == null) {
                sb.append(c);
            } else {
                sb.append(c == lower ? latin : StringUtils.capitalize(latin));
            }
        }
        return sb.toString();
    }
}
