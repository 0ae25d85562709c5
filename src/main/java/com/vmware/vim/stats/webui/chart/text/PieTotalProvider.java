/*
 * Produces the total label for a pie chart: the sum of every sample value in a single-point
 * report, formatted with a localized, abbreviated description and the chart's unit. The
 * description is loaded and abbreviated once in the constructor. Each getText call only sums and
 * formats, using the PieChartText passed in to resolve the unit for the report.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.common.text.AbbreviationUtil;
import com.vmware.vim.common.text.TextSource;
import com.vmware.vim.srs.report.Report;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.stats.exporter.chart.ChartResource;
import com.vmware.vim.stats.exporter.chart.text.PieChartText;
import com.vmware.vim.stats.impl.exporter.chart.text.ReportTextProvider;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

class PieTotalProvider implements ReportTextProvider {

   static final String KEY = "report.pie.total.title";
   static String RESOURCE_NAME = PieTotalProvider.class.getPackage().getName() + ".PieTotal";

   private final SpaceFormatter spaceFormatter;
   private final String totalSpaceText;
   private final PieChartText chartText;

   PieTotalProvider(PieChartText chartText, Locale locale, int descSize) {
      this.chartText = chartText;
      spaceFormatter = new SpaceFormatter(locale);
      ChartResource resource = new ChartResource(ResourceBundle.getBundle(RESOURCE_NAME, locale), locale);
      String text = resource.getString(KEY);
      // Keeps both the shortened text, limited by descSize, and the original in one string, which
      // SpaceFormatter.format later splits apart with separateAbbreviatedAndOriginal.
      totalSpaceText = AbbreviationUtil.abbreviateAndKeepTheOriginal(text, descSize);
   }

   @SuppressWarnings("unchecked")
   public String getText(Report report) {
      if (report instanceof SinglePointReport) {
         SinglePointReport singlePointReport = (SinglePointReport) report;
         List<?> data = singlePointReport.getData();
         // An empty data list leaves the total at 0, which is still formatted rather than reported
         // as missing.
         double totalSpace = 0;
         // The cast is unchecked, so an element that is not a StatSampleMetric raises
         // ClassCastException only when the loop reaches it.
         for (StatSampleMetric metric : (List<StatSampleMetric>) data) {
            totalSpace += metric.getSample().getValue();
         }
         return spaceFormatter.format(totalSpaceText, totalSpace, chartText.getUnit(report));
      }
      // Any other report kind yields the TextSource.MISSING marker instead of a total.
      return TextSource.MISSING;
   }
}
