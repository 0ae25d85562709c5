package com.vmware.vim.storage.common.util;

import java.lang.reflect.Array;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Will process the Array in batches.
 */
public class BatchArray<T> {
	private static Log _logger = LogFactory.getLog(BatchArray.class);
	private T[]objects;
	private int batchSize;
	/**
	 * Position of the next element to hand out; hasNextBatch is true while it is below
	 * objects.length.
	 */
	private int index;

	/**
	 * 
	 * @param objects - array of objects that will be returned in batches
	 * @param batchSize - number of objects you would like to be returned in
	 * each batch.
	 * @throws java.lang.IllegalArgumentException if objects is null or empty,
	 * or batchSize is less than 1.
	 */
	public BatchArray(T[] objects, int batchSize) {
		validateArguments(objects, batchSize);
		this.objects = objects;
		this.batchSize = batchSize;
		this.index = 0;
	}

	private void validateArguments(T[] objects, int batchSize) {
		if (objects == null || objects.length == 0) {
			IllegalArgumentException e = new IllegalArgumentException("objects");
			_logger.error("Invalid argument:" + e);
			throw e;
		}
		if (batchSize < 1) {
			IllegalArgumentException e = new IllegalArgumentException("batchSize");
			_logger.error("Invalid argument:" + e);
			throw e; 
		}
	}

	public boolean hasNextBatch() {
		return index < objects.length;
	}

	public T[] getNextBatch() {
		if(!hasNextBatch()) {
			// Calling past the end throws instead of returning an empty array.
			throw new ArrayIndexOutOfBoundsException();
		}
		
		T[] batch = null;
		int startOfNextBatch = index;
		
		// Case 1 where batch size is less than or equal to objects array size. 
		// In this case, get a new sub-array of batch size objects and return the 
		// new sub-array
		if(batchSize <= objects.length) {
			// Create new array of batch size.
			batch = (T[]) Array.newInstance(objects.getClass().getComponentType(), batchSize);
			// Each batch starts at a multiple of batchSize, so index % batchSize is the slot; with
			// 10 elements and size 4, indices 4 to 7 fill slots 0 to 3.
			while (index < objects.length) {				
				batch[index % batchSize] = objects[index];
				
				// batch size count is complete; update index and exit out of method
				if (index % batchSize == batchSize - 1) {
					index++;
					startOfNextBatch = index;
					return batch;
				} 				
				index++;
			}
		}
		
		// Handle case 2 where batch size is greater than the items in object array *OR*
		// if we are at the last item of array *OR* if batch size does not divide objects array evenly, 
		// we don't care about updating the index or returning from the loop at this point
		
		index = startOfNextBatch;
		// Final partial batch of length % batchSize elements, e.g. 10 and 4 give 2 for elements 8
		// and 9; if batchSize exceeds the length, this one batch holds everything. An even split
		// returns from the loop above and never gets here.
		batch = (T[]) Array.newInstance(objects.getClass().getComponentType(), objects.length % batchSize);
		int j = 0;
		
		while (index < objects.length) {
			batch[j] = objects[index];
			index++;
			j++;
		}

		return batch;
	}

}
