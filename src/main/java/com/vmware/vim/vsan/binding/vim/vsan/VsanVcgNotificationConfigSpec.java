/*
 * Data object holding an on/off flag, an optional array of email addresses and an optional cluster
 * reference, in that serialization order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * This data object contains the VCG notification config spec.
 **/
@versionClass(version19.class)
@wsdlName("VsanVcgNotificationConfigSpec")
@data
@propertyOrder({
   "enabled",
   "emailList",
   "cluster"
})
public interface VsanVcgNotificationConfigSpec
              extends DynamicData
{

   /**
    * Enable or disable VCG notification.
    **/
   @versionClass(version19.class)
   boolean isEnabled();

   // Primitive boolean, so unlike the other two properties it can never be null.
   @versionClass(version19.class)
   void setEnabled(
      boolean enabled);

   // Marked @map and @optional although it is typed as a String array. It may be null when no
   // addresses are set.
   @map
   @optional
   @versionClass(version19.class)
   String[] getEmailList();

   @map
   @optional
   @versionClass(version19.class)
   void setEmailList(
      String[] emailList);

   // Optional reference. When set, it must point at a ClusterComputeResource.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version19.class)
   ManagedObjectReference getCluster();

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version19.class)
   void setCluster(
      ManagedObjectReference cluster);

}
