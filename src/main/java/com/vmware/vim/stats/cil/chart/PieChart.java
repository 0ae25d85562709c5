package com.vmware.vim.stats.cil.chart;

import com.vmware.vim.stats.cil.Chart;
import com.vmware.vim.stats.cil.dataset.PieDataSet;

/**
* Pie chart Bean type
*/
public interface PieChart extends Chart<PieDataSet> {
  /**
  * Get the "total" label (could be null)
  */
  String getTotalLabel();
}
