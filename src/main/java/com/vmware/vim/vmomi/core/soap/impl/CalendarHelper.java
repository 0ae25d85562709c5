package com.vmware.vim.vmomi.core.soap.impl;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;

/**
 * Helper methods to parse/format {@link Calendar}
 *
 */
public class CalendarHelper {

   /**
    * Hidden constructor
    *
    */
   private CalendarHelper() {
   }

   /**
    * Parse a XML date/time format string. Date/time formats are based on the time representation
    * format specified in <A HREF="http://www.w3.org/TR/NOTE-datetime">ISO 8601</A>, with the
    * specific variant identified in <a href="http://www.w3.org/TR/xmlschema-2/#dateTime">XML
    * Schema - 2. Datatypes Part 2, Section 3.2.7</a>
    *
    * @param str
    *           XML date/time string
    * @return The Gregorian Calendar matching the date/time String
    * @throws UnmarshallException
    *            Error if the string is not in correct date/time format
    */
   public static Calendar parseXsdDateTime(CharSequence str)
         throws UnmarshallException {
      try {
         // Throwable is caught, so any failure, including a null str, surfaces as
         // UnmarshallException naming the input.
         return DatatypeConverter.parseDateTime(str.toString());
      } catch (Throwable t) {
         throw new UnmarshallException(String.format(
               "Invalid date/time format '%1$s'", str), t);
      }
   }

   /**
    * Format a given Calendar as xsd:dateTime format
    *
    * @param cal
    *           Calendar
    * @return Formated date/time string in xsd:dateTime format
    */
   public static String formatXsdDateTime(Calendar cal) {
      // The result is an xsd:dateTime string that parseXsdDateTime accepts.
      return DatatypeConverter.printDateTime(cal);
   }
}
