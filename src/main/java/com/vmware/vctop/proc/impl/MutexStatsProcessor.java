/*
 * Records lock timing counters from /VpxMutex/ query results into stats.lock.mutex, keeping one
 * LockCounter per lock key. process requires both the Name=' marker and /TotalTime/ in the line
 * and returns false without either. The text between PREFIX and /TotalTime/ is the map key, and
 * the remainder after /TotalTime/ names the counter that setCounterValue receives together with
 * value.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.AbstractQueryResultProcessor;
import com.vmware.vctop.stats.LockCounter;
import com.vmware.vctop.stats.VCTopStats;

import java.util.Map;

public class MutexStatsProcessor extends AbstractQueryResultProcessor {
   public static final String PREFIX = "/VpxMutex/";
   private static final String LOCK_ID = "Name='";
   private static final String STATE = "'/";
   private static final String TOTAL_TIME = "/TotalTime/";

   @Override
   public String getPrefix() {
      return PREFIX;
   }

   @Override
   public boolean process(String line, long value, VCTopStats stats) {
      if (!line.startsWith(PREFIX)) {
         return false;
      }
      int curr = line.indexOf(TOTAL_TIME);
      if (curr < 0) {
         return false;
      }

      Map mutex = stats.lock.mutex;
      int idx = line.indexOf(LOCK_ID);
      if (idx < 0) {
         return false;
      }
      int len = LOCK_ID.length();
      int end = line.indexOf(STATE, idx+len);
      if (end < 0) {
         return false;
      }
      // For /VpxMutex/Name='a'/S/TotalTime/T the key is Name='a'/S; a new LockCounter gets id a,
      // state S and mode EXCLUSIVE, while later lines with the same key only update its counters.
      String nm = line.substring(PREFIX.length(), curr);
      LockCounter lc = null;
      if (mutex.containsKey(nm)) {
         lc = (LockCounter) mutex.get(nm);
      } else {
         lc = new LockCounter();
         mutex.put(nm, lc);
         lc.id = line.substring(idx+len, end);
         lc.mode = "EXCLUSIVE";
         lc.state = line.substring(end+STATE.length(), curr);
      }
      return lc.setCounterValue(line.substring(curr+TOTAL_TIME.length()), value);
   }
}
