package com.vmware.vise.util.concurrent;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * The host's thread pools: components register the pools they make, and the host shuts all of
 * them down when it stops.
 */
public final class ThreadPoolManager {
   private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

   private final Set<ExecutorService> _pools = ConcurrentHashMap.newKeySet();

   private ThreadPoolManager() {
   }

   public static ThreadPoolManager getInstance() {
      return INSTANCE;
   }

   public void register(ExecutorService pool) {
      _pools.add(pool);
   }

   /** Stops every registered pool (running tasks are interrupted). */
   public void shutdownAll() {
      for (ExecutorService pool : _pools) {
         pool.shutdownNow();
      }
      _pools.clear();
   }
}
