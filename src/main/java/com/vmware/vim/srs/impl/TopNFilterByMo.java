/*
 * Top-N filter that groups metrics by managed object before the inherited filtering. It is used
 * for one calculated metric over several objects.
 */
package com.vmware.vim.srs.impl;

import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.srs.util.ReportView;

import java.util.Collection;
import java.util.List;

public class TopNFilterByMo<T extends StatMetric> extends AbstractTopNFilter<T> {

   @Override
   protected Collection<List<T>> groupMetrics(List<T> metrics) {
      return new ReportView<T>(metrics).groupByManagedObject().values();
   }
}
