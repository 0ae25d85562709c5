/*
 * Shows per-session property collector statistics, one row per counter in stats.session.pcStats,
 * with the user in a 20-character name column followed by the session id, activity and timing
 * columns. Keys are sorted and filtered by the shared Screen rules, unchanged counters are skipped
 * while zero-suppression is on, and output stops when the screen is full.
 */
package com.vmware.vctop.cli;

import com.vmware.vctop.stats.SessionPCCounter;
import com.vmware.vctop.stats.VCTopStats;

import java.util.ArrayList;
import java.util.List;

public class PropertyCollectorScreen extends Screen {

   public PropertyCollectorScreen() {
      setNameLength(20);
   }

   @Override
   public String getName() {
      return "property-collector";
   }

   protected void showCounter(SessionPCCounter ctr) {
      printName(ctr.user);
      print("%8s ", ctr.getShortSessionId());
      print("%-20s ", ctr.activity);
      print("%8.2f ", ctr.rate);
      print("%7d ", ctr.avg);
      print("%9d ", ctr.latency);
      print("%7d ", ctr.ops);
      print("%7d ", ctr.mean);
      print("%7d ", ctr.max);
      print("%6d ", ctr.min);
      print("%10d ", ctr.total);
      print("%10d ", ctr.numSamples);
   }

   protected void showSessionPCStats(VCTopStats stats) {
      List<String> keys = new ArrayList<String>();
      sortAndFilter(stats.session.pcStats, keys);
      printName("User");
      // The header widths mirror the row formats in showCounter, so the columns line up.
      print("%8s %-20s %8s %7s %9s %7s %7s %7s %6s %10s %10s",  "Session",
            "   Activity", "Rate(/m)", "AvgLat", "Lat(ms)", "#Call", "Mean",
            "Max", "Min", "TotLat", "TotCall");
      println();
      for (String key : keys) {
         SessionPCCounter ctr = stats.session.pcStats.get(key);
         if (ignoreCounter(ctr)) {
            continue;
         }
         showCounter(ctr);
         if (!println()) {
            break;
         }
      }
   }

   @Override
   public void show(VCTopStats stats) {
      showSessionPCStats(stats);
   }
}
