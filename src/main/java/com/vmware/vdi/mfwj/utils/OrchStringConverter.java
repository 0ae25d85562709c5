package com.vmware.vdi.mfwj.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/** Reads the string forms the framework passes values in. */
public final class OrchStringConverter {

   /** A string is not in the expected form. */
   public static class StringConverterException extends Exception {
      private static final long serialVersionUID = 1L;

      public StringConverterException(String message, Throwable cause) {
         super(message, cause);
      }
   }

   private OrchStringConverter() {
   }

   /** A UTC date written {@code yyyy-MM-dd HH:mm:ss}, or {@code yyyy-MM-dd}. */
   public static Date parseDate(String s) throws StringConverterException {
      for (String pattern : new String[] { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd" }) {
         SimpleDateFormat f = new SimpleDateFormat(pattern);
         f.setTimeZone(TimeZone.getTimeZone("UTC"));
         f.setLenient(false);
         try {
            if (s != null) {
               return f.parse(s.trim());
            }
         } catch (ParseException e) {
            // try the next form
         }
      }
      throw new StringConverterException("Not a date: " + s, null);
   }
}
