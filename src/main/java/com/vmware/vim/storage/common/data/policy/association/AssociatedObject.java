/*
 * Mutable record linking an object UUID inside a container to a policy id and that policy's
 * generation number. Getters and setters have no checks, and toString lists all four fields in
 * declaration order.
 */
package com.vmware.vim.storage.common.data.policy.association;

/***
 * A class to represent an object associated with a policy.
 *
 */
public class AssociatedObject {

   String spbmPolicyId;
   /**
    * A primitive long, so a record whose generation was never set reports 0 rather than null.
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

   @Override
   public String toString() {
      // Example: policy "p1", generation 3, container "c1", object "o1" gives "AssociatedObject
      // [spbmPolicyId=p1, spbmGenerationNumber=3, containerId=c1, objectUuid=o1]".
      StringBuilder builder = new StringBuilder();
      builder.append("AssociatedObject [spbmPolicyId=");
      builder.append(spbmPolicyId);
      builder.append(", spbmGenerationNumber=");
      builder.append(spbmGenerationNumber);
      builder.append(", containerId=");
      builder.append(containerId);
      builder.append(", objectUuid=");
      builder.append(objectUuid);
      builder.append("]");
      return builder.toString();
   }
}
