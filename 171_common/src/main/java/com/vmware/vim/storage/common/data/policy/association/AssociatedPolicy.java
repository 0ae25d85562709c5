/*
 * Mutable holder for one object's policy link (object UUID, container ID, policy ID and generation
 * number) plus a MethodFault slot. Every field starts null or 0 and changes only through its
 * setter or same-package code, with no validation.
 */
package com.vmware.vim.storage.common.data.policy.association;

import com.vmware.vim.storage.common.fault.MethodFault;

/**
 * A single instance of {@link AssociatedPolicy} refers to a single policy that
 * is associated with a Virtual Disk.
 */
public class AssociatedPolicy {
   String objectUuid;
   String containerId;
   String spbmPolicyId;
   long spbmGenerationNumber;
   /**
    * Stays null unless setError is called, and nothing here ties it to the other fields, so a
    * caller must check it on its own.
    */
   MethodFault error;

   public String getObjectUuid() {
      return objectUuid;
   }

   public void setObjectUuid(String objectUuid) {
      this.objectUuid = objectUuid;
   }

   public String getContainerId() {
      return containerId;
   }

   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }

   public String getSpbmPolicyId() {
      return spbmPolicyId;
   }

   public void setSpbmPolicyId(String spbmPolicyId) {
      this.spbmPolicyId = spbmPolicyId;
   }

   public long getSpbmGenerationNumber() {
      return spbmGenerationNumber;
   }

   public void setSpbmGenerationNumber(long spbmGenerationNumber) {
      this.spbmGenerationNumber = spbmGenerationNumber;
   }

   public MethodFault getError() {
      return error;
   }

   public void setError(MethodFault error) {
      this.error = error;
   }

}
