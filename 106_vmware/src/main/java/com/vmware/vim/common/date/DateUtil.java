/*
 * Builds calendars and short-style formatters, putting the default time zone and locale in place
 * of any null argument. The create methods parse text with a formatter of the given zone and
 * locale, then load the resulting instant into a new calendar of that same zone and locale;
 * newUTCCalendar copies a shared GMT template instead.
 */
package com.vmware.vim.common.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
   
   /**
    * Must stay declared above UTC_CALENDAR, because static fields initialize in order and a null
    * zone there would fall back to the default zone.
    */
   public static final TimeZone UTC_TIME_ZONE = TimeZone.getTimeZone("GMT");
   private static final Calendar UTC_CALENDAR = newCalendar(UTC_TIME_ZONE, Locale.getDefault());
   
   public static Locale locale(Locale l) {
      return l != null ? l : Locale.getDefault();
   }

   public static TimeZone timeZone(TimeZone tz) {
      return tz != null ? tz : TimeZone.getDefault();
   }

   public static Calendar newCalendar(TimeZone tz, Locale l) {
      return Calendar.getInstance(timeZone(tz), locale(l));
   }
   
   /**
    * Each call clones the shared template, so changes to the returned calendar never reach other
    * callers. Its time is set to the current time.
    */
   public static Calendar newUTCCalendar() {
      Calendar c = (Calendar) UTC_CALENDAR.clone();
      c.setTimeInMillis(System.currentTimeMillis());
      return c;
   }

   public static DateFormat getDateFormatter(TimeZone tz, Locale l) {
      Locale effectiveLocal = locale(l);
      TimeZone effectiveTimeZone = timeZone(tz);
      // Text passed to createDate must match this locale's short date form, for example
      // month/day/year digits in the US locale; otherwise parse throws ParseException.
      DateFormat f = DateFormat.getDateInstance(DateFormat.SHORT, effectiveLocal);
      f.setTimeZone(effectiveTimeZone);
      return f;
   }

   public static DateFormat getTimeFormatter(TimeZone tz, Locale l) {
      Locale effectiveLocal = locale(l);
      TimeZone effectiveTimeZone = timeZone(tz);
      DateFormat f = DateFormat.getTimeInstance(DateFormat.SHORT, effectiveLocal);
      f.setTimeZone(effectiveTimeZone);
      return f;
   }

   public static DateFormat getDateTimeFormatter() {
      return getDateTimeFormatter(TimeZone.getDefault(), Locale.getDefault());
   }
   
   public static DateFormat getDateTimeFormatter(TimeZone tz, Locale l) {
      Locale effectiveLocal = locale(l);
      TimeZone effectiveTimeZone = timeZone(tz);
      DateFormat f = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, effectiveLocal);
      f.setTimeZone(effectiveTimeZone);
      return f;
   }

   public static Calendar createDate(String date, TimeZone tz, Locale l) throws ParseException {
      // The string is read as local time in tz, so the same text gives different instants in
      // different zones.
      return createCalendar(getDateFormatter(tz, l).parse(date), tz, l);
   }

   public static Calendar createDateTime(String dateTime, TimeZone tz, Locale l) throws ParseException {
      return createCalendar(getDateTimeFormatter(tz, l).parse(dateTime), tz, l);
   }

   public static Calendar createDate(long time, TimeZone tz, Locale l) {
      return createCalendar(new Date(time), tz, l);
   }

   private static Calendar createCalendar(Date time, TimeZone tz, Locale l) {
      Calendar c = newCalendar(tz, l);
      c.setTime(time);
      return c;
   }
}
