/*
 * Describes one statistics query: a date range, the statistic type and an optional VM. Callers
 * read the end of the range through getCalendarEndDate. For a custom interval it returns the given
 * end unchanged; otherwise it stretches a day-granular end date to the last millisecond of that
 * day. validate only checks the three required fields, and it should run before
 * getCalendarEndDate, which dereferences the end date.
 */
package com.vmware.vr.client.sites.statistics.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

import org.apache.commons.lang.Validate;

public class VrStatisticsRequestSpec {

   private Calendar _startDate;
   private Calendar _endDate;
   private StatisticType _type;
   private MoRefData _vmRef; // can be null
   /**
    * 24 * 3600 * 1000 - 1 = 86,399,999 ms, which is one day minus one millisecond.
    */
   private static final long LAST_TIME_IN_DAY_ADDITION = 24 * 3600 * 1000 - 1;

   /**
    * When false, which is the default, end dates are treated as whole days; when true, the end
    * date is used exactly as given.
    */
   private boolean _customInterval = false;

   public Calendar getStartDate() {
      return _startDate;
   }

   public void setStartDate(Calendar startDate) {
      this._startDate = startDate;
   }

   public MoRefData getVmRef() {
      return _vmRef;
   }

   public void setVmRef(MoRefData vmRef) {
      this._vmRef = vmRef;
   }

   public Calendar getEndDate() {
      return this._endDate;
   }

   /**
    * Example: an end date of 00:00:00.000 on some day yields 23:59:59.999 on that same day, so the
    * whole last day is included. The custom-interval branch returns the stored instance itself.
    * The other branch returns a new Calendar in the default time zone and locale.
    */
   public Calendar getCalendarEndDate() {
      Calendar c = Calendar.getInstance();
      if (this._customInterval) {
         return _endDate;
      }
      c.setTimeInMillis(_endDate.getTime().getTime() + LAST_TIME_IN_DAY_ADDITION); // +23:59:59.999
      return c;
   }

   public void setEndDate(Calendar endDate) {
      this._endDate = endDate;
   }

   public StatisticType getType() {
      return _type;
   }

   public void setType(StatisticType type) {
      this._type = type;
   }
   
   public boolean isCustomInterval() {
      return _customInterval;
   }
   
   public void setCustomInterval(boolean value) {
      _customInterval = value;
   }

   public void validate() {
      Validate.notNull(
               _startDate,
               "Start date is not specified.");
      Validate.notNull(
               _endDate,
               "End date is not specified.");
      Validate.notNull(
               _type,
               "Type is not specified.");
   }

   @Override
   public String toString() {
      return "VrStatisticsRequestSpec {" +
               // start date
               StringUtil.indent(
                        "\n" + StringUtils.toStringMemberObject("_startDate = ", _startDate),
                        false) + "," +
               // end date
               StringUtil.indent(
                        "\n" + StringUtils.toStringMemberObject("_endDate = ", _endDate),
                        false) + "," +
               // type
               StringUtil.indent(
                        "\n" + StringUtils.toStringMemberObject("_type = ", _type),
                        false) + "," +
               // vmRef
               StringUtil.indent(
                        "\n" + StringUtils.toStringMemberObject("_vmRef = ", _vmRef),
                        false) +
               "\n}";
   }
}
