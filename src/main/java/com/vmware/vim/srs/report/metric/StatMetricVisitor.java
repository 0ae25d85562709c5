/*
 * Each metric subclass's accept calls the one method matching its type.
 */
package com.vmware.vim.srs.report.metric;

public interface StatMetricVisitor {
   void visitSeriesMetric(StatSeriesMetric metric);

   void visitSampleMetric(StatSampleMetric metric);
}
