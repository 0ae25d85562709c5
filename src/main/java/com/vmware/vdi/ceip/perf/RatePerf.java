/*
 * Tracks, per identifier, how many events occurred and the span from the first to the latest,
 * giving an average rate in events per second. recordEvent stamps each event with TimeUtil's
 * elapsed milliseconds, while recordAt takes the timestamp directly. Entries live in a
 * ConcurrentHashMap, and each RateEntry guards its own fields with its monitor.
 */
package com.vmware.vdi.ceip.perf;

import com.vmware.vdi.commonutils.TimeUtil;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class RatePerf {

   private final ConcurrentMap<String, RateEntry> rates = new ConcurrentHashMap<String, RateEntry>();

   public void recordEvent(String identifier) {
      recordAt(identifier, TimeUtil.getElapsedTimeMillis());
   }

   /**
    * The first event both creates the entry with startTime = ts and is then counted by record, so
    * count starts at 1.
    */
   void recordAt(String identifier, long ts) {
      // fast path for the common case where the identifier has already been seen
      RateEntry entry = rates.get(identifier);
      if (entry == null) {
         synchronized (this) {
            RateEntry newEntry = new RateEntry(ts);
            entry = rates.putIfAbsent(identifier, newEntry);
            if (entry == null) {
               entry = newEntry;
            }
         }
      }

      entry.record(ts);
   }

   public void reset(String identifier) {
      rates.remove(identifier);
   }

   public void resetAll() {
      rates.clear();
   }

   public int getCount(String identifier) {
      RateEntry entry = rates.get(identifier);
      return (entry == null) ? 0 : entry.getCount();
   }

   /**
    * Returns the map's live key view unwrapped; removing a key through it drops that identifier's
    * entry.
    */
   public Set<String> getIdentifiers() {
      return rates.keySet();
   }

   public String getMostFrequentIdentifier() {
      String identifier = null;
      int count = Integer.MIN_VALUE;

      for (Map.Entry<String, RateEntry> entry : rates.entrySet()) {
         int entryCount = entry.getValue().getCount();
         if (entryCount > count) {
            identifier = entry.getKey();
            count = entryCount;
         }
      }

      return identifier;
   }

   public String getLeastFrequentIdentifier() {
      String identifier = null;
      int count = Integer.MAX_VALUE;

      for (Map.Entry<String, RateEntry> entry : rates.entrySet()) {
         int entryCount = entry.getValue().getCount();
         if (entryCount < count) {
            identifier = entry.getKey();
            count = entryCount;
         }
      }

      return identifier;
   }

   public float getAverageRate(String identifier) {
      RateEntry entry = rates.get(identifier);
      // Unknown identifiers report 0, the same as an identifier with a single event.
      return (entry == null) ? 0 : entry.getRate();
   }

   private static class RateEntry {

      /** TS when first recorded event occurred */
      private final long startTime;

      /** # of recorded events */
      private int count;

      /** TS of last recorded event */
      private long lastTime;

      private RateEntry(long startTime) {
         this.startTime = startTime;
      }

      private synchronized void record(long ts) {
         count++;
         lastTime = ts;
      }

      /**
       * Counts every event, including the first, over the span in seconds: events at 1000, 2000
       * and 3000 ms give 1000 * 3 / 2000 = 1.5. One event, or all events at one timestamp, gives a
       * zero span and returns 0.
       */
      private synchronized float getRate() {
         long timerange = lastTime - startTime;
         return (timerange == 0) ? 0 : (1000f * count) / timerange;
      }

      private synchronized int getCount() {
         return count;
      }
   }
}
