/*
 * Holds one page returned by getAll: its entries, the threshold to pass to the next call, and
 * whether this page was the last. The constructor is package-private, so outside the package only
 * the test factory builds one.
 */
package com.vmware.vim.storage.common.kv;

import java.io.Serializable;
import java.util.List;

public class PaginatedResult<V extends Serializable> {
   private final List<VersionedObject<V>> result;
   /**
    * The highest generation on this page plus one, or the input threshold plus one for an empty
    * page.
    */
   private final long nextThresholdGeneration;
   /**
    * True when the page held fewer entries than the configured page size.
    */
   private final boolean end;

   PaginatedResult(List<VersionedObject<V>> pResult, long pNextThresholdGeneration,
         boolean pEnd) {
      result = pResult;
      nextThresholdGeneration = pNextThresholdGeneration;
      end = pEnd;
   }

   public static <V extends Serializable> PaginatedResult<V> createPaginatedResultForUnitTest(
         List<VersionedObject<V>> pResult, long pNextThresholdGeneration, boolean end) {
      return new PaginatedResult<V>(pResult, pNextThresholdGeneration, end);
   }

   public List<VersionedObject<V>> getResult() {
      return result;
   }

   public long getNextThresholdGeneration() {
      return nextThresholdGeneration;
   }

   public boolean isEnd() {
      return end;
   }
}
