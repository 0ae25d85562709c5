package com.vmware.vim.storage.common.util;

import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

import org.slf4j.Logger;

/**
 * SPBM method-scoped Cache. Cache data per thread. This class can be used to store the response of beefy calls so that the same calls are not repetitive within the
 * scope of the parent method.
 */
public class SPBMThreadLocalUtil {

   private static final Logger logger = SPSLoggerFactory.getLogger(SPBMThreadLocalUtil.class);

   /**
    * Capture the scope of the cached data.
    */
   public enum Operations {
      /**
       * StartCacheCount holds the nesting depth as an Integer in the same map as the cached
       * values.
       */
      StartCacheCount,
      VCQueryImpl_getAllVsanDataStores
   }

   /**
    * Initially just setup the gate to "start" and "stop" caching by keeping a counter of nested caches.
    */
   private static final ThreadLocal<Map<Operations, Object>> threadLocal =
         ThreadLocal.withInitial(() -> new EnumMap<>(Operations.class));

   /**
    * Every start must be paired with a stop, as SimpleTimeCounter does in its constructor and
    * close.
    */
   public static void startThreadLocalCaching() {
      Integer refCount = getNestedCacheCount();
      threadLocal.get().put(Operations.StartCacheCount, refCount + 1);
   }

   /**
    * If the nested count is more than zero, then caching is on and vice-versa.
    */
   private static Integer getNestedCacheCount() {
      return (Integer) threadLocal.get().getOrDefault(Operations.StartCacheCount, 0);
   }

   public static void stopThreadLocalCaching() {
      Integer refCount = getNestedCacheCount();
      if (refCount == 1) {
         // Ending the outermost scope drops the counter and all cached values together.
         threadLocal.get().clear();
      } else {
         int count = refCount - 1;
         // A stop without a matching start leaves the count at 0 instead of going negative.
         count = count > 0 ? count : 0;
         threadLocal.get().put(Operations.StartCacheCount, count);
      }
   }

   private static boolean isThreadLocalActive() {
      logger.trace(threadLocal.get().toString());
      Integer refCount = getNestedCacheCount();
      return refCount > 0;
   }

   /**
    * Wrapper to cache and get the data into the thread-local map.
    */
   public static Object cacheAndGet(Operations op, Function<Operations, Object> mappingFunction) {
      if (!isThreadLocalActive()) {
         // Outside any scope nothing is cached, and the function runs on every call.
         return mappingFunction.apply(op);
      }
      logger.trace("Loop Cache hit!", threadLocal.get());
      // The first result per operation is reused until the outermost stop. A null result is not
      // stored, so it is computed again next time.
      return threadLocal.get().computeIfAbsent(op, mappingFunction);
   }

   public static String asString() {
      return threadLocal.get().toString();
   }
}
