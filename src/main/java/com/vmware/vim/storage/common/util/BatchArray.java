package com.vmware.vim.storage.common.util;

import java.lang.reflect.Array;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Hands out consecutive slices of the array. With 7 elements and batchSize 3 the batches are
 * [0..2], [3..5] and [6].
 */
public class BatchArray<T> {
   
   private static Log _logger = LogFactory.getLog(BatchArray.class);

   private T[] objects; // The array of objects on which the batch processing is done.
   private int batchSize; // The batch size.
   private int index;     // Index of the next element to be put into a batch.
   
   public BatchArray(T[] objects, int batchSize){
      validateArguments(objects,batchSize);
      this.objects = objects;
      this.batchSize = batchSize;
      this.index = 0;
   }
   
   private void validateArguments(T[] objects, int batchSize) {
      
      // A null or empty array and a batchSize below 1 are both rejected and logged.
      if(objects == null || objects.length == 0){
         IllegalArgumentException e = new IllegalArgumentException("objects");
         _logger.error("Invalid argument:" + e);
         throw e;
      }
      if(batchSize < 1) {
         IllegalArgumentException e = new IllegalArgumentException("batchSize");
         _logger.error("Invalid argument:" + e);
         throw e;
      }
   }

   public boolean hasNextBatch() {
      return index < objects.length;
   }
   
   public T[] getNextBatch(){
      
      if(!hasNextBatch()) {
         // Calling past the end throws, so callers test hasNextBatch first.
         throw new ArrayIndexOutOfBoundsException();
      }
      
      @SuppressWarnings("unchecked")
      T[] batch = null;
      int startOfNextBatch = index;
      
      
      // When batchSize exceeds the array length, only the remainder path below runs and the whole
      // array comes back as one batch.
      if(batchSize <= objects.length) {
         
         // Allocate the array for the next batch only if all of the batch elements are within the available bounds.
         batch = (T[]) Array.newInstance(objects.getClass().getComponentType(), batchSize);

         // A full batch always starts at a multiple of batchSize, so index % batchSize is the slot
         // within the batch. The arrays are created from the input's component type, so a String[]
         // yields String[] batches.
         while(index < objects.length) { // Scanning continues from where the previous batch ended.
            // Get the index of the next batch object.
            batch[index % batchSize] = objects[index];

            // If we reached the batchSize we have the next batch.
            if(index % batchSize == batchSize - 1) {
               index++;
               startOfNextBatch = index;
               return batch; // Return the next batch.
            } 
            index++;
         } // while(index < objects.length)
      }
      
      // Not enough elements left to fill a whole batch: return the remaining elements.
      index = startOfNextBatch;
      // Rewinds to the batch start and returns the tail. With 7 and 3, the third call yields
      // length 7 % 3 = 1. An exact multiple never gets here because hasNextBatch is false by then.
      batch = (T[]) Array.newInstance(objects.getClass().getComponentType(), objects.length % batchSize);
      int j = 0;
      while(index < objects.length) {
         batch[j] = objects[index];
         index++;
         j++;
      }
      return batch;
   }
}
