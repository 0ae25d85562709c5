/*
 * Holds information about one vSAN cluster as a data object: a reference to the cluster compute
 * resource, per-peer network health results, and cluster membership details. Every property is
 * optional and tagged version15, and propertyOrder fixes the serialized sequence as cluster, then
 * peerHealth, then membership.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Vsan cluster information.
 */
@versionClass(version15.class)
@wsdlName("VsanServerClusterInfo")
@data
@propertyOrder({ "cluster", "peerHealth", "membership" })
public interface VsanServerClusterInfo extends DynamicData {
   // The annotation types this reference as a ClusterComputeResource managed object, and it may be
   // absent.
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version15.class)
   ManagedObjectReference getCluster();

   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(version15.class)
   void setCluster(ManagedObjectReference cluster);

   // Marked as a list, so the results travel as a repeated element and the array may be null when
   // unset.
   @list
   @optional
   @versionClass(version15.class)
   VsanNetworkPeerHealthResult[] getPeerHealth();

   @list
   @optional
   @versionClass(version15.class)
   void setPeerHealth(VsanNetworkPeerHealthResult[] peerHealth);

   @optional
   @versionClass(version15.class)
   VsanClusterMembershipInfo getMembership();

   @optional
   @versionClass(version15.class)
   void setMembership(VsanClusterMembershipInfo membership);
}
