/*
 * Holds one postal address split into components, plus a parse flag and an accumulated warning
 * text. Values arrive through the full constructor or the few setters, and addWarningMessage
 * records problems. checkParsed then sets the flag and wipes the components when the address is
 * incomplete or carries a warning. createAddress rebuilds a single comma-separated line from
 * whatever components remain.
 */
package ua.alvabex.dto;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class ParsedAddressDto {

	private boolean parsed = false;
	private String country = "UA";
	private String zipCode;
	private String area;
	private String region;
	private String city;
	private String district;
	private String street;
	private String building;
	private String buildingBlock;
	private String apartment;
	private String signals;
	private String signalPosition;
	/**
	 * Starts empty so the first warning gets no separator; clearAddressComponents does not reset
	 * it.
	 */
	private String warningMessage = "";

	/**
	 * Sets every component to "" instead of null, which checkParsed and getApartmentDigits rely
	 * on.
	 */
	public ParsedAddressDto() {
		clearAddressComponents();
	}

	/**
	 * Country is not a parameter, so it keeps the "UA" field default. A null city, street,
	 * building or warningMessage makes checkParsed throw NullPointerException, and a null
	 * apartment does the same in getApartmentDigits.
	 */
	public ParsedAddressDto(boolean parsed, String zipCode, String area, String region, String city, String district, String street, String building, String buildingBlock,
	                        String apartment, String signals, String signalPosition, String warningMessage) {
		this.parsed = parsed;
		this.zipCode = zipCode;
		this.area = area;
		this.region = region;
		this.city = city;
		this.district = district;
		this.street = street;
		this.building = building;
		this.buildingBlock = buildingBlock;
		this.apartment = apartment;
		this.signals = signals;
		this.signalPosition = signalPosition;
		this.warningMessage = warningMessage;
	}

	public String getCountry() {
		return country;
	}

	public ParsedAddressDto setCountry(String country) {
		this.country = country;
		return this;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public void setSignals(String signals) {
		this.signals = signals;
	}

	public void setSignalPosition(String signalPosition) {
		this.signalPosition = signalPosition;
	}

	/**
	 * Joins warnings with "; ", e.g. adding "no street" then "bad zip" yields "no street; bad
	 * zip".
	 */
	public void addWarningMessage(String warningMessage) {
		this.warningMessage += (this.warningMessage.isEmpty() ? "" : "; ") + warningMessage;
	}

	public boolean isParsed() {
		return parsed;
	}

	public String getZipCode() {
		return zipCode;
	}

	public String getArea() {
		return area;
	}

	public String getRegion() {
		return region;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getStreet() {
		return street;
	}

	public String getBuilding() {
		return building;
	}

	public String getBuildingBlock() {
		return buildingBlock;
	}

	public String getApartment() {
		return apartment;
	}

	public String getSignals() {
		return signals;
	}

	public String getSignalPosition() {
		return signalPosition;
	}

	public String getWarningMessage() {
		return warningMessage;
	}

	/**
	 * Returns the first run of digits in apartment, e.g. "12a" gives "12" and "5/7" gives "5".
	 * With no digits it returns null, not "". apartment must be non-null.
	 */
	public String getApartmentDigits() {
		Pattern pattern = Pattern.compile("\\d+");
		Matcher matcher = pattern.matcher(apartment);
		String result = "";
		if (matcher.find()) {
			result = matcher.group();
		}
		return result.isEmpty() ? null : result;
	}

	/**
	 * A failed check clears the components but keeps the warnings, so once a non-empty warning has
	 * been added this object can never become parsed again.
	 */
	public void checkParsed() {
		this.parsed = !city.isEmpty() &&
				      !street.isEmpty() &&
				      !building.isEmpty() &&
				      warningMessage.isEmpty();
		if (!parsed)
			clearAddressComponents();
	}

	public void clearAddressComponents() {
		this.parsed = false;
		this.country = "UA";
		this.zipCode = "";
		this.area = "";
		this.region = "";
		this.city = "";
		this.district = "";
		this.street = "";
		this.building = "";
		this.buildingBlock = "";
		this.apartment = "";
		this.signals = "";
		this.signalPosition = "";
	}

	/**
	 * Skips null and blank components before joining. For example, country "UA", city "Kyiv",
	 * street "Main" and building "1", with the rest empty, give "UA, Kyiv, Main, 1".
	 */
	public String createAddress() {
		return Stream.of(country, zipCode, area, region, city, district, street, building, buildingBlock, apartment)
			.filter(StringUtils::isNoneBlank)
			.collect(Collectors.joining(", "));
	}

	@Override
	public String toString() {
		return "AddressDto{" +
		       "parsed=" + parsed +
		       ", country='" + country + '\'' +
		       ", zipCode='" + zipCode + '\'' +
		       ", area='" + area + '\'' +
		       ", region='" + region + '\'' +
		       ", city='" + city + '\'' +
		       ", district='" + district + '\'' +
		       ",\n  street='" + street + '\'' +
		       ", building='" + building + '\'' +
		       ", buildingBlock='" + buildingBlock + '\'' +
		       ", apartment='" + apartment + '\'' +
		       ",\n  signals='" + signals + '\'' +
		       ", signalPosition='" + signalPosition + '\'' +
		       ", warningMessage='" + warningMessage + '\'' +
		       '}';
	}

	/**
	 * Ignores signals, signalPosition and warningMessage, matching the fields hashed in hashCode,
	 * so objects differing only in those are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ParsedAddressDto)) return false;
		ParsedAddressDto that = (ParsedAddressDto) o;
		return parsed == that.parsed && Objects.equals(country, that.country) && Objects.equals(zipCode, that.zipCode) && Objects.equals(area, that.area) &&
		       Objects.equals(region, that.region) && Objects.equals(city, that.city) && Objects.equals(district, that.district) && Objects.equals(street, that.street) &&
		       Objects.equals(building, that.building) && Objects.equals(buildingBlock, that.buildingBlock) && Objects.equals(apartment, that.apartment);
	}

	@Override
	public int hashCode() {
		return Objects.hash(parsed, country, zipCode, area, region, city, district, street, building, buildingBlock, apartment);
	}
}
