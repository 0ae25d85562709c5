package com.vmware.vim.stats.cil.dataset;

import java.util.Date;

/**
 * One point of a data set: a time stamp and its value; a null value is a gap in the chart.
 */
public class Sample {

   private final Date timestamp;
   private Double value;

   public Sample(Date timestamp, Double value) {
      this.timestamp = timestamp;
      this.value = value;
   }

   public Date getTimestamp() {
      return timestamp;
   }

   public Double getValue() {
      return value;
   }

   public void setValue(Double value) {
      this.value = value;
   }

   @Override
   public String toString() {
      return timestamp + "=" + value;
   }
}
