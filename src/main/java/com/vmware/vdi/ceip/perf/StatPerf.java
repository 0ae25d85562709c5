/*
 * Keeps running statistics per identifier without storing the values: count, mean, population
 * standard deviation, minimum and maximum. Entries are created lazily in a ConcurrentHashMap, and
 * each StatEntry synchronizes its own updates and reads. Unknown identifiers report 0 for every
 * statistic.
 */
package com.vmware.vdi.ceip.perf;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class StatPerf {

   private final ConcurrentMap<String, StatEntry> entries = new ConcurrentHashMap<String, StatEntry>();

   public void recordValue(String identifier, float value) {
      // fast path for the common case where the identifier has already been seen
      StatEntry entry = entries.get(identifier);
      // On a race, putIfAbsent returns the entry installed first, so all callers add to one
      // StatEntry.
      if (entry == null) {
         synchronized (this) {
            StatEntry newEntry = new StatEntry();
            entry = entries.putIfAbsent(identifier, newEntry);
            if (entry == null) {
               entry = newEntry;
            }
         }
      }

      entry.add(value);
   }

   public void reset(String identifier) {
      entries.remove(identifier);
   }

   public void resetAll() {
      entries.clear();
   }

   public Set<String> getIdentifiers() {
      return entries.keySet();
   }

   public int getCount(String identifier) {
      StatEntry se = entries.get(identifier);
      return (se == null) ? 0 : se.getCount();
   }

   public float getAverageValue(String identifier) {
      StatEntry se = entries.get(identifier);
      return (se == null) ? 0 : se.getMean();
   }

   public float getStdDeviation(String identifier) {
      StatEntry se = entries.get(identifier);
      return (se == null) ? 0 : se.getStdDeviation();
   }

   public float getMaximumValue(String identifier) {
      StatEntry se = entries.get(identifier);
      return (se == null) ? 0 : se.getMaximum();
   }

   public float getMinimumValue(String identifier) {
      StatEntry se = entries.get(identifier);
      return (se == null) ? 0 : se.getMinimum();
   }

   private static class StatEntry {

      private int count;
      /**
       * These start as sentinels that any first value replaces. The lower bound is
       * -Float.MAX_VALUE because Float.MIN_VALUE is the smallest positive float. The getters hide
       * the sentinels while count is 0.
       */
      private float minimum = Float.MAX_VALUE;
      private float maximum = -Float.MAX_VALUE;

      private float mean;
      private float sumSquaredDiff;

      /**
       * Welford's online update. For the values 2 then 4, mean goes to 2, then to 2 + (4 - 2) / 2
       * = 3. Over the same two values, sumSquaredDiff gains 0, then (4 - 2) * (4 - 3) = 2.
       */
      private synchronized void add(float val) {
         count++;

         // running (online) update of mean and sum of squared differences
         float prevMean = mean;
         mean += (val - mean) / count;
         sumSquaredDiff += (val - prevMean) * (val - mean);

         minimum = Math.min(minimum, val);
         maximum = Math.max(maximum, val);
      }

      private synchronized int getCount() {
         return count;
      }

      private synchronized float getMean() {
         return mean;
      }

      /**
       * Divides by count rather than count - 1, giving the population deviation: sqrt(2 / 2) = 1
       * for the values 2 and 4.
       */
      private synchronized float getStdDeviation() {
         return (count == 0) ? 0 : (float) Math.sqrt(sumSquaredDiff / count);
      }

      private synchronized float getMinimum() {
         return (count == 0) ? 0 : minimum;
      }

      private synchronized float getMaximum() {
         return (count == 0) ? 0 : maximum;
      }
   };
}
