/*
 * Tests address parsing, comparison and country-code helpers on Ukrainian address strings written
 * in several orders and spacings.
 */
package ua.alvabex.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import ua.alvabex.dto.ParsedAddressDto;

class AddressTest {

	/**
	 * orElseThrow makes a test fail right here when the parser gives an empty Optional.
	 */
	private static ParsedAddressDto parse(String address) {
		return AddressParser.parse(address).orElseThrow();
	}

	@Test
	void parsesAddressIntoPartsAndRebuildsIt() {
		// Each part is found by its marker ("обл.", "район", "м.", "вул.", "буд.", "корпус",
		// "кв."), and the leading digits are taken as the zip.
		ParsedAddressDto a = parse("01001, Київська обл., Броварський район, м. Бровари, вул. Київська, буд. 5, корпус 2, кв. 12б");
		assertTrue(a.isParsed());
		assertEquals("01001", a.getZipCode());
		assertEquals("Київська", a.getArea());
		assertEquals("Броварський", a.getRegion());
		assertEquals("Бровари", a.getCity());
		assertEquals("вул. Київська", a.getStreet());
		assertEquals("5", a.getBuilding());
		assertEquals("2", a.getBuildingBlock());
		assertEquals("12б", a.getApartment());
		// The digits of "12б" without the trailing letter.
		assertEquals("12", a.getApartmentDigits());
		// The country code UA comes first, then the parts in a fixed order, joined by ", ".
		assertEquals("UA, 01001, Київська, Броварський, Бровари, вул. Київська, 5, 2, 12б", a.createAddress());
	}

	@Test
	void signalSequences() {
		// With a city and no area, "район" is read as the city district, not as the region.
		assertEquals("Шевченківський", parse("м. Київ, Шевченківський район, вул. Хрещатик, буд. 1").getDistrict());
		// A "район" before the city gives the region, and one after it gives the district.
		ParsedAddressDto regionAndDistrict = parse("Дніпропетровська обл., Криворізький район, м. Кривий Ріг, Центральний район, вул. Шевченка, буд. 5");
		assertEquals("Криворізький", regionAndDistrict.getRegion());
		assertEquals("Центральний", regionAndDistrict.getDistrict());
		// Building, block and apartment are still found when the settlement and area follow them.
		assertEquals("2", parse("вул. Шевченка, буд. 5, корпус 2, кв. 3, с. Петрівка, Броварський район, Київська обл.").getBuildingBlock());
		assertEquals("2", parse("вул. Шевченка, буд. 5, корпус 2, кв. 3, м. Бровари, Київська обл.").getBuildingBlock());
		// Building, block and apartment inside one comma-separated piece are still split apart.
		ParsedAddressDto blockWithoutCommas = parse("вул. Шевченка, буд. 5 корпус 2 кв. 3, м. Бровари");
		assertEquals("5", blockWithoutCommas.getBuilding());
		assertEquals("2", blockWithoutCommas.getBuildingBlock());

		ParsedAddressDto streetFirst = parse("вул. Хрещатик, буд. 1, кв. 2, м. Київ");
		assertEquals("Київ", streetFirst.getCity());
		assertEquals("2", streetFirst.getApartment());

		// The full word "село" stays in the city value, whereas the "м." marker is dropped.
		assertEquals("село Петрівка", parse("Київська область, село Петрівка, вул. Шевченка, буд. 4").getCity());

		// The short marker "б." works with no space after the comma.
		assertEquals("1", parse("м. Київ, вул. Хрещатик,б.1").getBuilding());
		// A non-numeric building, or text with no markers, gives an empty Optional.
		assertTrue(AddressParser.parse("м. Київ, вул. Хрещатик,б.а").isEmpty());
		assertTrue(AddressParser.parse("щось незрозуміле").isEmpty());

		// A marker with nothing after it still gives a DTO, but one not parsed, with an empty city
		// and null apartment digits.
		ParsedAddressDto noBuilding = parse("м. Київ, вул. Хрещатик, буд. ");
		assertFalse(noBuilding.isParsed());
		assertEquals("", noBuilding.getCity());
		assertNull(noBuilding.getApartmentDigits());
	}

	@Test
	void comparesAddresses() {
		// Spaces around the markers and commas do not matter; a different apartment does.
		assertTrue(AddressComparator.isTheSame("м. Київ, вул. Хрещатик, буд. 1, кв. 2", " м.Київ ,  вул.Хрещатик,буд.1, кв.2"));
		assertFalse(AddressComparator.isTheSame("м. Київ, вул. Хрещатик, буд. 1, кв. 2", "м. Київ, вул. Хрещатик, буд. 1, кв. 3"));
		assertFalse(AddressComparator.isTheSame("м. Київ, вул. Хрещатик, буд. 1", " "));
		// Null and blank count as the same address, but a real address and a blank one do not.
		assertTrue(AddressComparator.isTheSame(null, " "));

		assertTrue(UrUtils.compareAddress("м. Київ, вул. Хрещатик, буд. 1, кв. 2", "м.Київ, вул.Хрещатик,буд.1, кв.2"));
		assertFalse(UrUtils.compareAddress("щось", "інше"));
		// A null second address gives false.
		assertFalse(UrUtils.compareAddress("щось", null));
	}

	@Test
	void calculatesCountryCodeAndCutsCity() {
		// A code with spaces and in lower case is trimmed and upper-cased.
		assertEquals("UA", AddrUtils.calcCountryCode(" ua ", null));
		assertTrue(AddrUtils.isNotBlankAndKnownCountry("LV"));
		// Only the upper-case code is known.
		assertFalse(AddrUtils.isNotBlankAndKnownCountry("ua"));
		// The city is the text after "м." up to the next comma, or "" when there is no "м.".
		assertEquals("Бровари", AddrUtils.cutCityFromAddress("Київська обл., м. Бровари, вул. Київська 5"));
		assertEquals("", AddrUtils.cutCityFromAddress("Київська обл., вул. Київська 5"));
	}

	@Test
	void countryCodeBranches() {
		// In the shown cases, "Київська обл." gives UA even for Росія, and "Тверская обл." with
		// Росія gives RU; a blank country gives UA.
		assertEquals("UA", AddrUtils.calcCountryCode("Україна", "Тверская"));
		assertEquals("UA", AddrUtils.calcCountryCode("", "Тверская"));
		assertEquals("UA", AddrUtils.calcCountryCode("Росія", "Київська обл."));
		assertEquals("RU", AddrUtils.calcCountryCode("Росія", "Тверская обл."));
		assertEquals("LV", AddrUtils.calcCountryCode("LATVIA", null));
		assertEquals("LT", AddrUtils.calcCountryCode("Литва", null));
		// An unknown name comes back upper-cased instead of as a code.
		assertEquals("ПОЛЬЩА", AddrUtils.calcCountryCode("польща", null));
	}
}
