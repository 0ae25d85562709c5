/*
 * A named, colored data set exposing its bar samples as an array.
 */
package com.vmware.vim.stats.cil.dataset;

public interface BarDataSet extends DataSet {

   Sample[] getData();
}
