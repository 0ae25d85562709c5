/*
 * Reads every KV record that matches the given secondary keys, one page at a time, ordered by
 * generation id. The constructor fetches the first page starting from generation 0. Each next()
 * hands back the buffered page, moves the threshold to one past the highest generation id in that
 * page, and prefetches the following page. So hasNext() only checks whether that prefetched page
 * is empty, and the iteration ends once a fetch returns nothing.
 */
package com.vmware.vim.storage.common.kv;

import com.vmware.vim.binding.cis.kvlocal.SecondaryEntry;
import com.vmware.vim.storage.common.util.Assertions;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
* PaginatedIterator
* iterator for fetching all records from KV provider by secondary keys.
*/
public class PaginatedIterator<V extends Serializable> implements Iterator<List<VersionedObject<V>>>  {
   private long nextThresholdGenerationId;
   private List<VersionedObject<V>> data=null;
   private final KvReaderWriter kvReaderWriter;
   private List<SecondaryEntry> secondaryKeys;

   public PaginatedIterator(final KvReaderWriter kvReaderWriter, List<SecondaryEntry> secondaryKeys) {
      this.kvReaderWriter = Assertions.checkNotNull(kvReaderWriter, "kvReaderWriter");
      nextThresholdGenerationId = 0;
      this.secondaryKeys = secondaryKeys;
      data =kvReaderWriter.getResults(this.nextThresholdGenerationId, this.secondaryKeys);
   }

   /**
    * Returns the threshold that the currently buffered page was fetched with.
    */
   public long getNextThresholdGeneration(){
      return nextThresholdGenerationId;
   }

   @Override
   public boolean hasNext() {
      return !data.isEmpty();
   }

   @Override
   public List<VersionedObject<V>> next() {
      // An empty buffer means the last fetch found nothing newer, so iteration is over.
      if(data.isEmpty()) throw new NoSuchElementException();
      final List<VersionedObject<V>> currentData = data;
      // Page generations are not assumed sorted: for ids 3, 7 and 5 the loop finds 7, and the
      // increment makes 8 the next threshold, so no record is returned twice.
      nextThresholdGenerationId=currentData.get(0).getGenerationId();
      for(VersionedObject<V> kvEntry : currentData) {
         if(kvEntry.getGenerationId() > nextThresholdGenerationId) {
            nextThresholdGenerationId= kvEntry.getGenerationId();
         }
      }
      nextThresholdGenerationId += 1l;
      data = kvReaderWriter.getResults(nextThresholdGenerationId, this.secondaryKeys);
      return currentData;
   }

   /*
    * To create Iterator without secondarykeys.
    */
   public static <V extends Serializable> PaginatedIterator<V > createPaginatedIteratorForUnitTest(KvReaderWriter kvReaderWriter){
      // The null secondary keys are passed unchanged to every getResults call.
      return new PaginatedIterator<V>(kvReaderWriter, null);
   }
}
