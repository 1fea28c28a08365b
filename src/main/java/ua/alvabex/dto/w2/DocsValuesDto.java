package ua.alvabex.dto.w2;

import java.time.LocalDate;
import java.util.Objects;
import java.util.StringJoiner;

import ua.alvabex.utils.StringsUtils;

public class DocsValuesDto {
    private String dser;
    private String dnom;
    private String dwho;
    private LocalDate dterm;
    private LocalDate dwdt;

    public String getDser() {
        return dser;
    }

    public DocsValuesDto setDser(String dser) {
        this.dser = dser;
        return this;
    }

    public String getDnom() {
        return dnom;
    }

    public DocsValuesDto setDnom(String dnom) {
        this.dnom = dnom;
        return this;
    }

    public String getDwho() {
        return dwho;
    }

    public DocsValuesDto setDwho(String dwho) {
        this.dwho = dwho;
        return this;
    }

    public LocalDate getDterm() {
        return dterm;
    }

    public DocsValuesDto setDterm(LocalDate dterm) {
        this.dterm = dterm;
        return this;
    }

    public LocalDate getDwdt() {
        return dwdt;
    }

    public DocsValuesDto setDwdt(LocalDate dwdt) {
        this.dwdt = dwdt;
        return this;
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", DocsValuesDto.class.getSimpleName() + "[", "]")
                .add("dser='" + dser + "'")
                .add("dnom='" + dnom + "'")
                .add("dwho='" + dwho + "'")
                .add("dterm=" + dterm)
                .add("dwdt=" + dwdt)
                .toString();
    }

    public String toHashString() {
        // Five elements always give exactly four | delimiters; the two dates go through
        // StringsUtils.emptyIfNull just like the strings.
        return String.join("|", StringsUtils.emptyIfNull(dser), StringsUtils.emptyIfNull(dnom),
                StringsUtils.emptyIfNull(dwho), StringsUtils.emptyIfNull(dterm), StringsUtils.emptyIfNull(dwdt));
    }

    /**
     * dtype is not stored on this object, so the caller must pass it in. Objects.toString turns a
     * null dtype into an empty first segment, so the result then begins with |, while a dtype of 2
     * gives a first segment of 2.
     */
    public String toDocIdString(Integer dtype) {
        return String.join("|", Objects.toString(dtype,""), StringsUtils.emptyIfNull(dser), StringsUtils.emptyIfNull(dnom));
    }
}
