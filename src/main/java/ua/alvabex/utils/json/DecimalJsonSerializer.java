package ua.alvabex.utils.json;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Writes a BigDecimal as a JSON number rounded half-up to two decimals, e.g. 0.127 as 0.13.
 */
public class DecimalJsonSerializer extends JsonSerializer<BigDecimal> {

	@Override
	public void serialize(BigDecimal value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
		gen.writeNumber(value.setScale(2, RoundingMode.HALF_UP));
	}
}
