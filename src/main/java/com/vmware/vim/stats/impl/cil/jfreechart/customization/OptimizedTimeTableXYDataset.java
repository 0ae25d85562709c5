package com.vmware.vim.stats.impl.cil.jfreechart.customization;

import org.jfree.data.time.TimeTableXYDataset;

/**
 * The table of stacked series over one shared timeline that the stacked line chart draws.
 */
public class OptimizedTimeTableXYDataset extends TimeTableXYDataset {

   private static final long serialVersionUID = 1L;
}
