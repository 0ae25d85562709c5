/*
 * A named, colored data set exposing one pie-sector sample.
 */
package com.vmware.vim.stats.cil.dataset;

public interface PieDataSet extends DataSet {

   Sample getData();
}
