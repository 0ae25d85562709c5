/*
 * Holds one mutable result value and renders it through a format string, value first and result
 * type second. The factory fixes the format to the processed-count message.
 */
package com.vmware.vim.storage.common.task;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.logging.Loggable;

import com.vmware.vim.storage.common.logging.Level;

/**
 * Summary holding a single result value of an operation, formatted with a summary message.
 */

public final class SingleResultSummary<T> implements Loggable {

   private static final String PROCESSED_SUMMARY_MESSAGE = "Processed %s %s(s)";

   private final String summaryMessage;

   private final String resultType;

   private T resultValue;

   private SingleResultSummary(String summaryMessage, String resultType) {
      this.summaryMessage = summaryMessage;
      this.resultType = resultType;
   }

   public void setResultValue(T value) {
      this.resultValue = value;
   }

   public static SingleResultSummary<Integer> createProcessedResultSummary(String resultType) {
      Preconditions.checkNotNull(resultType, "resultType");
      return new SingleResultSummary<Integer>(PROCESSED_SUMMARY_MESSAGE, resultType);
   }

   @Override
   public String toString() {
      return toString(0, Level.INFO);
   }

   @Override
   public String toString(int depth, Level level) {
      // Depth and level are ignored. Value 3 with type "disk" gives "Processed 3 disk(s)", and an
      // unset value prints as null.
      return String.format(this.summaryMessage, this.resultValue, this.resultType);
   }
}
