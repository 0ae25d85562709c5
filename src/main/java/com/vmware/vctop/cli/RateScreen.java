/*
 * Shows operation rates over three time windows, one row per entry in stats.rate.operations. This
 * screen ignores the global sort order and instead sorts by the raw column name stored through
 * setSort, descending on the chosen window. It hides no unchanged rows, applies only the first row
 * filter, and requests no query data.
 */
package com.vmware.vctop.cli;

import com.vmware.vctop.stats.RateCounter;
import com.vmware.vctop.stats.VCTopStats;
import com.vmware.vctop.vlsi.VpxClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RateScreen extends Screen {
   public RateScreen() {
      setNameLength(28);
   }
   @Override
   public VpxClient.QueryType getQueryType() {
      return VpxClient.QueryType.NONE;
   }

   @Override
   public String getName() {
      return "rate";
   }

   /**
    * Maps the stored column name to an index into RateCounter.rate by substring, ignoring case.
    * For example, setSort("Hour") leaves the global order at NONE but stores "Hour", which gives
    * index 1. No match gives -1, meaning unsorted.
    */
   protected int getSortOrder() {
      if (_sortColumn == null) {
         return -1;
      }

      String header = _sortColumn.toLowerCase();
      if (header.contains("5min")) {
         return 0;
      } else if (header.contains("hour")) {
         return 1;
      } else if (header.contains("day")) {
         return 2;
      }

      return -1;
   }

   protected void sortAndFilter2(Map<String, ? extends RateCounter> ctrMap,
                                 List<String> keys) {
      int sortOrder = getSortOrder();

      // Unsorted keys keep the map's own iteration order.
      if (sortOrder < 0) {
         for (String key : ctrMap.keySet()) {
            keys.add(key);
         }
      } else { // Sort per column
         List<SortItem> sortList = new ArrayList<SortItem>();
         for (String key : ctrMap.keySet()) {
            SortItem sitem = new SortItem();
            sitem.name = key;
            RateCounter ctr = ctrMap.get(key);
            // sortOrder indexes the rate array directly, so every counter's array must be longer
            // than that index.
            sitem.SetDoubleValue(ctr.rate[sortOrder]);
            sortList.add(sitem);
         }
         Collections.sort(sortList, sortItemComparator);
         for (SortItem sitem : sortList) {
            keys.add(sitem.name);
         }
      }

      filterNames(keys);
   }

   protected void showCounter(String name, RateCounter ctr) {
      printName(name);
      for (int i = 0; i < ctr.rate.length; i++) {
         print("%13.2f ", ctr.rate[i]);
      }
   }

   protected void showRateStats(VCTopStats stats) {
      List<String> keys = new ArrayList<String>();
      sortAndFilter2(stats.rate.operations, keys);
      printName("Operation");
      print("%13s %13s %13s",
            "5MIN-(ops/m)", "HOUR-(ops/m)", "DAY-(ops/m)");
      println();
      for (String key : keys) {
         RateCounter ctr = stats.rate.operations.get(key);
         showCounter(key, ctr);
         if (!println()) {
            break;
         }
      }
   }

   @Override
   public void show(VCTopStats stats) {
      showRateStats(stats);
   }
}
