/*
 * Carries three name strings, okpo1Name, okpo1FullName and okpo2Name, with chainable setters.
 * toString gives a labelled form that quotes each value, and toHashString joins the three with |
 * in declaration order.
 */
package ua.alvabex.dto.w2;

import java.util.StringJoiner;

import ua.alvabex.utils.StringsUtils;

public class LinkedValuesDto {
    private String okpo1Name;
    private String okpo1FullName;
    private String okpo2Name;

    public String getOkpo1Name() {
        return okpo1Name;
    }

    public LinkedValuesDto setOkpo1Name(String okpo1Name) {
        this.okpo1Name = okpo1Name;
        return this;
    }

    public String getOkpo1FullName() {
        return okpo1FullName;
    }

    public LinkedValuesDto setOkpo1FullName(String okpo1FullName) {
        this.okpo1FullName = okpo1FullName;
        return this;
    }

    public String getOkpo2Name() {
        return okpo2Name;
    }

    public LinkedValuesDto setOkpo2Name(String okpo2Name) {
        this.okpo2Name = okpo2Name;
        return this;
    }

    @Override
    public String toString() {
        // A null name prints as 'null' inside the quotes, because string concatenation turns null
        // into that text.
        return new StringJoiner(", ", LinkedValuesDto.class.getSimpleName() + "[", "]")
                .add("okpo1Name='" + okpo1Name + "'")
                .add("okpo1FullName='" + okpo1FullName + "'")
                .add("okpo2Name='" + okpo2Name + "'")
                .toString();
    }

    public String toHashString() {
        // Three elements always give exactly two | delimiters, keeping each name at a fixed
        // position in the result.
        return String.join("|", StringsUtils.emptyIfNull(okpo1Name), StringsUtils.emptyIfNull(okpo1FullName), StringsUtils.emptyIfNull(okpo2Name));
    }
}
