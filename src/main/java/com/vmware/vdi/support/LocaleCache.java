package com.vmware.vdi.support;

import java.util.LinkedHashMap;
import java.util.Map;

/** The localized texts of one component (or outline), per locale, keeping the most recent few. */
public class LocaleCache extends LinkedHashMap<Object, Object> {
   private static final long serialVersionUID = 1L;

   private final int maxEntries;

   /** @param owner the component whose texts are cached; @param maxEntries how many locales are kept */
   public LocaleCache(Object owner, int maxEntries) {
      super(16, 0.75f, true);
      this.maxEntries = maxEntries;
   }

   @Override
   protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
      return size() > maxEntries;
   }
}
