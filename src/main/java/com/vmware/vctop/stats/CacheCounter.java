/*
 * Holds the raw cumulative counters for one cache namespace and derives per-interval figures from
 * them. setCounterValue fills the fields one name at a time, and diff then compares them with the
 * previous sample.
 */
package com.vmware.vctop.stats;

public class CacheCounter
{
   private static final String EVICTION = "Evictions";
   private static final String HIT      = "Hits";
   private static final String MISS     = "Misses";
   private static final String INSTANCE = "Instances";
   private static final String SIZE     = "Size";

   public long evictions = 0;
   public long hits = 0;
   public long misses = 0;
   public long size = 0;
   public long instances = 0;

   public long instanceSize = 0;
   public float missRate = 0;
   public float hitRate = 0;
   public float evtRate = 0;

   public float missPct = 0;

   /**
    * The name must match exactly, including case. An unknown name changes nothing and returns
    * false.
    */
   public boolean setCounterValue(String counter, long value)
   {
      if(EVICTION.compareTo(counter) == 0)
      {
         evictions = value;
      }
      else if( HIT.compareTo(counter) == 0 )
      {
         hits = value;
      }
      else if( MISS.compareTo(counter) == 0 )
      {
         misses = value;
      }
      else if( INSTANCE.compareTo(counter) == 0 )
      {
         instances = value;
      }
      else if( SIZE.compareTo(counter) == 0 )
      {
         size = value;
      }
      else
      {
         return false;
      }

      return true;
   }

   /**
    * Example: size 1000 and instances 3 give instanceSize 333, using integer division. Misses 130
    * against 100 and hits 170 against 100 give a miss delta of 30 and a hit delta of 70, so
    * missPct is 30.0. Without prev, the rates keep their earlier values and missPct is taken from
    * the cumulative totals.
    */
   public void diff( CacheCounter prev, float periodSec )
   {
      if( instances > 0 )
      {
         instanceSize = size / instances;
      }
      long miss = misses;
      long hit  = hits;
      if( null != prev )
      {
         miss = miss - prev.misses;
         hit  = hit  - prev.hits;
         missRate = miss / periodSec;
         hitRate  = hit  / periodSec;
         evtRate = (evictions - prev.evictions) / periodSec;
      }
      long total = miss + hit;
      if( total > 0 )
      {
         // Multiplying by 100f makes this float division, so fractions are kept.
         missPct = miss * 100f / total;
      }
   }

}
