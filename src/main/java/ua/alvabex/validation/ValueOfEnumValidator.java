/*
 * Bean validation for a UbkiDictionary value against the enum named in a ValueOfEnum annotation.
 * initialize builds the accepted set once, from constant names plus lower-cased ids, and isValid
 * then looks up the value's id as a string. A null value counts as valid.
 */
package ua.alvabex.validation;

import static java.util.Arrays.stream;

import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import ua.alvabex.dictionary.UbkiDictionary;

public class ValueOfEnumValidator implements ConstraintValidator<ValueOfEnum, UbkiDictionary> {

	private Set<String> acceptedValues;

	@Override
	public void initialize(ValueOfEnum annotation) {
		acceptedValues = stream(annotation.enumClass().getEnumConstants())
				.map(Enum::name)
				.collect(Collectors.toSet());
		// The ids are added to the same set as the names; for constants that are not
		// UbkiDictionary, the name is added again, and the set keeps one copy.
		stream(annotation.enumClass().getEnumConstants())
				.forEach(v->acceptedValues.add(getIdFromEnum(v)));
	}
	
	private String getIdFromEnum(Enum<?> v) {
		if (v instanceof UbkiDictionary) {
			return String.valueOf(((UbkiDictionary) v).getId()).toLowerCase(Locale.ROOT);
		} else {
			return v.name();
		}
	}

	@Override
	public boolean isValid(UbkiDictionary value, ConstraintValidatorContext context) {
		if (value == null) {
			return true;
		}
		return acceptedValues.contains(String.valueOf(value.getId()));
	}

}
