/*
 * Bounded queue that, when full, discards its oldest item to admit the newest and hands the
 * discarded item back to the caller. Producers serialize on enqueueLock, and the make-room step
 * also takes dequeueLock, so a timed dequeue cannot interleave with the poll-then-put. Optional
 * stats count enqueues, peak size and drops.
 */
package com.vmware.vdi.tracker;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SlidingQueue<T> implements SimpleQueue<T> {
   
   protected int maxSize;
   protected BlockingQueue<T> queue;
   protected Object enqueueLock = new Object();
   protected Object dequeueLock = new Object();
   protected AtomicQueueStats stats = null;
   
   public SlidingQueue(int maxSize) {
      this.maxSize = maxSize;
      // maxSize must be positive, since LinkedBlockingQueue rejects a capacity of zero or less.
      this.queue = new LinkedBlockingQueue<T>(maxSize);
   }
   
   public T enqueue(T item) throws InterruptedException {
      synchronized(enqueueLock) {
         T dropped = null;
         
         // Fast path when there is room. Otherwise it retries under dequeueLock in case a consumer
         // freed space, then polls the oldest item and puts the new one. Only the enqueueLock
         // holder can then fill the freed slot. E.g. capacity 2 holding a and b: enqueue c returns
         // a and leaves b, c.
         if (!queue.offer(item)) {
            
            synchronized(dequeueLock) {
               if (!queue.offer(item)) {
                  dropped = queue.poll();
                  queue.put(item);
               }
            }
            
         }
         
         AtomicQueueStats s = stats;
         if (s != null) {
            s.total.incrementAndGet();
            s.increaseMax(queue.size());
            // dropped is non-null only when an item was displaced.
            if (dropped != null) {
               s.dropped.incrementAndGet();
            }
         }

         return dropped;
      }
   }

   public T dequeue() throws InterruptedException {
      return queue.take();
   }

   public T dequeue(long timeout) throws InterruptedException {
      synchronized(dequeueLock) {
         return queue.poll(timeout, TimeUnit.MILLISECONDS);
      }
   }

   public T peek() {
      synchronized(queue) {
         return queue.peek();
      }
   }
   
   public int size() {
      return queue.size();
   }

   public boolean isEmpty() {
      return queue.isEmpty();
   }

   public void enableStats(boolean enable) {
      if (enable && stats == null) {
         stats = new AtomicQueueStats();
      } else if (!enable && stats != null) {
         stats = null;
      }
   }

   public void resetStats() {
      AtomicQueueStats s = stats;
      if (s != null) {
         stats = new AtomicQueueStats();
      }
   }

   public QueueStats currentStats() {
      AtomicQueueStats s = stats;
      if (s != null) {
         return s.getStats();
      }
      return null;
   }

   public void clear() throws InterruptedException {
      queue.clear();
   }

}
