/*
 * Counts occurrences per identifier for concurrent callers. It keeps one AtomicInteger per key in
 * a ConcurrentHashMap and finds the extremes by a full scan.
 */
package com.vmware.vdi.ceip.perf;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CountPerf<T> {

   private final ConcurrentMap<T, AtomicInteger> counts = new ConcurrentHashMap<T, AtomicInteger>();

   public void incrementCount(T identifier) {
      // fast path for the common case where the identifier has already been seen
      AtomicInteger inc = counts.get(identifier);
      // On a miss, putIfAbsent returns any counter another thread installed first, so racing
      // threads increment the same AtomicInteger.
      if (inc == null) {
         synchronized (this) {
            AtomicInteger newInc = new AtomicInteger();
            inc = counts.putIfAbsent(identifier, newInc);
            if (inc == null) {
               inc = newInc;
            }
         }
      }

      inc.incrementAndGet();
   }

   public void reset(T identifier) {
      counts.remove(identifier);
   }

   public void resetAll() {
      counts.clear();
   }

   public int getCount(T identifier) {
      AtomicInteger count = counts.get(identifier);
      return (count == null) ? 0 : count.intValue();
   }

   /**
    * Read-only but live: keys added or reset later show up in this view.
    */
   public Set<T> getIdentifiers() {
      return Collections.unmodifiableSet(counts.keySet());
   }

   /**
    * Returns null when nothing is counted; on ties the first entry met in the map's unspecified
    * iteration order wins, because the test is strictly greater.
    */
   public T getMostFrequentIdentifier() {
      T identifier = null;
      int count = Integer.MIN_VALUE;

      for (Map.Entry<T, AtomicInteger> entry : counts.entrySet()) {
         int entryCount = entry.getValue().intValue();
         if (entryCount > count) {
            identifier = entry.getKey();
            count = entryCount;
         }
      }

      return identifier;
   }

   /**
    * The same scan with the comparison reversed; null when empty.
    */
   public T getLeastFrequentIdentifier() {
      T identifier = null;
      int count = Integer.MAX_VALUE;

      for (Map.Entry<T, AtomicInteger> entry : counts.entrySet()) {
         int entryCount = entry.getValue().intValue();
         if (entryCount < count) {
            identifier = entry.getKey();
            count = entryCount;
         }
      }

      return identifier;
   }
}
