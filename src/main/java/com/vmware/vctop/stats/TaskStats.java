/*
 * Keeps one TaskCounter per task key in a sorted map, creating counters on first use, and compares
 * against an earlier sample key by key.
 */
package com.vmware.vctop.stats;

import java.util.Map;
import java.util.TreeMap;

/**
 * Task counter list
 *
 */
public class TaskStats {
   public Map<String, TaskCounter> tasks = new TreeMap<>();

   /**
    * Returns whatever the counter's addCounterValue reports for this dimension.
    */
   public boolean addTaskCounter(String key, String dimension, Long counter) {
      TaskCounter tc = null;
      if (!tasks.containsKey(key)) {
         tc = new TaskCounter();
         tasks.put(key, tc);
      } else {
         tc = tasks.get(key);
      }
      return tc.addCounterValue(dimension, counter);
   }

   public void diff(TaskStats firstSample, float minutesPassed) {
      for (Map.Entry<String, TaskCounter> task : tasks.entrySet()) {
         // A key missing from the earlier sample passes null on, and keys present only there are
         // skipped.
         TaskCounter taskFirstSample = firstSample.tasks.get(task.getKey());
         task.getValue().diff(taskFirstSample, minutesPassed);
      }
   }
}
