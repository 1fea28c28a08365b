/*
 * A single test reads and writes bureau DTOs with a Jackson mapper that has the Java time module,
 * then checks the JSON text that the shared toString produces.
 */
package ua.alvabex.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import ua.alvabex.dictionary.StatusControlEventType;
import ua.alvabex.dto.api.RequestCreditHistoryDto;
import ua.alvabex.dto.api.UbkiAuthRequestDto;
import ua.alvabex.dto.api.UbkiAuthResponseDto;
import ua.alvabex.dto.api.UbkiSessionDto;
import ua.alvabex.dto.ch.ContDto;
import ua.alvabex.dto.sc.StatusControlEventDto;
import ua.alvabex.utils.StringsUtils;

class JsonDtoTest {

	private final ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule());

	@Test
	void readsAndWritesBureauJson() throws Exception {
		UbkiAuthRequestDto auth = new UbkiAuthRequestDto("user", "secret");
		assertEquals("{\"doc\":{\"auth\":{\"login\":\"user\",\"pass\":\"secret\"}}}", mapper.writeValueAsString(auth));
		// The password is written to JSON for the bureau but must stay out of the DTO's toString.
		assertFalse(auth.toString().contains("secret"));

		// The bureau sends day.month.year dates with an unpadded hour ("9:05"), and the unknown
		// key "extra" must be ignored rather than fail the read.
		UbkiSessionDto session = mapper.readValue("{\"doc\":{\"auth\":{\"sessid\":\"S1\",\"datecr\":\"05.01.2024 9:05\","
				+ "\"dateed\":\"05.01.2024 21:05\",\"oldTariffAbility\":\"2024-02-01\",\"errcode\":\"7\",\"errtext\":\"bad\",\"extra\":1}}}",
				UbkiAuthResponseDto.class).getDoc().getAuth();
		assertEquals("S1", session.getSessid());
		assertEquals(LocalDateTime.of(2024, 1, 5, 9, 5), session.getDatecr());
		assertEquals(LocalDateTime.of(2024, 1, 5, 21, 5), session.getDateed());
		assertEquals(LocalDate.of(2024, 2, 1), session.getOldTariffAbility());
		assertEquals("7", session.getErrorCode());
		assertEquals("bad", session.getErrorText());
		// Written back, the error code uses the bureau key errcode, not the Java property name
		// errorCode.
		assertTrue(mapper.writeValueAsString(session).contains("\"errcode\":\"7\""));

		// The unknown key "other" is dropped, so toString shows only edrpou.
		RequestCreditHistoryDto request = mapper.readValue("{\"edrpou\":\"14360570\",\"other\":2}", RequestCreditHistoryDto.class);
		assertEquals("{\"edrpou\":\"14360570\"}", request.toString());

		// fireAt uses a space-separated date-time, and data carries the deal's fields.
		StatusControlEventDto event = mapper.readValue("{\"inn\":\"3111083089\",\"type\":\"DEAL_OVERDUE\",\"fireAt\":\"2024-01-05 10:00:00\","
				+ "\"data\":{\"dlref\":\"R1\",\"dlamt\":12.5,\"dlds\":\"2024-01-01\",\"dldayexp\":31}}", StatusControlEventDto.class);
		assertEquals(StatusControlEventType.DEAL_OVERDUE, event.getType());
		// BigDecimal.equals also compares scale, so the amount must keep scale 1 exactly as read.
		assertEquals(new BigDecimal("12.5"), event.getData().getDlamt());
		assertEquals(31, event.getData().getDldayexp());
		assertTrue(event.toString().contains("\"fireAt\":\"2024-01-05 10:00:00\""));
		assertTrue(event.toString().contains("\"dlds\":\"2024-01-01\""));

		// The expected 0.13 has exactly two decimals, as DecimalJsonSerializer writes them.
		assertEquals("{\"value\":0.13}", StringsUtils.buildJsonString(new TestDecimalDto()));
		ContDto cont = new ContDto();
		cont.setVdate(LocalDate.of(2024, 1, 5));
		// Unset fields still appear as null, so the shared mapper does not skip nulls.
		assertEquals("{\"vdate\":\"2024-01-05\",\"cval\":null,\"orgid\":null,\"ctype\":null}", cont.toString());
		// A plain Object has no properties, which makes Jackson fail by default, so
		// buildJsonString falls back to the class name and the error.
		assertTrue(StringsUtils.buildJsonString(new Object()).startsWith("Object"));
	}
}
