package com.vmware.vdi.front;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The queue of requests the AJP forwarders hand on: a fixed number of worker threads run the
 * queued tasks in order of arrival.
 */
public class RequestQueue {

   private final ThreadPoolExecutor workers;

   public RequestQueue(int threads) {
      AtomicInteger n = new AtomicInteger();
      workers = new ThreadPoolExecutor(threads, threads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), r -> {
         Thread t = new Thread(r, "front-forwarder-" + n.incrementAndGet());
         t.setDaemon(true);
         return t;
      });
   }

   public void add(Runnable task) {
      workers.execute(task);
   }

   /** The number of tasks waiting for a worker. */
   public int size() {
      return workers.getQueue().size();
   }

   public void shutdown() {
      workers.shutdownNow();
   }
}
