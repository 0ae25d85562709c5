package com.vmware.vim.storage.common.data.policy.placement;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.data.replication.ReplicationGroupId;
import com.vmware.vim.storage.common.fault.MethodFault;

import java.util.Arrays;

/**
 * Result class for the queryMatchingContainer call to indicate the number of times the target
 * profile was available on the datastore, along with any resource usage for provisioning.
 */
public class MatchingContainerInfo {

   /**
    * The fields are public, so they can be changed without going through the setters. The arrays
    * are held by reference and are never copied.
    */
   public ManagedObjectReference datastore;
   /**
    * Null when the evaluation had no error. info may hold messages even when error is set.
    */
   public MethodFault error;
   public MethodFault[] info;
   public ReplicationGroupId [] groupId;
   public ProvisioningResourceUsage[] resourceUsage;
   /**
    * Unset, this reads 0, which cannot be told apart from a datastore that can take the profile
    * zero times.
    */
   public long howMany;
   public int cacheControl;
   /**
    *
    * @return the place of origin for this instance
    */
   public ManagedObjectReference getDatastore() {
      return datastore;
   }

   /**
    *
    * @param datastore the place of orgin to evaluate
    */
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   /**
    *
    * @return the error result; can be <tt>null</tt>
    */
   public MethodFault getError() {
      return error;
   }

   /**
    *
    * @param error the result of evaluating the place of origin
    */
   public void setError(MethodFault error) {
      this.error = error;
   }

   /**
    *
    * @return any informational messages regarding the evaluation
    */
   public MethodFault[] getInfo() {
      return info;
   }

   /**
    *
    * @param info any relevant information
    */
   public void setInfo(MethodFault[] info) {
      this.info = info;
   }
   /**
    *
    * @return the resource usage for provisioning on the place of origin
    */
   public ProvisioningResourceUsage[] getResourceUsage() {
      return resourceUsage;
   }

   /**
    *
    * @param resourceUsage the resources used for provisioning
    */
   public void setResourceUsage(ProvisioningResourceUsage[] resourceUsage) {
      this.resourceUsage = resourceUsage;
   }

   /**
    *
    * @return the number of times the target profile can be applied.
    */
   public long getHowMany() {
      return howMany;
   }

   /**
    *
    * @param howMany the number of times target profile can be applied
    */
   public void setHowMany(long howMany) {
      this.howMany = howMany;
   }

   public int getCacheControl() {
      return cacheControl;
   }

   public void setCacheControl(int cacheControl) {
      this.cacheControl = cacheControl;
   }

   public ReplicationGroupId[] getGroupId() {
      return groupId;
   }

   public void setGroupId(ReplicationGroupId[] groupId) {
      this.groupId = groupId;
   }

   /**
    * Arrays.toString prints a null array as "null" and an empty one as "[]". Each element uses its
    * own toString. For example, "info=null, groupId=[], howMany=0, cacheControl=0" is an unfilled
    * result.
    */
   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("MatchingContainerInfo [datastore=");
      sb.append(this.datastore);
      sb.append(", error=");
      sb.append(this.error);
      sb.append(", info=");
      sb.append(Arrays.toString(this.info));
      sb.append(", groupId=");
      sb.append(Arrays.toString(this.groupId));
      sb.append(", resourceUsage=");
      sb.append(Arrays.toString(this.resourceUsage));
      sb.append(", howMany=");
      sb.append(this.howMany);
      sb.append(", cacheControl=");
      sb.append(this.cacheControl);
      sb.append("]");
      return sb.toString();
   }
}
