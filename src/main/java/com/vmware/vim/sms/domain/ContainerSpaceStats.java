/*
 * Plain record of space figures for one object, keyed by objectId. It holds three physical
 * counters (total, free, used) and three logical counters (limit, free, used).
 */
package com.vmware.vim.sms.domain;

public class ContainerSpaceStats {

   private String objectId;
   /**
    * No code ties these counters together, so free plus used need not equal total, nor logical
    * free plus used equal the limit. Callers that rely on such sums must check them. Each counter
    * is a long defaulting to 0, so an unset value reads the same as a reported zero.
    */
   private long physicalTotal;
   private long physicalFree;
   private long physicalUsed;
   private long logicalLimit;
   private long logicalFree;
   private long logicalUsed;

   public String getObjectId() {
      return this.objectId;
   }

   public void setObjectId(String objectId) {
      this.objectId = objectId;
   }

   public long getPhysicalTotal() {
      return this.physicalTotal;
   }

   public void setPhysicalTotal(long physicalTotal) {
      this.physicalTotal = physicalTotal;
   }

   public long getPhysicalFree() {
      return this.physicalFree;
   }

   public void setPhysicalFree(long physicalFree) {
      this.physicalFree = physicalFree;
   }

   public long getPhysicalUsed() {
      return this.physicalUsed;
   }

   public void setPhysicalUsed(long physicalUsed) {
      this.physicalUsed = physicalUsed;
   }

   public long getLogicalLimit() {
      return this.logicalLimit;
   }

   public void setLogicalLimit(long logicalLimit) {
      this.logicalLimit = logicalLimit;
   }

   public long getLogicalFree() {
      return this.logicalFree;
   }

   public void setLogicalFree(long logicalFree) {
      this.logicalFree = logicalFree;
   }

   public long getLogicalUsed() {
      return this.logicalUsed;
   }

   public void setLogicalUsed(long logicalUsed) {
      this.logicalUsed = logicalUsed;
   }

   /**
    * Prints every field in declaration order. A fresh instance shows objectId=null and 0 for all
    * six counters.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ContainerSpaceStats [objectId=");
      builder.append(objectId);
      builder.append(", physicalTotal=");
      builder.append(physicalTotal);
      builder.append(", physicalFree=");
      builder.append(physicalFree);
      builder.append(", physicalUsed=");
      builder.append(physicalUsed);
      builder.append(", logicalLimit=");
      builder.append(logicalLimit);
      builder.append(", logicalFree=");
      builder.append(logicalFree);
      builder.append(", logicalUsed=");
      builder.append(logicalUsed);
      builder.append("]");
      return builder.toString();
   }
}
