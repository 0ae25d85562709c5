package com.vmware.vsphere.client.hostprofile;

import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * A priority queue that holds at most a bound of elements: past the bound, the element first in
 * the comparator's order is dropped, so the queue keeps the greatest ones (with a comparator by
 * time, the latest).
 */
public class BoundedPriorityQueue<T> {

   private final int _bound;
   private final PriorityQueue<T> _queue;

   public BoundedPriorityQueue(int bound, Comparator<T> comparator) {
      _bound = bound;
      _queue = new PriorityQueue<T>(Math.max(1, bound + 1), comparator);
   }

   /** Adds the element; false when the bound leaves no room for it at all. */
   public boolean offer(T element) {
      if (_bound <= 0) {
         return false;
      }
      _queue.offer(element);
      if (_queue.size() > _bound) {
         _queue.poll();
      }
      return true;
   }

   /** Removes all elements, first in the comparator's order first, into an array of the type. */
   public T[] pollAll(T[] type) {
      java.util.List<T> result = new java.util.ArrayList<T>(_queue.size());
      while (!_queue.isEmpty()) {
         result.add(_queue.poll());
      }
      return result.toArray(type);
   }
}
