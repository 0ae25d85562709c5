/*
 * Changes only the chart title of the datastore line chart text; everything else is inherited from
 * the parent.
 */
package com.vmware.vim.stats.webui.chart.text;

import com.vmware.vim.srs.report.Report;
import com.vmware.vim.stats.impl.exporter.chart.ReportTextResource;
import com.vmware.vim.stats.webui.util.JspHelper;

/**
 * Overrides DatastoreEntityLineChartText title with a top N title for
 * datastore clusters.
 */

public class DatastoreClusterEntityLineChartText extends
        DatastoreEntityLineChartText {
   private static final String TOP_N_TITLE = "report.title.topn";

   /* (non-Javadoc)
    * @see com.vmware.vim.stats.exporter.chart.text.LineChartText#getTitle(com.vmware
    * .vim.srs.report.Report)
    */
   @Override
   public String getTitle(final Report report) {
      final String dsClusterTitle = super.getTitle(report);
      // The parent title and JspHelper.getTopN() become the two arguments of the top-N template,
      // looked up for the context locale.
      return ReportTextResource.getTextResource(getLocale()).getString(TOP_N_TITLE, dsClusterTitle,
            JspHelper.getTopN());
   }
}
