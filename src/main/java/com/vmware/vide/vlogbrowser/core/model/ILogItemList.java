package com.vmware.vide.vlogbrowser.core.model;

/**
 * An indexed list of log items.
 */
public interface ILogItemList {
   int size();

   LogItem get(int index);

   void updateLogItem(int index, LogItem item);

   void add(LogItem item);
}
