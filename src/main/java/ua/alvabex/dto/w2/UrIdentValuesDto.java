/*
 * Holds six fields, two LocalDate values, three strings and an Integer urfrms, with chainable
 * setters. toString lists them with quotes only around the strings. toHashString joins all six
 * with |, each run through StringsUtils.emptyIfNull, in declaration order.
 */
package ua.alvabex.dto.w2;

import java.time.LocalDate;
import java.util.StringJoiner;

import ua.alvabex.utils.StringsUtils;

public class UrIdentValuesDto {
    private LocalDate urdatreg;
    private LocalDate urdatregnal;
    private String ureconom;
    private Integer urfrms;
    private String urname;
    private String urvide;

    public LocalDate getUrdatreg() {
        return urdatreg;
    }

    public UrIdentValuesDto setUrdatreg(LocalDate urdatreg) {
        this.urdatreg = urdatreg;
        return this;
    }

    public LocalDate getUrdatregnal() {
        return urdatregnal;
    }

    public UrIdentValuesDto setUrdatregnal(LocalDate urdatregnal) {
        this.urdatregnal = urdatregnal;
        return this;
    }

    public String getUreconom() {
        return ureconom;
    }

    public UrIdentValuesDto setUreconom(String ureconom) {
        this.ureconom = ureconom;
        return this;
    }

    public Integer getUrfrms() {
        return urfrms;
    }

    public UrIdentValuesDto setUrfrms(Integer urfrms) {
        this.urfrms = urfrms;
        return this;
    }

    public String getUrname() {
        return urname;
    }

    public UrIdentValuesDto setUrname(String urname) {
        this.urname = urname;
        return this;
    }

    public String getUrvide() {
        return urvide;
    }

    public UrIdentValuesDto setUrvide(String urvide) {
        this.urvide = urvide;
        return this;
    }

    @Override
    public String toString() {
        // Dates and urfrms are appended without quotes, so a null date shows as urdatreg=null
        // while a null string shows as urname='null'. A set LocalDate prints in ISO year-month-day
        // form through its own toString.
        return new StringJoiner(", ", UrIdentValuesDto.class.getSimpleName() + "[", "]")
                .add("urdatreg=" + urdatreg)
                .add("urdatregnal=" + urdatregnal)
                .add("ureconom='" + ureconom + "'")
                .add("urfrms=" + urfrms)
                .add("urname='" + urname + "'")
                .add("urvide='" + urvide + "'")
                .toString();
    }

    public String toHashString() {
        // Six elements always produce five | delimiters; changing the field order here changes the
        // text produced for the same data.
        return String.join("|", StringsUtils.emptyIfNull(urdatreg), StringsUtils.emptyIfNull(urdatregnal),
                StringsUtils.emptyIfNull(ureconom), StringsUtils.emptyIfNull(urfrms),
                StringsUtils.emptyIfNull(urname), StringsUtils.emptyIfNull(urvide));
    }
}
