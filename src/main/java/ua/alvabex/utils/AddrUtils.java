/*
 * Normalises address fields: picks a country code from a raw country and region, tests strings
 * against fixed prefix lists, hashes an address DTO and pulls a city name out of free-text
 * addresses. calcCountryCode formats its inputs with StringsUtils.formatTextForUbki, then checks
 * isNotBlankAndKnownCountry, the Ukraine name and region tests and finally the Russia, Latvia and
 * Lithuania predicates in that order. The lists are public, non-final static fields shared by all
 * callers; matching is case-sensitive and by prefix, except the exact known-code check.
 */
package ua.alvabex.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import ua.alvabex.dto.w2.AddrValuesDto;

/**
 * Public static util methods for address handling
 */
public final class AddrUtils {

	/**
	 * Any one of these characters ends the city name in cutCityFromAddress.
	 */
	public static final String PUNCTUATION_SYMBOLS = ",;:.";

	/**
	 * Searched for in the lower-cased address, so entries must be lower case to match; a HashSet
	 * has no fixed order, so when an address holds several marks, which one is used depends on
	 * iteration order.
	 */
	public static Set<String> CITY_MARKS = new HashSet<String>(Arrays.asList( 
            "\u043c\u0456\u0441\u0442\u043e ",
            "\u043c."
            ));
    
	/**
	 * Prefixes tested by isUkrainianRegion with startsWith, so one stem covers every longer form
	 * of a word; entries ending in a space match only when more text follows.
	 */
	public static List<String> ukrRegions = Arrays.asList( 
            "\u0412\u0418\u041d\u041d\u0418\u0426\u041a\u0410", "\u0412\u0406\u041d\u041d\u0418\u0426\u042c\u041a",
            "\u0412\u041e\u041b\u0418\u041d\u0421\u042c\u041a", "\u0412\u041e\u041b\u042b\u041d\u0421\u041a\u0410",
            "\u0414\u041d\u0415\u041f\u0420\u041e\u041f\u0415", "\u0414\u041d\u0406\u041f\u0420\u041e\u041f\u0415",
            "\u0414\u041e\u041d\u0415\u0426", "\u0416\u0418\u0422\u041e\u041c\u0418\u0420\u0421",
            "\u0417\u0410\u041a\u0410\u0420\u041f\u0410\u0422",
            "\u0417\u0410\u041f\u041e\u0420\u0406\u0417\u042c", "\u0417\u0410\u041f\u041e\u0420\u041e\u0416\u0421",
            "\u0418\u0412\u0410\u041d\u041e-\u0424\u0420", "\u0406\u0412\u0410\u041d\u041e-\u0424\u0420",
            "\u041a\u0418\u0415\u0412", "\u041a\u0418\u0407\u0412", "\u041a\u0418\u0420\u041e\u0412\u041e\u0413\u0420",
            "\u041a\u0406\u0420\u041e\u0412\u041e\u0413\u0420", "\u041b\u0423\u0413\u0410\u041d\u0421",
            "\u041b\u042c\u0412\u0406\u0412\u0421\u042c\u041a",
            "\u041b\u042c\u0412\u041e\u0412\u0421\u041a\u0410", "\u041c\u0418\u041a\u041e\u041b\u0410\u0407\u0412",
            "\u041d\u0418\u041a\u041e\u041b\u0410\u0415\u0412", "\u041e\u0414\u0415\u0421",
            "\u041f\u041e\u041b\u0422\u0410\u0412\u0421", "\u0420\u0406\u0412\u041d\u0415\u041d\u0421\u042c",
            "\u0420\u041e\u0412\u041d\u0415\u041d\u0421\u041a", "\u0421\u0415\u0412\u0410\u0421\u0422\u041e\u041f",
            "\u0421\u0423\u041c\u0421\u041a\u0410\u042f", "\u0421\u0423\u041c\u0421\u042c\u041a\u0410 ",
            "\u0422\u0415\u0420\u041d\u041e\u041f", "\u0425\u0410\u0420\u041a\u0406\u0412\u0421\u042c",
            "\u0425\u0410\u0420\u042c\u041a\u041e\u0412\u0421", "\u0425\u0415\u0420\u0421\u041e\u041d\u0421",
            "\u0425\u041c\u0415\u041b\u042c\u041d\u0418\u0426", "\u0427\u0415\u0420\u041a\u0410\u0421",
            "\u0427\u0415\u0420\u041d\u0418\u0413\u041e\u0412", "\u0427\u0415\u0420\u041d\u0406\u0412\u0415\u0426",
            "\u0427\u0415\u0420\u041d\u0406\u0413\u0406\u0412", "\u0427\u0415\u0420\u041d\u041e\u0412\u0418\u0426",
            "\u0410\u0420 \u041a\u0420\u0418\u041c", "\u0410\u0420 \u041a\u0420\u042b\u041c",
            "\u041a\u0420\u0418\u041c", "\u041a\u0420\u042b\u041c",
            "\u0412\u0406\u041b\u042c\u041d\u0410 \u0415\u041a\u041e\u041d\u041e\u041c\u0406\u0427\u041d\u0410 \u0417\u041e\u041d\u0410 '\u041a\u0420\u0418\u041c'"
            );
    
    
    /**
     * Exact codes accepted unchanged; a formatted value equal to one of these skips all other
     * rules in calcCountryCode.
     */
    public static List<String> countries = Arrays.asList( 
            "UA","RU", 
            "LT","LV","EE","BY","KZ"
            );

