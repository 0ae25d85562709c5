package com.vmware.vim.srs.impl;

import com.vmware.vim.srs.IncompatibleUnitException;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.List;

/**
 * Converts retrieved metrics into the unit requested by a report descriptor. Its
 * IncompatibleUnitException propagates out of report generation, so one unconvertible metric fails
 * the whole report.
 */
public interface UnitFormatter {
   /**
    * Formats the {@link StatSampleMetric}s to match the required
    * {@link ReportDescriptor.StatUnit}.
    * 
    * @return The formatted metrics.
    * @throws IncompatibleUnitException
    */
   List<StatSampleMetric> formatSampleMetrics(List<StatSampleMetric> inputMetrics,
                                              ReportDescriptor.StatUnit unit) throws IncompatibleUnitException;

   /**
    * Formats the {@link StatSeriesMetric}s to match the required
    * {@link ReportDescriptor.StatUnit}.
    * 
    * @return The formatted metrics.
    * @throws IncompatibleUnitException
    */
   List<StatSeriesMetric> formatSeriesMetrics(List<StatSeriesMetric> inputMetrics,
                                              ReportDescriptor.StatUnit unit) throws IncompatibleUnitException;
}
