package com.vmware.vim.stats.exporter.chart;

import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.stats.exporter.ReportExportException;
import com.vmware.vim.stats.exporter.ReportExporter;

import java.io.OutputStream;

/**
 * Interface for exporting report as <i>HTML</i> chart.
 */
public interface HtmlChartExporter extends ReportExporter {

   /**
    * Exports the report as <i>HTML</i> chart to the given OutputStream. The method will not close the OutputStream.
    *
    * @param report
    *                the report which will be exported
    * @param os
    *                the {@link java.io.OutputStream} to which the report will be exported
    * @param imageFileUrl
    *                url on which the image can be found
    *
    * @throws ReportExportException
    *                 if an error occurs while exporting the report
    */
   String export(StatsReport<?> report,
                 OutputStream os,
                 String imageFileUrl) throws ReportExportException;

}
