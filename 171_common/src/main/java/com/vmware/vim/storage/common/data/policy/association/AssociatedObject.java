/*
 * Mutable holder linking one object, by container ID and object UUID, to a policy ID and its
 * generation number. With no constructor, every string starts null and the generation number
 * starts at 0 until a setter runs, and no value is validated.
 */
package com.vmware.vim.storage.common.data.policy.association;

/**
 * A single instance of {@link AssociatedObject} refers to a single Virtual Disk
 * that is associated with a policy.
 */
public class AssociatedObject {
   String spbmPolicyId;
   /**
    * No range is enforced: any long, including a negative one, is stored as given.
    */
   long spbmGenerationNumber;
   String containerId;
   String objectUuid;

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

   public String getContainerId() {
      return containerId;
   }

   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }

   public String getObjectUuid() {
      return objectUuid;
   }

   public void setObjectUuid(String objectUuid) {
      this.objectUuid = objectUuid;
   }

}
