package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.srs.report.Report;

/**
 * Provides text associated with report
 */
public interface ReportTextProvider {
   /**
    * Implementations return MISSING when they have no text, which lets composites fall through to
    * the next provider.
    */
   String getText(Report report);
}
