/*
 * Holds a cumulative total and sample count and derives the average per new sample between two
 * snapshots.
 */
package com.vmware.vctop.stats;

public class SampleCounter
{
   protected static final String NUMSAMPLES = "numSamples";
   protected static final String TOTAL = "total";

   public long total = 0;
   public long sample = 0;
   public long avg = 0;

   /**
    * prev must not be null. Example: total 900 against 500 and sample 14 against 10 give avg 100.
    * With no new samples the previous average is carried forward.
    */
   public void diff( SampleCounter prev ) {
      long smpl = sample - prev.sample;
      if( smpl > 0 ) {
         avg = (total - prev.total) / smpl;
      } else
         avg = prev.avg;
   }
}
