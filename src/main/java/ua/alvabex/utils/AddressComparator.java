/*
 * Treats two addresses as equal when both are blank, or when both parse through
 * AddressParser.parse(..., false) to equal results; one blank and one non-blank never match.
 */
package ua.alvabex.utils;

import org.apache.commons.lang3.StringUtils;

public class AddressComparator {
    public static boolean isTheSame(String address1, String address2){
        if(StringUtils.isBlank(address1) && StringUtils.isBlank(address2)){
            return true;
        }

        if(!StringUtils.isBlank(address1) && !StringUtils.isBlank(address2)){
            return AddressParser.parse(address1, false).equals(AddressParser.parse(address2, false));
        }
        else{
            return false;
        }
    }
}
