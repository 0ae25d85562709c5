package com.vmware.vim.stats.cil.chart;

import com.vmware.vim.stats.cil.dataset.BarDataSet;

/**
* Bar chart Bean type
*/
public interface BarChart extends CartesianChart<BarDataSet> {
  /**
  * Get the array of bar labels.
  */
  String[] getBarLabels();
}
