package com.vmware.h4.common.error.converters;

import java.util.function.Function;

/**
 * One entry of a conversion table: exceptions of the source class (and its subclasses) become the
 * exception that the factory builds from them.
 */
public class ExceptionConverter {

   public final Class<? extends Exception> source;
   public final Function<Exception, ? extends Exception> factory;

   public ExceptionConverter(Class<? extends Exception> source, Function<Exception, ? extends Exception> factory) {
      this.source = source;
      this.factory = factory;
   }

   public static ExceptionConverter converter(Class<? extends Exception> source,
         Function<Exception, ? extends Exception> factory) {
      return new ExceptionConverter(source, factory);
   }
}
