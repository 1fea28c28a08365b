/*
 * Command-line demo that runs one address, one INN and one phone number through the library and
 * prints what each call returns. The address is parsed first and every part printed, along with
 * the rebuilt one-line form and a country code taken from its country and area. The INN is then
 * validated, and its birth date and gender are asked for only when it passes. Last, the phone
 * number is normalized.
 */
import ua.alvabex.dto.ParsedAddressDto;
import ua.alvabex.utils.AddrUtils;
import ua.alvabex.utils.AddressParser;
import ua.alvabex.utils.FizikiUtils;
import ua.alvabex.utils.InnUtils;
import ua.alvabex.utils.PhoneUtils;

/**
 * Usage: Example ADDRESS INN PHONE. Prints what the library makes of them.
 */
public class Example {
    public static void main(String[] args) {
        // When the parser yields an empty Optional, a freshly constructed DTO stands in, so the
        // prints below still run instead of throwing.
        ParsedAddressDto address = AddressParser.parse(args[0]).orElseGet(ParsedAddressDto::new);
        System.out.println("parsed:       " + address.isParsed());
        System.out.println("zip:          " + address.getZipCode());
        System.out.println("area:         " + address.getArea());
        System.out.println("region:       " + address.getRegion());
        System.out.println("city:         " + address.getCity());
        System.out.println("district:     " + address.getDistrict());
        System.out.println("street:       " + address.getStreet());
        System.out.println("building:     " + address.getBuilding());
        System.out.println("block:        " + address.getBuildingBlock());
        System.out.println("apartment:    " + address.getApartment());
        System.out.println("one line:     " + address.createAddress());
        System.out.println("country code: " + AddrUtils.calcCountryCode(address.getCountry(), address.getArea()));

        // All three arguments are required; with fewer, args[1] or args[2] throws
        // ArrayIndexOutOfBoundsException.
        String inn = args[1];
        boolean innValid = InnUtils.isInnIsValid(inn);
        System.out.println("inn valid:    " + innValid);
        if (innValid) {
            System.out.println("birth date:   " + FizikiUtils.buildBirthDateFromInn(inn));
            System.out.println("gender:       " + (InnUtils.isInnIsMale(inn) ? "male" : "female"));
        }
        System.out.println("phone:        " + PhoneUtils.normalizeNumber(args[2]));
    }
}
