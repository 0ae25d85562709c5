package com.vmware.vdi.rest.common.utils;

import java.util.Collections;
import java.util.List;

/**
 * Paging of a list call's results.
 */
public final class PaginationUtils {

   private PaginationUtils() {
   }

   /**
    * The records of the page (1-based) of the given size: page 2 of size 10 holds records 10 to 19;
    * a page past the end is empty.
    */
   public static <T> List<T> extractPaginatedList(List<T> records, int page, int size) {
      long from = (long) (page - 1) * size;
      if (from >= records.size()) {
         return Collections.emptyList();
      }
      return records.subList((int) from, (int) Math.min(records.size(), from + size));
   }
}
