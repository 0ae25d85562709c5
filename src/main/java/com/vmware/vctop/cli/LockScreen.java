/*
 * Renders one table of lock counters, picking the molock, statelock or mutex map from the snapshot
 * according to the name given to the constructor. showLockStats sorts and filters the keys through
 * the Screen helpers, prints a header and then one row per counter until the screen is full. A row
 * is skipped when it is unchanged and zero-suppression is on, or when it fails the expand mode
 * stored under this screen's name.
 */
package com.vmware.vctop.cli;

import com.vmware.vctop.cli.cmd.ExpandCommand;
import com.vmware.vctop.stats.LockCounter;
import com.vmware.vctop.stats.VCTopStats;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LockScreen extends Screen {
   public final static String SCREEN_MOLOCK = "lock";
   public final static String SCREEN_STATELOCK = "statelock";
   public final static String SCREEN_MUTEX = "mutex";

   protected final String _name;
   protected final boolean _hasMode;

   public LockScreen(String name) {
      _name = name;
      setNameLength(28);
      // Only the mutex screen lacks a Mode column, and both the header and the rows check this
      // flag so their columns stay aligned.
      _hasMode = (SCREEN_MUTEX.compareTo(name) != 0);
   }

   @Override
   public String getName() {
      return _name;
   }

   /**
    * With no expand mode set the mode is NO, which falls to the default branch and keeps every
    * row. The other modes keep only rows whose state is exactly Contention, starts with DB, or is
    * exactly Locked.
    */
   protected boolean needExpansion(LockCounter ctr, ExpandCommand.ExpandMode expand) {
      switch (expand) {
      case CONTENTION: {
         return "Contention".compareTo(ctr.state) == 0;
      }
      case RPC:
         return ctr.state.startsWith("DB");
      case LOCKED:
         return "Locked".compareTo(ctr.state) == 0;
      default:
         break;
      }
      return true;
   }

   protected void showCounter(LockCounter ctr) {
      printName(ctr.id);
      if (_hasMode) {
         print("%-16s ", ctr.mode);
      }
      print("%-10s ", ctr.state);
      print("%10.2f ", ctr.rate);
      print("%7d ", ctr.avg);
      print("%8d ", ctr.latency);
      print("%9d ", ctr.ops);
      print("%7d ", ctr.mean);
      print("%7d ", ctr.max);
      print("%6d ", ctr.min);
      print("%10d ", ctr.total);
      print("%10d ", ctr.numSamples);
   }

   protected void showLockStats(VCTopStats stats) {
      Map<String, LockCounter> ctrMap = null;
      if (getName().compareTo(SCREEN_MOLOCK) == 0) {
         ctrMap = stats.lock.molock;
      } else if (getName().compareTo(SCREEN_STATELOCK) == 0) {
         ctrMap = stats.lock.statelock;
      } else {
         if (getName().compareTo(SCREEN_MUTEX) == 0) {
            ctrMap = stats.lock.mutex;
         } else {
            // A name that matches none of the three constants prints nothing, not even the header.
            return;
         }
      }

      List<String> keys = new ArrayList<String>();
      sortAndFilter(ctrMap, keys);

      printName("ID");
      if (_hasMode) {
         print("%-16s ", "Mode");
      }
      print("%-10s %10s %7s %8s %9s %7s %7s %6s %10s %10s",
            "State", "Rate(/min)", "AvgLat", "Lat(ms)", "#Call", "Mean",
            "Max", "Min", "TotLat", "TotCall");
      println();
      for (String key : keys) {
         LockCounter ctr = ctrMap.get(key);
         if (ignoreCounter(ctr)) {
            continue;
         }
         if (needExpansion(ctr, getRowExpandMode(getName()))) {
            showCounter(ctr);
            // println returns false once the last usable line is taken, so the loop stops here.
            if (!println()) {
               break;
            }
         }
      }
   }

   @Override
   public void show(VCTopStats stats) {
      showLockStats(stats);
   }
}
