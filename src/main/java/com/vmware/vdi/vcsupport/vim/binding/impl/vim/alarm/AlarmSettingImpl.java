package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.alarm.AlarmSetting;

/**
 *
 * <pre>
 *
 * Non-alarm settings: the frequency to report a state and the
 * tolerance range. It is part of the alarm configuration.
 *
 *
 * </pre>
 */
@SuppressWarnings("all")
public class AlarmSettingImpl extends AlarmSetting {

   private static final long serialVersionUID = 1L;

   private int toleranceRange;

   private int reportingFrequency;

   /**
    * The no-arg form leaves both values at 0.
    */
   public AlarmSettingImpl() {}

   /**
    * Both are ints, tolerance first and then frequency, so swapped arguments compile unnoticed. No
    * range check is made, and negative values are stored as given.
    */
   public AlarmSettingImpl(final int toleranceRange,
         final int reportingFrequency) {
      this.toleranceRange = toleranceRange;
      this.reportingFrequency = reportingFrequency;
   }

   /**
    * <pre> Tolerance range used when reporting that things have returned
    * to normal.
    * </pre>
    *
    */
   @Override
   public int getToleranceRange() {
      return toleranceRange;
   }

   /**
    * <pre> Tolerance range used when reporting that things have returned
    * to normal.
    * </pre>
    *
    */
   @Override
   public void setToleranceRange(final int toleranceRange) {
      this.toleranceRange = toleranceRange;
   }

   /**
    * <pre> Minimum amount of time between two consecutive reports about
    * the alarm condition.
    * </pre>
    *
    */
   @Override
   public int getReportingFrequency() {
      return reportingFrequency;
   }

   /**
    * <pre> Minimum amount of time between two consecutive reports about
    * the alarm condition.
    * </pre>
    *
    */
   @Override
   public void setReportingFrequency(final int reportingFrequency) {
      this.reportingFrequency = reportingFrequency;
   }

   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(80);
      buf.append(AlarmSettingImpl.class.getName()).append(":\n");
      // Example: "toleranceRange = 5,\nreportingFrequency = 300", followed by the inherited text.
      buf.append("toleranceRange = ").append(toleranceRange).append(",\n");
      buf.append("reportingFrequency = ").append(reportingFrequency);
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
