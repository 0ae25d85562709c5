package com.vmware.vim.stats.cil.dataset;

/**
 * The very basic interface for a data set to be painted by a data renderer of some
 * sort.
 */
public interface DataSet {

   public String getName();

   /**
    * Packed RGB int; bar charts ignore it when it marks automatic coloring.
    */
   public int getColor();

}
