package com.vmware.vcde.concurrent.impl;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread pool whose threads are named "prefix-N", with a bounded queue of waiting tasks, or the
 * queue and thread factory that the caller gives.
 */
public class ThreadPoolExecutor extends java.util.concurrent.ThreadPoolExecutor {

   public ThreadPoolExecutor(String threadNamePrefix, int coreNumThreads, int maxNumThreads,
         int threadKeepAliveSecs, int queueSize) {
      this(threadNamePrefix, coreNumThreads, maxNumThreads, threadKeepAliveSecs,
            new LinkedBlockingQueue<Runnable>(queueSize), new NamedThreadFactory(threadNamePrefix));
   }

   public ThreadPoolExecutor(String threadNamePrefix, int coreNumThreads, int maxNumThreads,
         int threadKeepAliveSecs, BlockingQueue<Runnable> queue, ThreadFactory threadFactory) {
      super(coreNumThreads, maxNumThreads, threadKeepAliveSecs, TimeUnit.SECONDS, queue, threadFactory);
   }

   private static class NamedThreadFactory implements ThreadFactory {
      private final String prefix;
      private final AtomicInteger count = new AtomicInteger();

      NamedThreadFactory(String prefix) {
         this.prefix = prefix;
      }

      @Override
      public Thread newThread(Runnable r) {
         return new Thread(r, prefix + "-" + count.incrementAndGet());
      }
   }
}
