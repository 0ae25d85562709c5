/*
 * Mutable bar data set that keeps samples in insertion order; getData copies them into a fresh
 * array each call, so edits to a returned array never reach the stored list.
 */
package com.vmware.vim.stats.cil.datasetbean;

import com.vmware.vim.stats.cil.dataset.BarDataSet;
import com.vmware.vim.stats.cil.dataset.Sample;

import java.util.LinkedList;
import java.util.List;

public class DefaultBarDataSet extends AbstractDataSet implements BarDataSet {

   final List<Sample> extendedDataSeries = new LinkedList<Sample>();

   public void addData(final Sample data) {
      extendedDataSeries.add(data);
   }

   @Override
   public Sample[] getData() {
      final Sample[] data = new Sample[extendedDataSeries.size()];

      for (int i = 0; i < data.length; i++) {
         data[i] = extendedDataSeries.get(i);
      }

      return data;
   }

   /**
    * Replaces the current samples with the given ones.
    */
   public void setData(final Sample[] data) {
      // Clearing first makes setData a full replacement rather than an append; a null array throws
      // only after the old samples are gone.
      extendedDataSeries.clear();

      for (int i = 0; i < data.length; i++) {
         addData(data[i]);
      }
   }
}
