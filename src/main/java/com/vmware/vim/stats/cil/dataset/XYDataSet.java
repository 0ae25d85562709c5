package com.vmware.vim.stats.cil.dataset;

import java.util.List;

/**
 * A data set with an x-y value and a name.
 */
public interface XYDataSet extends DataSet {

   /**
    * DefaultXYDataSet rejects a list with two consecutive null samples.
    */
   List<Sample> getData();
}
