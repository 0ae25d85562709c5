package com.vmware.vim.sms.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Hands out the given entities in fixed-size batches, in array order.
 */
public class EntityBatchQueue {

   private ArrayBlockingQueue<String> queue = null;
   private int batchSize = 0;

   public EntityBatchQueue(String[] array, int batchSize) {
      this.batchSize = batchSize;
      // Capacity equals the array length, so an empty array is rejected by ArrayBlockingQueue.
      queue = new ArrayBlockingQueue<String>(array.length, false, Arrays.asList(array));
   }

   /*
    * Returns up to batchSize entities dequeued from the queue;
    * the last batch may be smaller
    */
   public String[] getNextBatch() {
      List<String> batch = new ArrayList<String>();
      // For example, 10 entities with batchSize 4 give batches of 4, 4 and 2. A batchSize of 0 or
      // less always gives an empty batch.
      for (int i = 0; i < batchSize && !queue.isEmpty(); i++) {
         batch.add(queue.poll());
      }
      return batch.toArray(new String[batch.size()]);
   }

   /*
    * Checks whether the queue is empty
    */
   public boolean isEmpty() {
      return queue.isEmpty();
   }
}
