/*
 * Flat, mutable address record of twelve fields, eleven strings and an Integer citytype, with
 * chainable setters. It offers two text forms. toString gives a readable log line whose labels
 * carry an ad prefix instead of the field names. toHashString runs every field through
 * StringsUtils.emptyIfNull and concatenates the results in declaration order.
 */
package ua.alvabex.dto.w2;

import java.util.StringJoiner;

import ua.alvabex.utils.StringsUtils;

public class AddrValuesDto {
    private String country;
    private String index;
    private String code;
    private String state;
    private String area;
    private Integer citytype;
    private String city;
    private String street;
    private String home;
    private String corp;
    private String flat;
    /**
     * Shown as addirt in toString, not under its field name.
     */
    private String addrDirt;

    /**
     * Explicit no-argument constructor; every field stays null until a setter is called.
     */
    public AddrValuesDto() {
    }

    public String getCountry() {
        return country;
    }

    public AddrValuesDto setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getIndex() {
        return index;
    }

    public AddrValuesDto setIndex(String index) {
        this.index = index;
        return this;
    }

    public String getCode() {
        return code;
    }

    public AddrValuesDto setCode(String code) {
        this.code = code;
        return this;
    }

    public String getState() {
        return state;
    }

    public AddrValuesDto setState(String state) {
        this.state = state;
        return this;
    }

    public String getArea() {
        return area;
    }

    public AddrValuesDto setArea(String area) {
        this.area = area;
        return this;
    }

    public Integer getCitytype() {
        return citytype;
    }

    public AddrValuesDto setCitytype(Integer citytype) {
        this.citytype = citytype;
        return this;
    }

    public String getCity() {
        return city;
    }

    public AddrValuesDto setCity(String city) {
        this.city = city;
        return this;
    }

    public String getStreet() {
        return street;
    }

    public AddrValuesDto setStreet(String street) {
        this.street = street;
        return this;
    }

    public String getHome() {
        return home;
    }

    public AddrValuesDto setHome(String home) {
        this.home = home;
        return this;
    }

    public String getCorp() {
        return corp;
    }

    public AddrValuesDto setCorp(String corp) {
        this.corp = corp;
        return this;
    }

    public String getFlat() {
        return flat;
    }

    public AddrValuesDto setFlat(String flat) {
        this.flat = flat;
        return this;
    }

    public String getAddrDirt() {
        return addrDirt;
    }

    public AddrValuesDto setAddrDirt(String addrDirt) {
        this.addrDirt = addrDirt;
        return this;
    }

    @Override
    public String toString() {
        // Each label is hard-coded text, so renaming a field leaves the output unchanged. String
        // values are wrapped in single quotes and a null one prints as 'null', while citytype is
        // written without quotes. The result starts with AddrValuesDto[, separates entries with a
        // comma and a space, and ends with ].
        return new StringJoiner(", ", AddrValuesDto.class.getSimpleName() + "[", "]")
                .add("adcountry='" + country + "'")
                .add("adindex='" + index + "'")
                .add("adcode='" + code + "'")
                .add("adstate='" + state + "'")
                .add("adarea='" + area + "'")
                .add("adcitytype=" + citytype)
                .add("adcity='" + city + "'")
                .add("adstreet='" + street + "'")
                .add("adhome='" + home + "'")
                .add("adcorp='" + corp + "'")
                .add("adflat='" + flat + "'")
                .add("addirt='" + addrDirt + "'")
                .toString();
    }

    /**
     * Unlike the pipe-joined hash strings of the other w2 DTOs, the twelve parts here are appended
     * with no delimiter, so the text carries no marker of where one field ends and the next
     * begins. Reordering or adding terms changes the output for the same data.
     */
    public String toHashString() {
        return StringsUtils.emptyIfNull(country) +
                StringsUtils.emptyIfNull(index) +
                StringsUtils.emptyIfNull(code) +
                StringsUtils.emptyIfNull(state) +
                StringsUtils.emptyIfNull(area) +
                StringsUtils.emptyIfNull(citytype) +
                StringsUtils.emptyIfNull(city) +
                StringsUtils.emptyIfNull(street) +
                StringsUtils.emptyIfNull(home) +
                StringsUtils.emptyIfNull(corp) +
                StringsUtils.emptyIfNull(flat) +
                StringsUtils.emptyIfNull(addrDirt)
                ;
    }
}
