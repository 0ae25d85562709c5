/*
 * Makes a JFreeChart millisecond period whose first millisecond is exactly the given date's time,
 * rather than one worked out through a calendar. The private firstMillisecond field of Millisecond
 * is opened by reflection once per class load and overwritten after construction. A failure in
 * either step throws a RuntimeException.
 */
package com.vmware.vim.stats.impl.cil.jfreechart.customization;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.jfree.data.time.Millisecond;

/**
 * DstMillisecond
 * 
 * Millisecond whose first millisecond is taken directly from the given date.
 * 
 */
public class DstMillisecond extends Millisecond {

   private static final long serialVersionUID = -467584420995955684L;
   private final static Field firstMillisecond;
   private final Date time;

   static {
      try {
         Field firstMillisecondField = Millisecond.class.getDeclaredField("firstMillisecond");
         firstMillisecond = firstMillisecondField;
         firstMillisecond.setAccessible(true);
      } catch (Exception e) {
         throw new RuntimeException(
            "Unable to access Millisecond.firstMillisecond private member.", e);
      }
   }

   public DstMillisecond(Date time, TimeZone timezone) {
      super(time, timezone, java.util.Locale.getDefault());
      this.time = time;

      try {
         // time is already set here, so the overridden method returns time.getTime(); the cast
         // picks the Calendar overload.
         firstMillisecond.setLong(this, getFirstMillisecond((Calendar) null));
      } catch (Exception e) {
         throw new RuntimeException(
            "Unable to set Millisecond.firstMillisecond private member.", e);
      }

   }

   @Override
   public long getFirstMillisecond(Calendar calendar) {
      // time is still null if this method is reached while the superclass constructor runs, and
      // then the calendar-based value is used.
      if (time == null) {
         return super.getFirstMillisecond(calendar);
      }

      return time.getTime();
   }

}
