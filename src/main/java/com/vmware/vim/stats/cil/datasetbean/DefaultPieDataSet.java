/*
 * Mutable pie data set holding one sector sample, which starts as 0.0 stamped at construction
 * time; either setter replaces the whole sample.
 */
package com.vmware.vim.stats.cil.datasetbean;

import com.vmware.vim.stats.cil.dataset.PieDataSet;
import com.vmware.vim.stats.cil.dataset.Sample;

import java.util.Date;

public class DefaultPieDataSet extends AbstractDataSet implements PieDataSet {

   private Sample sectorValue = new Sample(new Date(), 0.0);

   @Override
   public Sample getData() {
      return sectorValue;
   }

   public void setData(final Sample sectorValue) {
      this.sectorValue = sectorValue;
   }

   public void setData(final Date timestamp, final double value) {
      this.sectorValue = new Sample(timestamp, value);
   }

}
