package com.vmware.vim.common.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers; a null time zone or locale falls back to the JVM default current at the time of
 * the call.
 */
public class DateUtil {

   /** 
    * Represents the UTC time zone.
    */
   public static final TimeZone UTC_TIME_ZONE = TimeZone.getTimeZone("GMT");

   /**
    * Returns the supplied locale if it is not null, or the default locale
    * otherwise.
    */
   public static Locale locale(Locale locale) {
      return locale != null ? locale : Locale.getDefault();
   }

   /**
    * Returns the supplied time zone if it is not null, or the default time zone
    * otherwise.
    */
   public static TimeZone timeZone(TimeZone timeZone) {
      return timeZone != null ? timeZone : TimeZone.getDefault();
   }

   /**
    * Returns a new calendar of specified time zone and locale.  
    *
    * @param timeZone - time zone.
    * @param locale - locale.
    * @return The new calendar.
    */
   public static Calendar newCalendar(TimeZone timeZone, Locale locale) {
      return Calendar.getInstance(timeZone(timeZone), locale(locale));
   }

   /**
    * Must stay below UTC_TIME_ZONE: statics initialize in text order, and if this ran first the
    * zone would still be null and timeZone() would substitute the default zone. The default locale
    * is captured once, at class load.
    */
   private final static Calendar UTC_CALENDAR = newCalendar(UTC_TIME_ZONE, Locale.getDefault());

   /**
    * Returns a new calendar with UTC time zone and default locale.
   */
   public static Calendar newUTCCalendar() {
      // Cloned so callers can change the returned calendar without touching the shared one.
      Calendar c = (Calendar)UTC_CALENDAR.clone();
      c.setTimeInMillis(System.currentTimeMillis());
      return c;
   }


   /**
    * Creates a date formatter for specified time zone and locale.
    *
    * @param timeZone - time zone.
    * @param locale - locale.
    * @return The formatter.
    */
   public static DateFormat getDateFormatter(TimeZone timeZone, Locale locale) {
      locale = locale(locale);
      timeZone = timeZone(timeZone);

      // A fresh formatter per call, since DateFormat keeps mutable parse state and must not be
      // used by several threads at once. SHORT means text follows the locale's short pattern.
      DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);
      df.setTimeZone(timeZone);

      return df;
   }

   /**
    * Creates a time formatter for specified time zone and locale.
    *
    * @param timeZone - time zone.
    * @param locale - locale.
    * @return The formatter.
    */
   public static DateFormat getTimeFormatter(TimeZone timeZone, Locale locale) {
      locale = locale(locale);
      timeZone = timeZone(timeZone);

      DateFormat tf = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
      tf.setTimeZone(timeZone);

      return tf;
   }

   /**
    * Creates a date-time formatter for default time zone and locale.
    *
    * @return The formatter.
    */
   public static DateFormat getDateTimeFormatter() {
      return getDateTimeFormatter(TimeZone.getDefault(), Locale.getDefault());
   }

   /**
    * Creates a date-time formatter for specified time zone and locale.
    *
    * @param timeZone - time zone.
    * @param locale - locale.
    * @return The formatter.
    */
   public static DateFormat getDateTimeFormatter(TimeZone timeZone, Locale locale) {
      locale = locale(locale);
      timeZone = timeZone(timeZone);

      DateFormat dtf = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
      dtf.setTimeZone(timeZone);

      return dtf;
   }

   /**
    * Parses the supplied string and returns a date-only {@link Calendar} object in Java for the specified
    * time zone and locale.
    *
    * @param dateStr - string representation of a date.
    * @param timeZone - time zone of the date-time.
    * @param locale - locale of the date-time.
    * @return The date.
    * @throws ParseException if the supplied date string is wrong.
    */
   public static Calendar createDate(String dateStr, TimeZone timeZone, Locale locale) throws ParseException {
      DateFormat df = getDateFormatter(timeZone, locale);
      // parse(String) may stop before the end of the text; ParseException comes only when no
      // leading part parses.
      Date d = df.parse(dateStr);
      // Parsing and the calendar use the same defaulted zone, so its fields match the text, with
      // the time at midnight in that zone.
      return createCalendar(d, timeZone, locale);
   }

   /**
    * Parses the supplied string and returns a date-time {@link Calendar} object in Java for the specified
    * time zone and locale.
    *
    * @param dateTimeStr - string representation of a date-time.
    * @param timeZone - time zone of the date-time.
    * @param locale - locale of the date-time.
    * @return The date-time.
    * @throws ParseException if the supplied date string is wrong.
    */
   public static Calendar createDateTime(String dateTimeStr, TimeZone timeZone, Locale locale) throws ParseException {
      DateFormat dtf = getDateTimeFormatter(timeZone, locale);
      Date d = dtf.parse(dateTimeStr);
      return createCalendar(d, timeZone, locale);
   }

   /**
    * Converts a timestamp into a Java date-time.
    *
    * @param timeInMillis - the timestamp in milliseconds since the epoch.
    * @param timeZone - time zone of the date-time.
    * @param locale - locale of the date-time.
    * @return The date.
    */
   public static Calendar createDate(long timeInMillis, TimeZone timeZone, Locale locale) {
      // The timestamp is an instant; the zone only sets calendar fields, e.g. 0 gives hour 0 in
      // UTC but hour 1 in a zone one hour ahead.
      Date d = new Date(timeInMillis);
      return createCalendar(d, timeZone, locale);
   }

   /**
    * Converts Java {@link Date} to {@link Calendar} object in the specified time zone and locale.
    *
    * @param d - {@link Date} object.
    * @param timeZone - time zone of the date-time.
    * @param locale - locale of the date-time.
    * @return The calendar.
    */
   private static Calendar createCalendar(Date d, TimeZone timeZone, Locale locale) {
      // newCalendar applies the null fallbacks, so null here means the JVM defaults.
      Calendar c = newCalendar(timeZone, locale);
      c.setTime(d);
      return c;
   }
}
