package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
Machine consumable vSAN cluster network perf diagnostics command spec.
*/
@versionClass(version15.class)
@wsdlName("VsanClusterNetworkPerfTaskSpec")
@data
@propertyOrder({
	"Cluster",
	"DurationSec"
})
public interface VsanClusterNetworkPerfTaskSpec extends DynamicData {
	/**
	*Specifies the target cluster to run the network perf on.
	*/
	@optional
	@managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
	@versionClass(version15.class)
	public ManagedObjectReference getCluster();
	// The reference must point to a ClusterComputeResource and is optional, so a spec may carry no
	// target cluster.
	@optional
	@managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
	@versionClass(version15.class)
	public void setCluster(ManagedObjectReference cluster);

	/**
	*Specify the duration (in seconds) of this diag test.
	*/
	@optional
	@versionClass(version15.class)
	public Integer getDurationSec();
	// The duration is a boxed count of seconds. Null leaves it unset, and this type checks no
	// range.
	@optional
	@versionClass(version15.class)
	public void setDurationSec(Integer durationSec);
}
