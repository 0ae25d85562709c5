package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.stats.impl.exporter.chart.text.LegendProvider;

import java.util.Locale;

/**
 * Provides legend for datastore MO/storage pod device reports.
 * Per device charts for datastore does not follow common pattern so we need a custom legend provider
 *
 */
class DatastoreMOLegendProvider implements LegendProvider {

   /**
    * Constructor
    * @param locale Legends locale
    */
   DatastoreMOLegendProvider(Locale locale) {
   }

   /**
    * The locale given to the constructor is not used, so legends are not localized.
    */
   @Override
   public <T extends StatMetric> String getLegend(StatsReport<T> statsReport, T metric) {
      // The legend is the device as it stands in the metric. StatsReportStoragePodDeviceFilter
      // sets that device to the datastore name.
      return metric.getDevice();
   }
}
