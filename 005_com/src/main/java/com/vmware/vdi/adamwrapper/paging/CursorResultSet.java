package com.vmware.vdi.adamwrapper.paging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a filtered list: the items of the page, and the number of items that matched the
 * filter before paging (so the console can size its pager).
 */
public abstract class CursorResultSet<T> implements Serializable {

   private static final long serialVersionUID = 1L;

   private final List<T> items = new ArrayList<T>();

   private int totalCount;

   public void addItem(T item) {
      items.add(item);
   }

   public List<T> getItems() {
      return items;
   }

   public void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
   }

   public int getTotalCount() {
      return totalCount;
   }
}
