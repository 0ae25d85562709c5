/*
 * Logs a collection at info level in fixed-size chunks, with one line per chunk numbered from one.
 */
package com.vmware.vim.storage.common.logging;

import com.google.common.collect.Iterables;

import java.util.Collection;

import org.slf4j.Logger;

public class BatchLogger {
   private static final Logger log = SPSLoggerFactory.getLogger(BatchLogger.class);

   public void log(String logCaption, Collection<?> logData, int batchSize) {
      int count = 0;

      // Iterables.partition needs batchSize above zero. For example, 5 items with size 2 give
      // batches #1, #2 and #3 of sizes 2, 2 and 1.
      for (Collection<?> batch : Iterables.partition(logData, batchSize)) {
         log.info("{} : (Batch#{}) = {}", logCaption, ++count, batch);
      }
   }
}
