package com.vmware.vim.stats.exporter;

import com.vmware.vim.srs.report.ErrorReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;

import java.io.OutputStream;

/**
 * Interface for exporting report.
 */
public interface ReportExporter {

   /**
    * Exports the report to the given OutputStream. The method will not close the OutputStream.
    *
    * @param report
    *                the report which will be exported
    * @param os
    *                the {@link java.io.OutputStream} to which the report will be exported
    *
    * @throws ReportExportException
    *                 if an error occurs while exporting the report
    */
   void export(StatsReport<? extends StatMetric> report, OutputStream os) throws ReportExportException;

   /**
    * Exports the error report to the given OutputStream. The method will not close the OutputStream.
    *
    * @param report
    *                the error report which will be exported
    * @param os
    *                the {@link java.io.OutputStream} to which the report will be exported
    *
    * @throws ReportExportException
    *                 if an error occurs while exporting the report
    */
   void export(ErrorReport report, OutputStream os) throws ReportExportException;
}
