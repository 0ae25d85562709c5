/*
 * Adds no fields to DailySchedulerImpl; it only passes active time, expiry time, interval, minute
 * and hour through unchanged and gives the type its own name in toString output.
 */
package com.vmware.vim.binding.impl.integrity;

/**
 * MonthlyScheduler specifying timing for a monthly run.
 */
@SuppressWarnings("all")
public class MonthlySchedulerImpl extends com.vmware.vim.binding.impl.integrity.DailySchedulerImpl
      implements com.vmware.vim.binding.integrity.MonthlyScheduler {
   private static final long serialVersionUID = 1L;

   public MonthlySchedulerImpl() {
   }

   public MonthlySchedulerImpl(
         final java.util.Calendar activeTime,
         final java.util.Calendar expireTime,
         final int interval,
         final int minute,
         final int hour) {
      super(
            activeTime,
            expireTime,
            interval,
            minute,
            hour);
   }

   public String toString() {
      // 0 is only a starting capacity and the builder grows as text is added. With no own fields,
      // the output is just the class name, a blank line and the superclass text.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.integrity.MonthlySchedulerImpl");
      objString.append(":\n");
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
