package com.vmware.vide.vlogbrowser.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The plain ILogItemList, backed by an array list.
 */
public class LogItemList implements ILogItemList {
   private final List<LogItem> items = new ArrayList<LogItem>();

   @Override
   public synchronized int size() {
      return items.size();
   }

   @Override
   public synchronized LogItem get(int index) {
      return items.get(index);
   }

   @Override
   public synchronized void updateLogItem(int index, LogItem item) {
      items.set(index, item);
   }

   @Override
   public synchronized void add(LogItem item) {
      items.add(item);
   }
}
