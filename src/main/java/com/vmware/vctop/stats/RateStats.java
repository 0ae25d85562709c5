/*
 * Keeps one RateCounter per operation name, sorted by name, and creates each one the first time
 * that name is seen.
 */
package com.vmware.vctop.stats;

import java.util.Map;
import java.util.TreeMap;

public class RateStats
{
   public Map<String, RateCounter> operations;

   public RateStats()
   {
      operations = new TreeMap<String, RateCounter>();
   }


   /**
    * The result is whatever setRate returns, so an unknown interval gives false even though the
    * operation entry was created.
    */
   public boolean addRateCounter(String operation, String interval, double value)
   {
      RateCounter counter = null;
      if (!operations.containsKey(operation))
      {
         counter = new RateCounter();
         operations.put(operation, counter);
      }
      else
      {
         counter = operations.get(operation);
      }
      return counter.setRate(interval, value);
   }

}
