package com.vmware.vim.sms.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * Date format utility class
 */

public class DateUtil {
   private static final Log log = LogFactory.getLog(DateUtil.class);
   
   /**
    * "Z" writes and expects a numeric offset such as +0100, so a trailing "Z" or "+01:00" will not
    * parse. The default time zone is used for formatting.
    */
   private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
   
   /*
    * Returns the current time as a string in ISO format
    */
   public static synchronized String getCurrentTimeAsString() {
      Date time = Calendar.getInstance().getTime();

      return dateFormat.format(time);      
   }
   
   /*
    * Returns the current time in Date
    */
   public static Date getCurrentTime() {
      return Calendar.getInstance().getTime();      
   }
   
   /*
    * Returns the time in ISO format as Date, based on the input as string 
    */
   public static synchronized Date parse(String strDate) throws Exception {
      Date date = null;
      try {
         date = dateFormat.parse(strDate);
      } catch(ParseException e) {
         log.error("Exception while converting the string into a Date object", e);
         throw e;         
      }
      return date;      
   }
   
   /*
    * Return the input time (Date) in ISO format as string
    */
   public static synchronized String getTimeAsString(Date time) {
      return dateFormat.format(time);      
   }
}
