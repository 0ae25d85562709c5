/*
 * Per-object result pairing an object UUID and container id with a policy id and generation
 * number, plus a MethodFault slot. The class links error to none of the other fields, so a reader
 * gets whatever combination was set.
 */
package com.vmware.vim.storage.common.data.policy.association;

import com.vmware.vim.storage.common.fault.MethodFault;

/**
 * A class to represent result containing PolicyId of the associated policy
 *
 */
public class AssociatedPolicy {

   String objectUuid;
   String containerId;
   String spbmPolicyId;
   /**
    * A primitive long, so an unset generation reads as 0.
    */
   long spbmGenerationNumber;
   /**
    * Null until setError is called; toString then prints "error=null".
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

   @Override
   public String toString() {
      // Fields are appended in declaration order, and the error is rendered through
      // StringBuilder.append(Object), which prints "null" for a null fault and otherwise the
      // fault's own toString.
      StringBuilder builder = new StringBuilder();
      builder.append("AssociatedPolicy [objectUuid=");
      builder.append(objectUuid);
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
