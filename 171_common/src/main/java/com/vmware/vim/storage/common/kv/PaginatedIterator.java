package com.vmware.vim.storage.common.kv;

import com.vmware.vim.storage.common.util.Assertions;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The PaginatedIterator reads the results of a {@link KvReaderWriter} lazily, one batch at a time,
 * using the generation Ids of the previous batch as the threshold for the next one.
 */
public class PaginatedIterator<V extends Serializable> implements Iterator<List<VersionedObject<V>>> {

   private long nextThresholdGenerationId;
   private List<VersionedObject<V>> data = null;

   private final KvReaderWriter kvReaderWriter;

   /**
    * The constructor already reads the first batch, so an empty store makes hasNext false from the
    * start.
    */
   public PaginatedIterator(final KvReaderWriter kvReaderWriter) {
      this.kvReaderWriter = Assertions.checkNotNull(kvReaderWriter, "kvReaderWriter");

      // Start with a threshold of 0 so that the first batch is read from the beginning.
      nextThresholdGenerationId = 0l;

      // fetch global state
      data = kvReaderWriter.getResults(nextThresholdGenerationId);
   }

   /**
    * This is 0 before the first next call. After that, it is one past the highest generation id
    * returned so far.
    */
   public long getNextThresholdGeneration() {
      return nextThresholdGenerationId;
   }


   public boolean hasNext() {
      return !data.isEmpty();
   }

   public List<VersionedObject<V>> next() {
      if (data.isEmpty()) {
         throw new NoSuchElementException();
      }

      final List<VersionedObject<V>> currentData = this.data;

      // find the maximum generation Id
      nextThresholdGenerationId = currentData.get(0).getGenerationId();
      // A batch need not be sorted, so every entry is scanned. Example: ids 7, 3 and 9 give a next
      // threshold of 10.
      for (final VersionedObject<V> kvEntry : currentData) // NOPMD
      {
         if (kvEntry.getGenerationId() > nextThresholdGenerationId) {
            nextThresholdGenerationId = kvEntry.getGenerationId();
         }
      }

      // the threshold for the next batch is based on the highest generation id
      // from the previous batch plus 1.
      ++nextThresholdGenerationId;

      // The following batch is read eagerly, so hasNext needs no read of its own.
      this.data = kvReaderWriter.getResults(nextThresholdGenerationId);
      return currentData;
   }

   public static <V extends Serializable> PaginatedIterator<V> createPaginatedIteratorForUnitTest(
         final KvReaderWriter kvReaderWriter) {
      return new PaginatedIterator<V>(kvReaderWriter);
   }
}
