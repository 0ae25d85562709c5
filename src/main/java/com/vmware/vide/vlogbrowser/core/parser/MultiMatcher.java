package com.vmware.vide.vlogbrowser.core.parser;

import com.vmware.vide.vlogbrowser.core.model.LogItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The matcher of a whole filter: an entry matches when one row matches; a row's conditions are
 * joined left to right by their connectors ("OR", otherwise "AND"). A filter with no condition
 * matches every entry.
 */
public class MultiMatcher {
   private final List<List<LogItemMatcher>> rows = new ArrayList<List<LogItemMatcher>>();
   private final List<List<Boolean>> orConnectors = new ArrayList<List<Boolean>>();

   /** Starts a new row of conditions. */
   public void addRow() {
      rows.add(new ArrayList<LogItemMatcher>());
      orConnectors.add(new ArrayList<Boolean>());
   }

   /** Adds a condition to the last row; isOr joins it to the one before it by "OR". */
   public void addMatcher(LogItemMatcher matcher, boolean isOr) {
      rows.get(rows.size() - 1).add(matcher);
      orConnectors.get(orConnectors.size() - 1).add(isOr);
   }

   public boolean matchesSomeField(LogItem item) {
      boolean any = false;
      for (int r = 0; r < rows.size(); r++) {
         List<LogItemMatcher> row = rows.get(r);
         if (row.isEmpty()) {
            continue;
         }
         any = true;
         boolean result = row.get(0).matchesSomeField(item);
         for (int c = 1; c < row.size(); c++) {
            if (orConnectors.get(r).get(c)) {
               result = result || row.get(c).matchesSomeField(item);
            } else {
               result = result && row.get(c).matchesSomeField(item);
            }
         }
         if (result) {
            return true;
         }
      }
      return !any;
   }
}
