package com.vmware.vim.stats.cil.chart;

import com.vmware.vim.stats.cil.dataset.XYDataSet;

import java.util.Date;

/**
* Line chart Bean type.
*/
public interface LineChart extends CartesianChart<XYDataSet> {
  /**
  * Get the chart range start
  */
  Date getRangeStart();

  /**
  * Get the chart range end
  */
  Date getRangeEnd();
}
