/*
 * Response payload for one statistic: the requested type, the chart series built for it and an
 * error text. getName exposes the type as its enum constant name. It falls back to an empty string
 * when no type is set, so it never returns null.
 */
package com.vmware.vr.client.sites.statistics.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VrStatisticsResponseData implements DrData {
   private StatisticType _type;
   private ChartData[] _series;
   private String _error;

   public StatisticType getType() {
      return _type;
   }

   public void setType(StatisticType type) {
      this._type = type;
   }

   public ChartData[] getSeries() {
      return _series;
   }

   public void setSeries(ChartData[] series) {
      this._series = series;
   }

   public String getError() {
      return _error;
   }

   public void setError(String error) {
      this._error = error;
   }

   /**
    * For example, a type of TRANSFERRED_BYTES gives the name "TRANSFERRED_BYTES", and a null type
    * gives "" rather than null.
    */
   public String getName() {
      if (_type == null) {
         return "";
      }
      return _type.name();
   }

   @Override
   public String toString() {
      return "VrStatisticsResponseData {" +
               // type
               StringUtil.indent(
                        "\n" + StringUtils.toStringMemberObject("_type = ", _type),
                        false) + "," +
               // series
               StringUtil.indent(
                        "\n" + StringUtils.toStringMemberObject("_series = ", _series),
                        false) + "," +
               // error
               StringUtil.indent(
                        "\n" + StringUtils.toStringMemberObject("_error = ", _error),
                        false) +
               "\n}";
   }

}
