/*
 * Pairs a unique id with the BatchErrorResult for that item, and both start null. toString embeds
 * the error result's own text, for example BatchReturnStatus [uniqueId=x,
 * errorResult=BatchErrorResult [error=[...]]].
 */
package com.vmware.vim.sms.domain;

/**
 * Class to encapsulate any failure during batch operation
 */
public class BatchReturnStatus {

   private String uniqueId;
   private BatchErrorResult errorResult;

   public String getUniqueId() {
      return uniqueId;
   }

   public void setUniqueId(String uniqueID) {
      this.uniqueId = uniqueID;
   }

   public BatchErrorResult getErrorResult() {
      return errorResult;
   }

   public void setErrorResult(BatchErrorResult batchErrorResult) {
      this.errorResult = batchErrorResult;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BatchReturnStatus [uniqueId=");
      builder.append(uniqueId);
      builder.append(", errorResult=");
      builder.append(errorResult);
      builder.append("]");
      return builder.toString();
   }

}
