/*
 * Stores one operation's cumulative samples and time totals, set by counter name. It turns them
 * into per-interval operation counts, rates and average latency by comparing with the previous
 * sample.
 */
package com.vmware.vctop.stats;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OperationCounter
{
   protected static final String MIN = "min";
   protected static final String MAX = "max";
   protected static final String MEAN = "mean";
   protected static final String NUMSAMPLES = "numSamples";
   protected static final String TOTAL = "total";

   protected static Log _log = LogFactory.getLog(OperationCounter.class);

   /**
    * These are the raw cumulative values, set only through setCounterValue.
    */
   public long numSamples = 0;
   public long total = 0;
   public long min = 0;
   public long max = 0;
   public long mean = 0;

   // Per interval diff rate.
   public long latency = 0;
   public long ops = 0;
   public float rate = 0;
   public long avg = 0;

   /**
    * The name must match exactly. Unknown names are logged as errors and return false without
    * changing any field.
    */
   public boolean setCounterValue(String name, long value)
   {
      if (MIN.compareTo(name) == 0)
      {
         min = value;
      }
      else if (MAX.compareTo(name) == 0)
      {
         max = value;
      }
      else if (MEAN.compareTo(name) == 0)
      {
         mean = value;
      }
      else if (NUMSAMPLES.compareTo(name) == 0)
      {
         numSamples = value;
      }
      else if (TOTAL.compareTo(name) == 0)
      {
         total = value;
      }
      else
      {
         _log.error("Unknown Counter " + name);
         return false;
      }
      return true;
   }

   /**
    * Example: numSamples 150 against 100 and total 5000 against 3000 give ops 50 and latency 2000.
    * With periodSec 10 that is rate 5.0 and avg 40, using integer division.
    */
   public void diff( OperationCounter prev, float periodSec ) {

      if ( null != prev) {
         ops = numSamples - prev.numSamples;
         latency = total - prev.total;
         // A negative delta is taken as a counter restart, so the cumulative values are used
         // instead.
         if( ops < 0 || latency < 0 ) {
            ops = numSamples;
            latency = total;
         }
      } else {
         ops = numSamples;
         latency = total;
      }

      // This guard keeps latency / ops from dividing by zero.
      if( ops <= 0 ) {
         rate = 0;
         avg = 0;
      } else {
         rate = ops / periodSec;
         avg = latency / ops;
      }
   }

   /**
    * This is true only after diff has found a nonzero sample count for the interval.
    */
   public boolean isChanged(  ) {
      return ( ops != 0 );
   }


}
