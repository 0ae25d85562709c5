package com.jaldetro.directory.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that holds at most maxSize entries and drops the least recently used one to make room.
 */
public class LRUCache<K, V> extends LinkedHashMap<K, V> {

   private static final long serialVersionUID = 1L;

   private final int maxSize;

   public LRUCache(int maxSize) {
      super(16, 0.75f, true);
      this.maxSize = maxSize;
   }

   @Override
   protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
      return size() > maxSize;
   }
}
