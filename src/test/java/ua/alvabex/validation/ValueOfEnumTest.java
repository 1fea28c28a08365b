/*
 * Runs the default Bean Validation validator over a field marked @ValueOfEnum with Csex, checking
 * which dictionary values it accepts.
 */
package ua.alvabex.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

import ua.alvabex.dictionary.Csex;
import ua.alvabex.dictionary.Lang;
import ua.alvabex.dictionary.UbkiDictionary;

class ValueOfEnumTest {

	private static class Subject {
		/**
		 * The field is typed as UbkiDictionary, so values from other dictionaries can be passed
		 * in.
		 */
		@ValueOfEnum(enumClass = Csex.class)
		private final UbkiDictionary csex;

		Subject(UbkiDictionary csex) {
			this.csex = csex;
		}
	}

	@Test
	void validatesDictionaryField() {
		Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
		assertTrue(validator.validate(new Subject(Csex.WOMAN)).isEmpty());
		// A null value passes.
		assertTrue(validator.validate(new Subject(null)).isEmpty());
		// Lang.EN has id 3, which Csex lacks
		assertEquals("csex", validator.validate(new Subject(Lang.EN)).iterator().next().getPropertyPath().toString());
		// Lang.UA passes because its id 2 is also the id of Csex.WOMAN, so the check compares ids
		// rather than enum types.
		assertTrue(validator.validate(new Subject(Lang.UA)).isEmpty());
	}
}
