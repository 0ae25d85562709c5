/*
 * Holds one cluster entry of the VUM configuration: a managed reference typed as
 * ClusterComputeResource and a baseline preference string. Both are required, since neither
 * accessor carries the optional tag.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanVumSystemClusterConfig")
@data
@propertyOrder({ "cluster", "baselinePreferenceType" })
public interface VsanVumSystemClusterConfig extends DynamicData {
   // The managedObjectType tag appears on both the getter and the setter, so both sides declare
   // the same reference type.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version19.class)
   ManagedObjectReference getCluster();

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version19.class)
   void setCluster(ManagedObjectReference cluster);

   // This is a free String, and the type declares no set of allowed values for it.
   @versionClass(version19.class)
   String getBaselinePreferenceType();

   @versionClass(version19.class)
   void setBaselinePreferenceType(String baselinePreferenceType);
}
