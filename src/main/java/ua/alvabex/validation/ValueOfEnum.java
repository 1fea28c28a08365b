/*
 * Bean Validation constraint usable on fields, methods and parameters, and kept at run time so the
 * validator can read enumClass.
 */
package ua.alvabex.validation;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The annotated dictionary value must be one of enumClass's constants, checked by
 * ValueOfEnumValidator. Null passes.
 */
@Documented
@Target({FIELD, METHOD, PARAMETER})
@Retention(RUNTIME)
@Constraint(validatedBy = ValueOfEnumValidator.class)
public @interface ValueOfEnum {

	// Required, as it has no default: the enum whose constants the value is checked against.
	Class<? extends Enum<?>> enumClass();

	// {enumClass} is filled from the attribute of that name when the message is interpolated.
	String message() default "must be any of enum {enumClass}";

	// groups and payload are members that every Bean Validation constraint must declare.
	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};
}
