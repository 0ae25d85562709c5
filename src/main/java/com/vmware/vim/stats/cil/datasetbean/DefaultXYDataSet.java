/*
 * Mutable x-y data set that stores the caller's list itself after rejecting two adjacent null
 * samples; before any setData it returns an immutable empty list.
 */
package com.vmware.vim.stats.cil.datasetbean;

import com.vmware.vim.stats.cil.dataset.Sample;
import com.vmware.vim.stats.cil.dataset.XYDataSet;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DefaultXYDataSet extends AbstractDataSet implements XYDataSet {

   private List<Sample> dataSeries = Collections.emptyList();

   public List<Sample> getData() {
      return dataSeries;
   }

   private static final Sample DUMMY_SAMPLE = new Sample(new Date(), null);

   public void setData(final List<Sample> dataSeries) {
      // Seeding with a non-null sample lets one leading null pass: [null, a, null] is accepted,
      // [a, null, null] throws.
      Sample previousSample = DUMMY_SAMPLE;
      for (final Sample t : dataSeries) {
         if (t == null && previousSample == null) {
            throw new IllegalArgumentException(
                  "Two contiguous sample items must not be 'null'.");
         }
         previousSample = t;
      }

      this.dataSeries = dataSeries;
   }

}
