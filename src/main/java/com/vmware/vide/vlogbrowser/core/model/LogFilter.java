package com.vmware.vide.vlogbrowser.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A named filter: rows of conditions (an entry passes when one row passes), each row holding up to
 * numCols conditions; and the number of lines around each match that are shown with it.
 */
public class LogFilter {
   private final String name;
   private int numSurroundingLines;
   private final int numCols;
   private final List<FilterItem[]> rows = new ArrayList<FilterItem[]>();
   private boolean filterEnabled;

   public LogFilter(String name, int numSurroundingLines, int numCols) {
      this.name = name;
      this.numSurroundingLines = numSurroundingLines;
      this.numCols = numCols;
   }

   public String getName() {
      return name;
   }

   public int getNumCols() {
      return numCols;
   }

   public int getNumRows() {
      return rows.size();
   }

   public FilterItem getFilterItem(int row, int col) {
      return row < rows.size() ? rows.get(row)[col] : null;
   }

   public void setFilterItem(int row, int col, FilterItem item) {
      while (rows.size() <= row) {
         rows.add(new FilterItem[numCols]);
      }
      rows.get(row)[col] = item;
   }

   /** Sets the keyword of the first condition, creating it if needed. */
   public void setFirstKeyword(String keyword) {
      FilterItem item = getFilterItem(0, 0);
      if (item == null) {
         item = new FilterItem();
         setFilterItem(0, 0, item);
      }
      item.setKeyword(keyword);
   }

   public int getNumSurroundingLines() {
      return numSurroundingLines;
   }

   public void setNumSurroundingLines(int numSurroundingLines) {
      this.numSurroundingLines = numSurroundingLines;
   }

   public boolean isFilterEnabled() {
      return filterEnabled;
   }

   public void setFilterEnabled(boolean filterEnabled) {
      this.filterEnabled = filterEnabled;
   }
}
