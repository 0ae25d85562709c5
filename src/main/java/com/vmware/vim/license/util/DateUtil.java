package com.vmware.vim.license.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utilities/constants to deal with date and time.
 */
public class DateUtil {

   /**
    * Second to millisecond multiplier
    */
   public static final long MS_IN_SECOND = 1000;

   /**
    * Minute to millisecond multiplier
    */
   public static final long MS_IN_MINUTE = 60000;

   /**
    * Hours to millisecond multiplier
    */
   public static final long MS_IN_HOUR = 3600000;

   /**
    * Date and time Timestamp format used internally to store in the database.
    */
   public static final String LIC_DB_TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";

   // note: SimpleDateFormat is not thread safe
   private static final SimpleDateFormat ISO_ZULU_FORMAT;
   /**
    * The shared formats are used only inside the synchronized parse and format methods.
    */
   private static final SimpleDateFormat ISO_FRACT_SEC_ZULU_FORMAT;
   private static final SimpleDateFormat ISO_TZ_FORMAT;
   private static final SimpleDateFormat ISO_FRACT_SEC_TZ_FORMAT;
   static {
      ISO_ZULU_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
      ISO_FRACT_SEC_ZULU_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
      ISO_TZ_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
      ISO_FRACT_SEC_TZ_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");

      // Only the Zulu formats are pinned to UTC, since their 'Z' is a literal that carries no
      // zone. The offset formats read the zone from the text when parsing and format in the JVM
      // default zone.
      TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
      ISO_ZULU_FORMAT.setTimeZone(utcTimeZone);
      ISO_FRACT_SEC_ZULU_FORMAT.setTimeZone(utcTimeZone);
   }

   /**
    * Creates new instance of {@link GregorianCalendar} for the US Locale/GMT Timezone.
    * @return	new instance of {@link GregorianCalendar} for the US
	* Locale/GMT Timezone.
    */
   public static Calendar createGMTCalendar() {
      return new GregorianCalendar(TimeZone.getTimeZone("GMT"), Locale.US);
   }

   /**
    * Parse specified date that is in ISO format.
    *
    * @param dateStr
    *           date to parse
    *
    * @return {@link java.util.Date}
    *
    * @throws ParseException
    *            if the date text is not in a valid ISO date format.
	*
	* @see #formatISODate(Date)
    */
   public synchronized static Date parseISODate(String dateStr) throws ParseException {
      // First match the format with "Z" as the UTC timezone. Otherwise parse
      // the timezone in standard RFC822 format.

      if (dateStr.endsWith("Z")) {
		   // The plain pattern fails at the '.' of a fractional value, which is what triggers the
		   // fractional retry.
		   try {
			   // first try to parse without fraction of a second
			   return ISO_ZULU_FORMAT.parse(dateStr);
		   } catch (ParseException pe) {
			   // re-try with fraction of a second
			   return ISO_FRACT_SEC_ZULU_FORMAT.parse(toMillisFraction(dateStr));
		   }
	   } else {
      	   // remove the last colon, because RFC822 expects TZ in the format "TZD",
		   // but in the ISO it is separated by colon
		   StringBuffer b = new StringBuffer(dateStr);
		   // With no colon this is -1, so replace throws. That case is reported as a
		   // ParseException at offset 0.
		   int tzColonPos = b.lastIndexOf(":");
		   
		   try {
			   // Only the last colon is removed, so an offset of "+02:00" becomes "+0200" and the
			   // time colons stay.
			   dateStr = b.replace(tzColonPos, tzColonPos + 1, "").toString();
		   } catch (StringIndexOutOfBoundsException e) {
			   throw new ParseException("Cannot parse " + dateStr, 0);
		   }

		   try {
			   return ISO_TZ_FORMAT.parse(dateStr);
		   } catch (ParseException pe) {
			   // The fractional pattern is tried second, mirroring the Zulu branch.
			   return ISO_FRACT_SEC_TZ_FORMAT.parse(toMillisFraction(dateStr));
		   }
	   }
    }


