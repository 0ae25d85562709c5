/*
 * Bounded map that drops its oldest-inserted entry once a put pushes the size past the limit given
 * at construction, which must be from 1 to 1000.
 */
package com.vmware.sps.util;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ObjectCache extends LinkedHashMap {
   private int maxEntries;
   private static final Log _logger = LogFactory.getLog(ObjectCache.class);

   public ObjectCache(int maxNEntries) {
      super(maxNEntries);
      if (maxNEntries < 1 || maxNEntries > 1000) {
         _logger.error("Invalid max entries: " + maxNEntries);
         throw new IllegalArgumentException("maxEntries out of valid range (1 - 1000)");
      }
      maxEntries = maxNEntries;
   }

   /**
    * LinkedHashMap calls this after each insertion, and eviction follows insertion order; with a
    * limit of 3, the fourth distinct put removes the first key inserted.
    */
   protected boolean removeEldestEntry(Map.Entry eldest) {
      return size() > maxEntries;
   }
}
