/*
 * Batch counterpart of AssociatedPolicy: one policy id, generation number, container and object
 * type shared by an array of object UUIDs, plus an error slot. The setter stores the array
 * reference itself, so changes a caller makes to that array later show through getObjectUuids and
 * toString.
 */
package com.vmware.vim.storage.common.data.policy.association;

import com.vmware.vim.storage.common.fault.MethodFault;

import java.util.Arrays;

public class AssociatedPolicyResult {

   String spbmPolicyId;
   long spbmGenerationNumber;
   String containerId;
   /**
    * The one array field; getObjectUuids hands back this same reference, not a copy.
    */
   String[] objectUuids;
   String objectType;
   MethodFault error;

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

   public String[] getObjectUuids() {
      return objectUuids;
   }

   /**
    * No copy is taken, so the caller and this object share the same array afterwards.
    */
   public void setObjectUuids(String[] objectUuids) {
      this.objectUuids = objectUuids;
   }

   public String getObjectType() {
      return objectType;
   }

   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }

   public MethodFault getError() {
      return error;
   }

   public void setError(MethodFault error) {
      this.error = error;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AssociatedPolicyResult [objectUuids=");
      // Arrays.toString prints the contents, e.g. {"a","b"} as "[a, b]", and a null array as
      // "null", whereas appending the array directly would print only its type and identity hash.
      builder.append(Arrays.toString(objectUuids));
      // The output order differs from field declaration order: UUIDs and type come first, then
      // container, policy, generation and error.
      builder.append(", objectType=");
      builder.append(objectType);
      builder.append(", containerId=");
      builder.append(containerId);
      builder.append(", spbmPolicyId=");
      builder.append(spbmPolicyId);
      builder.append(", spbmGenerationNumber=");
      builder.append(spbmGenerationNumber);
      builder.append(", error=");
      builder.append(error);
      builder.append("]");
      return builder.toString();
   }
}
