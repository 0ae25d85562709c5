/*
 * MethodFault subtype that carries a single number, maxBatchSize; it is set through its setter
 * after construction and is 0 until then.
 */
package com.vmware.vim.storage.common.fault;

public class TooMany extends MethodFault {

   private static final long serialVersionUID = -6005537674814396094L;

   private long              maxBatchSize;

   public TooMany() {
      super();
   }

   public TooMany(String message) {
      super(message);
   }

   public TooMany(String message, Throwable cause) {
      super(message, cause);
   }

   public TooMany(Throwable cause) {
      super(cause);
   }

   public long getMaxBatchSize() {
      return maxBatchSize;
   }

   public void setMaxBatchSize(long maxBatchSize) {
      this.maxBatchSize = maxBatchSize;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TooMany [message=");
      builder.append(getMessage());
      builder.append(", maxBatchSize=");
      builder.append(this.maxBatchSize);
      builder.append("]");
      return builder.toString();
   }
}
