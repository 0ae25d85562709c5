/*
 * MethodFault subtype describing a provisioning resource that ran short: its id, the amounts
 * available before and after, the total, and whether the condition is transient. The constructors
 * set only the message and cause. The detail fields are filled in afterwards through setters and
 * stay null, 0 and false until then.
 */
package com.vmware.vim.storage.common.fault;

public class OutOfProvisioningResource extends MethodFault {

   private static final long serialVersionUID = 5231546411748666101L;

   /**
    * Identifies the resource; null until setProvisioningResourceId is called.
    */
   private String            provisioningResourceId;

   private long              availableBefore;

   private long              availableAfter;

   private long              total;

   /**
    * Exposed as the bean-style boolean property "transient" through isTransient() and
    * setTransient().
    */
   private boolean           isTransient;

   public OutOfProvisioningResource() {
      super();
   }

   public OutOfProvisioningResource(String message) {
      super(message);
   }

   public OutOfProvisioningResource(String message, Throwable cause) {
      super(message, cause);
   }

   public OutOfProvisioningResource(Throwable cause) {
      super(cause);
   }

   public String getProvisioningResourceId() {
      return provisioningResourceId;
   }

   public void setProvisioningResourceId(String provisioningResourceId) {
      this.provisioningResourceId = provisioningResourceId;
   }

   public long getAvailableBefore() {
      return availableBefore;
   }

   public void setAvailableBefore(long availableBefore) {
      this.availableBefore = availableBefore;
   }

   public long getAvailableAfter() {
      return availableAfter;
   }

   public void setAvailableAfter(long availableAfter) {
      this.availableAfter = availableAfter;
   }

   public long getTotal() {
      return total;
   }

   public void setTotal(long total) {
      this.total = total;
   }

   public boolean isTransient() {
      return isTransient;
   }

   public void setTransient(boolean isTransient) {
      this.isTransient = isTransient;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OutOfProvisioningResource [message=");
      builder.append(getMessage());
      builder.append(", provisioningResourceId=");
      builder.append(provisioningResourceId);
      builder.append("availableBefore");
      builder.append(availableBefore);
      builder.append("availableAfter");
      builder.append(availableAfter);
      builder.append("total");
      builder.append(total);
      builder.append("isTransient");
      builder.append(isTransient);
      builder.append("]");
      return builder.toString();
   }
}
