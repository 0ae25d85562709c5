package com.vmware.vim.stats.cil.chart;

import com.vmware.vim.stats.cil.Chart;
import com.vmware.vim.stats.cil.dataset.DataSet;

/**
* Cartesian coordinate chart Bean type
*/
public interface CartesianChart<T extends DataSet> extends Chart<T> {
  /**
  * Get the domain axis label (could be null)
  */
  String getDomainAxisLabel();

  /**
  * Get the range axis label (could be null)
  */
  String getRangeAxisLabel();
}
