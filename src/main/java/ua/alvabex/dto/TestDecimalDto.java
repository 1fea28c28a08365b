/*
 * Carries a single BigDecimal, defaulting to 0.127, that Jackson writes through
 * DecimalJsonSerializer instead of its default number output; the setter returns this for
 * chaining.
 */
package ua.alvabex.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.math.BigDecimal;
import java.util.StringJoiner;

import ua.alvabex.utils.json.DecimalJsonSerializer;

public class TestDecimalDto {

	@JsonSerialize(using = DecimalJsonSerializer.class)
	private BigDecimal value = new BigDecimal("0.127");

	public BigDecimal getValue() {
		return value;
	}

	public TestDecimalDto setValue(BigDecimal value) {
		this.value = value;
		return this;
	}

	@Override
	public String toString() {
		return new StringJoiner(", ", TestDecimalDto.class.getSimpleName() + "[", "]")
			.add("value=" + value)
			.toString();
	}
}
