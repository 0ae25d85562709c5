package com.vmware.vim.stats.exporter.chart.text;

import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;

import java.util.Map;

/**
 * Interface for chart text providers
 */
public interface ChartText<M extends StatMetric, R extends StatsReport<M>> {

   /**
    * Returns the title of the report.
    *
    * @param report
    *                the given report
    * @return a String object with the title
    */
   String getTitle(Report report);

   /**
    * Map each {@link com.vmware.vim.srs.report.metric.StatMetric} instance
    * in the {@link com.vmware.vim.srs.report.StatsReport} instance to
    * a particular legend text.
    *
    * @param report
    *                the given report
    * @return the map of metric legends
    */
   Map<M, String> getLegends(R report);

   /**
    * Returns the unit of measure used in the provided report.
    *
    * @param report
    *                the given report
    * @return the unit
    */
   String getUnit(Report report);
}
