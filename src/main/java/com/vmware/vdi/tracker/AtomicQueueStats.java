/*
 * Thread-safe counters for a queue: total enqueues, peak size and dropped items, copied on request
 * into a plain QueueStats snapshot.
 */
package com.vmware.vdi.tracker;

import java.util.concurrent.atomic.AtomicLong;

public class AtomicQueueStats {
   public AtomicLong total = new AtomicLong();
   public AtomicLong max = new AtomicLong();
   public AtomicLong dropped = new AtomicLong();
   
   public SimpleQueue.QueueStats getStats() {
      SimpleQueue.QueueStats s = new SimpleQueue.QueueStats();
      s.total = total.get();
      s.max = max.get();
      s.dropped = dropped.get();
      return s;
   }

   /**
    * Lock-free running maximum: retries compareAndSet until it wins or max already meets newMax,
    * e.g. max 5 and newMax 3 exits without writing.
    */
   public void increaseMax(long newMax) {
      long m;
      do {
         m = max.get();
      } while ( newMax > m && !max.compareAndSet(m, newMax));
   }
}
