/*
 * Pairs one cluster reference with that cluster's host HCL info as a version19 data object; the
 * cluster is required, while the HCL info may be absent.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
vSAN subscription info of a cluster.
*/
@versionClass(version19.class)
@wsdlName("VsanClusterSubscriptionInfo")
@data
@propertyOrder({
	"cluster",
	"hclInfo"
})
public interface VsanClusterSubscriptionInfo extends DynamicData {
	// No optional marker, unlike hclInfo, so every instance is expected to name its cluster.
	@managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
	@versionClass(version19.class)
	public ManagedObjectReference getCluster();
	@managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
	@versionClass(version19.class)
	public void setCluster(ManagedObjectReference cluster);

	/**
	*Host HCL info of the cluster.
	*/
	@optional
	@versionClass(version19.class)
	public VsanClusterHclInfo getHclInfo();
	// Optional, so null means no HCL info is attached for the cluster.
	@optional
	@versionClass(version19.class)
	public void setHclInfo(VsanClusterHclInfo hclInfo);
}
