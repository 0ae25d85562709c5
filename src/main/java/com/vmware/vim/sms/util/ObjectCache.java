/*
 * Map holding between 1 and 1000 entries; after each insert, once the size passes maxEntries, the
 * oldest-inserted entry is dropped.
 */
package com.vmware.vim.sms.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectCache extends LinkedHashMap {

   private static final long serialVersionUID = 1L;
   private int maxEntries = 0;

   public ObjectCache(int maxEntries) {
      super(maxEntries);
      if (maxEntries < 1 || maxEntries > 1000) {
         throw new IllegalArgumentException("maxEntries out of valid range (1 - 1000)");
      }
      this.maxEntries = maxEntries;
   }

   @Override
   protected boolean removeEldestEntry(Map.Entry eldest) {
      // LinkedHashMap calls this after each put, so at most one entry is evicted.
      return size() > maxEntries;
   }
}
