/*
 * Holds an array of BatchReturnStatus entries, set and returned by reference. toString prints
 * every entry through Arrays.toString, so each nested status and its errors appear on one line,
 * and an unset array prints as null.
 */
package com.vmware.vim.sms.domain;

import java.util.Arrays;

public class BatchReturnStatusArray {

   private BatchReturnStatus[] batchReturnStatusArray;

   public BatchReturnStatus[] getBatchReturnStatusArray() {
      return batchReturnStatusArray;
   }

   public void setBatchReturnStatusArray(BatchReturnStatus[] batchReturnStatusArray) {
      this.batchReturnStatusArray = batchReturnStatusArray;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BatchReturnStatusArray [batchReturnStatusArray=");
      builder.append(Arrays.toString(batchReturnStatusArray));
      builder.append("]");
      return builder.toString();
   }

}