    /**
     * Prefixes of values treated as Ukraine; a match sends calcCountryCode to "UA".
     */
    public static List<String> ukrNames = Arrays.asList( 
            "804","\u0423\u041a\u0420","UKR",
            "802","U\u0410","u\u0410","u\u0430"
            );

    public static List<String> rusNames = Arrays.asList( 
            "643","\u0420\u041e\u0421","RUS"
            );
    
    public static List<String> latNames = Arrays.asList( 
            "428","\u041b\u0410\u0422","LAT","LVA"
            );          

    public static List<String> litNames = Arrays.asList( 
            "440","\u041b\u0406\u0422","\u041b\u0418\u0422",
            "LIT","LTU"
            );
    
    public static boolean isUkrainianRegion(String region){
    	return ukrRegions.stream().parallel().anyMatch(region::startsWith); 
    }
    
    public static boolean isNameOfUkraine(String name){
        // Prefix test, so "UKRAINE" matches through "UKR".
        return ukrNames.stream().anyMatch(name::startsWith);
    }

    public static boolean isNameOfRussia(String name){
        return rusNames.stream().anyMatch(name::startsWith);
    }
    
    public static boolean isNameOfLatvia(String name){
        return latNames.stream().anyMatch(name::startsWith);
    }
    
    public static boolean isNameOfLitva(String name){
        return litNames.stream().anyMatch(name::startsWith);
    }
    
	/**
	 * Calculate country code for ubki from few passed parameters and them preformat results
	 * @param rawCountry raw country value
	 * @param rawAdstate raw region value
	 * @return country code
	 */
    public static String calcCountryCode (String rawCountry, String rawAdstate) {
    	String value = StringsUtils.formatTextForUbki(rawCountry);
    	// An exact known code wins even with a Ukrainian region, so "RU" stays "RU".
    	if (isNotBlankAndKnownCountry(value)) {
    		return value;
    	}
    	
        // Gives "UA" when the value is blank, starts with a Ukraine name, or the formatted region
        // is Ukrainian; the region is checked only for a non-blank, non-Ukraine value. Otherwise
        // Russia, Latvia and Lithuania prefixes map to their codes and anything else comes back
        // formatted but unchanged: with a non-Ukrainian region, "RUS" becomes "RU" while "POL"
        // stays "POL".
        if (!StringUtils.isBlank(value)
        		&& !isNameOfUkraine(value) && !isUkrainianRegion(StringsUtils.formatTextForUbki(rawAdstate))) {
                    if (isNameOfRussia(value)) { 
                    	value = "RU";
                    } else if (isNameOfLatvia(value)) { 
                    	value = "LV";
                    } else if (isNameOfLitva(value)) { 
                    	value = "LT";
                    }
        } else {
        	value = "UA";
        }
        return value;
    }
    
    /**
     * Check for empty string and this is known code of country
     *
     * @param rawCountry - country value formatted in {@link AddrUtils#calcCountryCode(String, String)}
     * @return true if we suppose that there are existing country
     */
    public static boolean isNotBlankAndKnownCountry(String rawCountry) {
        if (StringUtils.isBlank(rawCountry)) {
            return false;
        }
        // Exact and case-sensitive, so "ua" or " UA" is not known.
        return countries.stream().anyMatch(rawCountry::equals);
    }
	
    /**
     * Public wrapper over the common method for hash address calculating
     *
     * @param addValue address values
     * @return hash of the address, or empty string for null
     */
    public static String buildAddrHash(AddrValuesDto addValue) {
    	// Null yields an empty string; otherwise the DTO's toHashString text is hashed by
    	// StringsUtils.buildHashForUbkiComponent.
    	if (addValue==null) return "";
		
		return StringsUtils.buildHashForUbkiComponent(addValue.toHashString());
    }
    
    /**
     * Cuts out the city name from passed full address string<p>
     * @param dirtyAddress - raw address
     */    
    public static String cutCityFromAddress (String dirtyAddress) {
    	if (StringUtils.isBlank(dirtyAddress)){
    		return  "";
    	}
    	
    	// Only the search uses the lower-cased copy; the name is cut from the original text, so
    	// its case is kept.
    	String lowerAddr = dirtyAddress.toLowerCase();
    	
    	int cityMarkIndex = -1;
    	String mark = "";
    	Iterator<String> it = CITY_MARKS.iterator();
    	// Stops at the first mark found, so later marks are not tried.
    	while (it.hasNext() && cityMarkIndex == -1) {
    		mark = it.next();
    		cityMarkIndex = lowerAddr.indexOf(mark);
    	}

    	if (cityMarkIndex == -1) {
    		return "";
    	} else {
	    	//текст адреса после метки города
	    	String dirtyCityName = StringUtils.substring(
	    			dirtyAddress, cityMarkIndex + mark.length(), dirtyAddress.length()).trim();
	    	
	    	int commaAfterCityName = StringUtils.indexOfAny(dirtyCityName, PUNCTUATION_SYMBOLS);
	    	// Without punctuation, finish is the full address length, at least the remainder's
	    	// length, and StringUtils.substring clamps it, so the whole remainder is returned; for
	    	// the remainder "Lviv; 12 Main St" the ';' at index 4 gives "Lviv".
	    	int finish = (commaAfterCityName == -1) ? dirtyAddress.length() : commaAfterCityName;
	    	
	    	return StringUtils.substring(dirtyCityName, 0, finish).trim();
    	}
    }
}
