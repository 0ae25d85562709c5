/*
 * Produces line-chart texts for a datastore's performance charts by handing every call to a
 * LineChartTextProvider subclass that is created lazily on first use and then reused. That
 * delegate takes its stats definition and locale from the inherited chart context, uses each
 * metric's device string as the legend, and skips the single managed-entity check on
 * multiple-points reports.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.common.vim.StatsDefinition;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.LineChartText;
import com.vmware.vim.stats.impl.exporter.chart.provider.LineChartTextProvider;
import com.vmware.vim.stats.webui.chart.DefaultChartContext;

import java.util.Locale;
import java.util.Map;

/** Implementation of the {@link LineChartText} for datastores for the performance tab
 */
public class DatastoreEntityLineChartText extends DefaultChartContext implements LineChartText {
   
   /**
    * The bundle base name comes from DatastorePerformanceMultiLineChartText's package, which is
    * this class's package too, plus ".Chart".
    */
   private static final String RESOURCE_PATH =
         DatastorePerformanceMultiLineChartText.class.getPackage().getName() + ".Chart";

   private LineChartText lineChartTextDelegate;
   
   private LineChartText getChartText() {
      // The delegate is built only while the field is null, so the locale returned by getLocale at
      // that first call stays in effect for every later call on this instance.
      if (lineChartTextDelegate == null) {
         ChartResource chartResource = new ChartResource(RESOURCE_PATH, getLocale());
         class LineChartTextDelegate extends LineChartTextProvider {

            public LineChartTextDelegate(StatsDefinition statsDefinition, ChartResource resource) {
               super(statsDefinition, resource);
            }

            @Override
            protected void registerLegendProviders() {
               Locale locale = resource.getLocale();
               // Legends come from DatastoreMOLegendProvider, which returns the metric's device as
               // the legend text.
               legendProvider = new DatastoreMOLegendProvider(locale);
            }
            
            @Override
            protected void checkReportHasSingleMO(MultiplePointsReport report) {
               // Don't want to check this here since if it's a datastore entity,
               // then the report will ALWAYS have one mo for the legend, it's 
               // whatever that's in the report, could be a vm or a host, who knows.
               
            }
         }
         lineChartTextDelegate = new LineChartTextDelegate(getStatsDefinition(), chartResource);
      }
      return lineChartTextDelegate;
   }
   
   @Override
   public String getDomainAxisLabel(MultiplePointsReport statsReport) {
      return getChartText().getDomainAxisLabel(statsReport);
   }

   @Override
   public String getRangeAxisLabel(MultiplePointsReport statsReport) {
      return getChartText().getRangeAxisLabel(statsReport);
   }

   @Override
   public String getTitle(Report report) {
      return getChartText().getTitle(report);
   }

   @Override
   public String getUnit(Report report) {
      return getChartText().getUnit(report);
   }
   
   @Override
   public Map<StatSeriesMetric, String> getLegends(MultiplePointsReport statsReport) {
      return getChartText().getLegends(statsReport);
   }
}
