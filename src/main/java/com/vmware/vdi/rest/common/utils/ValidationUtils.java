package com.vmware.vdi.rest.common.utils;

import com.vmware.vdi.rest.common.exception.BadPayloadException;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;

/**
 * Checks the specs of a request body against their validation constraints (NotBlank, NotNull,
 * ...), for the bulk calls whose bodies are lists, which Spring's @Valid does not descend into.
 */
public final class ValidationUtils {

   /** Only the offending fields are reported, so constraint messages need no expression language. */
   private static final Validator VALIDATOR = Validation.byDefaultProvider().configure()
         .messageInterpolator(new ParameterMessageInterpolator()).buildValidatorFactory().getValidator();

   private ValidationUtils() {
   }

   /**
    * Throws BadPayloadException ("common.bad.payload.error", the offending fields, sorted and
    * joined by commas) when a spec of the list breaks a constraint.
    */
   public static <T> void validateSpecList(List<T> specs) {
      for (T spec : specs) {
         Set<ConstraintViolation<T>> violations = VALIDATOR.validate(spec);
         if (!violations.isEmpty()) {
            String fields = violations.stream()
                  .map(violation -> RestStringUtils.convertCamelCaseToSnakeCase(violation.getPropertyPath().toString()))
                  .sorted()
                  .collect(Collectors.joining(", "));
            throw new BadPayloadException("common.bad.payload.error", fields);
         }
      }
   }
}
