/*
 * Holds cache capacity, size and per-key cache counters. diff leaves capacity and size alone and
 * pairs each counter with its same-key earlier counter, or with null if there is none.
 */
package com.vmware.vctop.stats;

import java.util.Map;
import java.util.TreeMap;

/**
 * VPXD cache related data
 *
 */
public class VpxdCacheStats {
   public long capacity = 0;
   public long size = 0;
   public Map<String, CacheCounter> data = new TreeMap<>();

   public void diff(VpxdCacheStats firstSample, float minutesPassed) {
      for (Map.Entry<String, CacheCounter> task : data.entrySet()) {
         CacheCounter taskFirstSample = firstSample.data.get(task.getKey());
         task.getValue().diff(taskFirstSample, minutesPassed);
      }
   }
}
