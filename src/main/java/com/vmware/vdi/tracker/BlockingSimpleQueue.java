/*
 * Unbounded SimpleQueue backed by a LinkedBlockingQueue that never drops items, with optional
 * counters of total enqueues and peak size.
 */
package com.vmware.vdi.tracker;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class BlockingSimpleQueue<T> implements SimpleQueue<T> {
   protected BlockingQueue<T> queue = new LinkedBlockingQueue<T>();
   protected AtomicQueueStats stats = null;

   /**
    * Always returns null, because an unbounded add never displaces an existing item.
    */
   public T enqueue(T i) throws InterruptedException {
      queue.add(i);
      // Reads the stats field once into a local, so a concurrent enableStats(false) setting it to
      // null cannot strike between the check and the use.
      AtomicQueueStats s = stats;
      if (s != null) {
         s.total.incrementAndGet();
         s.increaseMax(queue.size());
      }
      return null;
   }

   public T dequeue() throws InterruptedException {
      // Blocks until an item arrives; the timed variant below returns null when the timeout in
      // milliseconds expires.
      return queue.take();
   }

   public T dequeue(long timeout) throws InterruptedException {
      return queue.poll(timeout, TimeUnit.MILLISECONDS);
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
         // Resetting swaps in a fresh counter object only while stats are enabled; when disabled
         // it stays off.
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
