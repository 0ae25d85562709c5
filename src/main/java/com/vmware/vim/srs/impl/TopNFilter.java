/*
 * Contract for narrowing a metric list to a top-N selection.
 */
package com.vmware.vim.srs.impl;

import com.vmware.vim.srs.report.metric.StatMetric;

import java.util.List;

public interface TopNFilter<T extends StatMetric> {
   List<T> filter(List<T> metrics, int topN);
}
