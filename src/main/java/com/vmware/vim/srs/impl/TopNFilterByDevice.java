/*
 * Top-N filter that groups metrics by device id before the inherited filtering. It is used when a
 * report covers a single object.
 */
package com.vmware.vim.srs.impl;

import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.srs.util.ReportView;

import java.util.Collection;
import java.util.List;

public class TopNFilterByDevice<T extends StatMetric> extends AbstractTopNFilter<T> {

   @Override
   protected Collection<List<T>> groupMetrics(List<T> metrics) {
      return new ReportView<T>(metrics).groupByDeviceId().values();
   }
}
