/*
 * Chains in-place transformations of one non-null string for word-level comparison. Each step
 * replaces the operand and returns this, so the order of calls changes the result, and getOperand
 * reads the final value.
 */
package ua.alvabex.utils;

import java.text.Collator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class Operation {

    /**
     * Sorts with Ukrainian alphabet rules rather than by raw code points.
     */
    private final Collator collator = Collator.getInstance(new Locale("uk", "UA"));
    private String operand;

    public Operation(String operand) {
        if (Objects.isNull(operand)) {
            throw new IllegalArgumentException("Operans can not be null.");
        }
        this.operand = operand;
    }

    /**
     * Vowels are removed per whitespace-separated word, then the words are rejoined with single
     * spaces and lower-cased.
     */
    public Operation removeVowels() {
        operand = Stream.of(operand.split("\\s+"))
                .map(StringsUtils::removeVowels)
                .collect(Collectors.joining(" "))
                .toLowerCase(Locale.ROOT);
        return this;
    }

    /**
     * Sorts before lower-casing, so the collator sees the original case.
     */
    public Operation orderWords() {
        operand = Stream.of(operand.split("\\s+"))
                .sorted(collator::compare)
                .collect(Collectors.joining(" "))
                .toLowerCase(Locale.ROOT);
        return this;
    }

    public Operation removeRegister() {
        operand = operand.toLowerCase();
        return this;
    }

    public Operation process(Function<String, String> function) {
        operand = function.apply(operand);
        return this;
    }

    /**
     * Each word has every listed substring removed in list order, case-sensitively; words left
     * blank are dropped.
     */
    public Operation delete(List<String> words) {
        operand = Stream.of(operand.split("\\s+"))
                .map(s -> {
                    for (String v : words) {
                        s = s.replace(v, "");
                    }
                    return s;
                })
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.joining(" "));
        return this;
    }

    public String getOperand() {
        return operand;
    }

    @Override
    public String toString() {
        return "Operation [operand=" + operand + "]";
    }
}
