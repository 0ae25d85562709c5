package com.vmware.vim.vmomi.core.impl;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The request context of the current thread, as one map: each thread reads and writes its own
 * entries through {@link #INSTANCE}.
 */
public final class ThreadLocalRequestContext extends AbstractMap<String, Object> {
   public static final ThreadLocalRequestContext INSTANCE = new ThreadLocalRequestContext();

   private final ThreadLocal<Map<String, Object>> _context =
         ThreadLocal.withInitial(HashMap::new);

   private ThreadLocalRequestContext() {
   }

   @Override
   public Object put(String key, Object value) {
      return _context.get().put(key, value);
   }

   @Override
   public Set<Map.Entry<String, Object>> entrySet() {
      return _context.get().entrySet();
   }
}
