package com.vmware.h4.common.error;

import com.vmware.h4.api.error.Fault;
import com.vmware.h4.api.error.exceptions.GenericServerException;
import com.vmware.h4.common.error.converters.ExceptionConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns any exception into a server exception through the conversion tables it is given, searched
 * in order: the first entry whose source class the exception is an instance of builds the
 * replacement. A server exception stays as it is; one that no entry matches becomes an internal
 * error with the original as its cause.
 */
public class ExceptionConversionService {

   protected final List<ExceptionConverter> converters = new ArrayList<>();

   @SafeVarargs
   public ExceptionConversionService(List<ExceptionConverter>... tables) {
      Arrays.stream(tables).forEach(converters::addAll);
   }

   public GenericServerException convert(Exception e) {
      if (e instanceof GenericServerException) {
         return (GenericServerException) e;
      }
      for (ExceptionConverter converter : converters) {
         if (converter.source.isInstance(e)) {
            Exception converted = converter.factory.apply(e);
            if (converted instanceof GenericServerException) {
               converted.initCause(e);
               return (GenericServerException) converted;
            }
            return convert(converted);
         }
      }
      InternalServerError error = new InternalServerError(e);
      error.initCause(e);
      return error;
   }

   @Fault(httpStatus = 500, errorCode = "INTERNAL_SERVER_ERROR", defaultMessage = "Internal server error: %s")
   static class InternalServerError extends GenericServerException {

      InternalServerError(Exception e) {
         super(new String[] { e.toString() });
      }
   }
}
