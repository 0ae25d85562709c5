package com.vmware.vdi.adamwrapper.paging;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a filtered list: the items of the page and the number of items the whole filtered
 * list holds, so that a pager can size itself.
 */
public class CursorResultSet<T> {
   private final List<T> items = new ArrayList<T>();
   private int totalCount;

   public void addItem(T item) {
      items.add(item);
   }

   public List<T> getItems() {
      return items;
   }

   public int getTotalCount() {
      return totalCount;
   }

   public void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
   }
}
