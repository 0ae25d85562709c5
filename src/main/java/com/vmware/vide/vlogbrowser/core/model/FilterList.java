package com.vmware.vide.vlogbrowser.core.model;

import com.vmware.vide.vlogbrowser.core.parser.MultiMatcher;

/**
 * All the entries of a log set and the view of them that the current matcher lets through. size,
 * get and updateLogItem work on that view; with no matcher the view holds every entry.
 */
public class FilterList {
   private final String name;
   private final ILogItemList allItems = new LogItemList();
   private ILogItemList filteredItems = allItems;

   public FilterList(String name) {
      this.name = name;
   }

   public String getName() {
      return name;
   }

   public int size() {
      return filteredItems.size();
   }

   public LogItem get(int index) {
      return filteredItems.get(index);
   }

   public void updateLogItem(int index, LogItem item) {
      filteredItems.updateLogItem(index, item);
   }

   public void add(LogItem item) {
      allItems.add(item);
   }

   public void populateFilteredListWithAllItems() {
      filteredItems = allItems;
   }

   /**
    * A null matcher shows every entry. Otherwise the view holds the entries marked as always
    * matched and those the matcher accepts, in their order.
    */
   public void setMatcher(MultiMatcher matcher) {
      if (matcher == null) {
         filteredItems = allItems;
         return;
      }
      ILogItemList view = new LogItemList();
      for (int i = 0; i < allItems.size(); i++) {
         LogItem item = allItems.get(i);
         if (item.isAlwaysMatched() || matcher.matchesSomeField(item)) {
            view.add(item);
         }
      }
      filteredItems = view;
   }

   public ILogItemList getUnfilteredItems() {
      return allItems;
   }

   public ILogItemList getAllItems() {
      return allItems;
   }

   public ILogItemList getFilteredItems() {
      return filteredItems;
   }
}