   /**
    * Cuts a fraction of a second longer than three digits down to milliseconds.
    */
   private static String toMillisFraction(String dateStr) {
      int dot = dateStr.indexOf('.');
      if (dot < 0) {
         return dateStr;
      }
      int end = dot + 1;
      while (end < dateStr.length() && Character.isDigit(dateStr.charAt(end))) {
         end++;
      }
      if (end - dot - 1 <= 3) {
         return dateStr;
      }
      return dateStr.substring(0, dot + 4) + dateStr.substring(end);
   }

   /**
	* Format a specified date in ISO format.
    *
    * @param date
    *           date to format
    *
    * @return string formatted date
	* 
    * @see #parseISODate(String)
    */
   public synchronized static String formatISODate(Date date) {
      // The offset comes out as "+0200" in the JVM default zone, and the next step turns it into
      // "+02:00" so parseISODate accepts it back.
      String dateStr = ISO_TZ_FORMAT.format(date);
      // add colon to TZ part
      dateStr = dateStr.substring(0, dateStr.length()-2) + ":" +
         dateStr.substring(dateStr.length()-2);
      return dateStr;
   }

   /**
    * Given a date and calendar, this method returns a Date object starting at
    * the very beginning of that day.
    * 
    * @param requestedDate date for which beginning of the day needs to be calculated.
	* @param workingCalendar	working calendar
	*
    * @return date starting at the very beginning of that day.
    */
   public static Date getDayStart(Date requestedDate, Calendar workingCalendar) {
      // The caller's calendar is modified in place, and its time zone decides where the day
      // begins.
      workingCalendar.setTime(requestedDate);
      workingCalendar.set(Calendar.HOUR_OF_DAY, workingCalendar.getActualMinimum(Calendar.HOUR_OF_DAY));
      workingCalendar.set(Calendar.MINUTE, workingCalendar.getActualMinimum(Calendar.MINUTE));
      workingCalendar.set(Calendar.SECOND, workingCalendar.getActualMinimum(Calendar.SECOND));
      workingCalendar.set(Calendar.MILLISECOND, workingCalendar.getActualMinimum(Calendar.MILLISECOND));
      
      return new Date(workingCalendar.getTimeInMillis());
   }	  

   /**
    * Given a date and calendar, this method returns a Date object ending at
    * the very end of that day.
    *
    * @param requestedDate date for which end of the day needs to be calculated.
	* @param workingCalendar	working Calendar instance
	*
    * @return date ending at the very end of that day.
    */
   public static Date getDayEnd(Date requestedDate, Calendar workingCalendar) {
      workingCalendar.setTime(requestedDate);
      // Taking the actual maxima gives 23:59:59.999 in the calendar's zone, so the bound is
      // inclusive to the millisecond.
      workingCalendar.set(Calendar.HOUR_OF_DAY, workingCalendar.getActualMaximum(Calendar.HOUR_OF_DAY));
      workingCalendar.set(Calendar.MINUTE, workingCalendar.getActualMaximum(Calendar.MINUTE));
      workingCalendar.set(Calendar.SECOND, workingCalendar.getActualMaximum(Calendar.SECOND));
      workingCalendar.set(Calendar.MILLISECOND, workingCalendar.getActualMaximum(Calendar.MILLISECOND));

      return new Date(workingCalendar.getTimeInMillis());	  
   }
   
   /**
    * Given a date and calendar return a search date with the same minutes, but set seconds & milliseconds to 0
    * 
    * @param date date to truncate/fix
    * @param workingCalendar	working Calendar instance
    * 
    * @return whats left from date after truncating seconds and milliseconds
    */
   public static Date getDateWithMinutePrecision(Date date, Calendar workingCalendar) {
	   // Hours and minutes are kept and only seconds and milliseconds are cleared. The passed
	   // calendar is modified in place.
	   workingCalendar.setTime(date);
	   workingCalendar.set(Calendar.SECOND, workingCalendar.getActualMinimum(Calendar.SECOND));
	   workingCalendar.set(Calendar.MILLISECOND, workingCalendar.getActualMinimum(Calendar.MILLISECOND));
	   return new Date(workingCalendar.getTimeInMillis());
   }

}
