package com.vmware.vr.client.sites.statistics.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.vim.binding.hms.HistoricalData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ChartData {

   private long _value; // measured value over the period
   private long _startTime; // start of the period
   private long _endTime; // end of the period

   private ChartData(HistoricalData input) {
      this._value = input.value;
      this._startTime = input.startTime;
      this._endTime = input.endTime;
   }

   public long getValue() {
      return _value;
   }

   public void setValue(long value) {
      this._value = value;
   }

   public long getStartTime() {
      return _startTime;
   }

   public void setStartTime(long startTime) {
      this._startTime = startTime;
   }

   public long getEndTime() {
      return _endTime;
   }

   public void setEndTime(long endTime) {
      this._endTime = endTime;
   }

   @Override
   public String toString() {
      return "ChartData {" +
               // value
               StringUtil.indent(
                        "\n" + StringUtils.toStringMemberObject("_value = ", _value),
                        false) + "," +
               // start time
               StringUtil.indent(
                        "\n" + StringUtils.toStringMemberObject("_startTime = ", _startTime),
                        false) + "," +
               // end time
               StringUtil.indent(
                        "\n" + StringUtils.toStringMemberObject("_endTime = ", _endTime),
                        false) +
               "\n}";
   }

   /**
    * Converts the EVDATIX historical data to chart data.
    *
    * @param data the historical data, may be null
    * @return the chart data, or null if the input is null
    */
   public static ChartData[] fromEvdatixType(final HistoricalData[] data) {
      if (data == null) {
         return null;
      }

      List<ChartData> result = new ArrayList<>();

      for (HistoricalData hd : data) {
         result.add(new ChartData(hd));
      }

      return result.toArray(new ChartData[data.length]);
   }

}
