package com.vmware.vise.util.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes daemon threads named after a pool.
 */
public class WorkerThreadFactory implements ThreadFactory {
   private final String _name;
   private final AtomicInteger _count = new AtomicInteger();

   public WorkerThreadFactory(String name) {
      _name = name;
   }

   @Override
   public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, _name + "-" + _count.incrementAndGet());
      thread.setDaemon(true);
      return thread;
   }
}
