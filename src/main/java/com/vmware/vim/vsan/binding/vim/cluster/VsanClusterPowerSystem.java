package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
VsanClusterPowerSystem is responsible for vSAN specific power case.
*/
@fullyQualifiedEvdatixName("vim.cluster.VsanClusterPowerSystem")
@managed
@versionClass(version18.class)
@wsdlName("VsanClusterPowerSystem")
public interface VsanClusterPowerSystem extends ManagedObject {
	/**
	*Query the vSAN cluster power context.
	*@param cluster The cluster to be queried to obtain the power context.
	*@see com.vmware.vim.vsan.binding.vim.cluster.ClusterPowerContext
	*/
	@versionClass(version18.class)
	@wsdlName("QueryClusterPowerContext")
	void queryClusterPowerContext(
		@name("cluster")
		@versionClass(version18.class)
		@managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
		@privilege("System.Read")
		ManagedObjectReference cluster,
		Future<ClusterPowerContext> _returnval);

	/**
	*Query the vSAN cluster power context.
	*@param cluster The cluster to be queried to obtain the power context.
	*@see com.vmware.vim.vsan.binding.vim.cluster.ClusterPowerContext
	*/
	@wsdlName("QueryClusterPowerContext")
	ClusterPowerContext queryClusterPowerContext(
		ManagedObjectReference cluster
	);

	/**
	*Update vSAN power status of the specified cluster.
	*@param cluster The cluster to update.
	*@param status The new cluster power status.
	*@return whether or not update power status successfully
	*@throws VsanFault
	*/
	@versionClass(version18.class)
	@wsdlName("UpdateClusterPowerStatus")
	@faults({ "VsanFault" })
	void updateClusterPowerStatus(
		@name("cluster")
		@versionClass(version18.class)
		@managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
		@privilege("Host.Inventory.EditCluster")
		ManagedObjectReference cluster,
		@name("status")
		@versionClass(version18.class)
		String status,
		Future<Boolean> _returnval);

	/**
	*Update vSAN power status of the specified cluster.
	*@param cluster The cluster to update.
	*@param status The new cluster power status.
	*@return whether or not update power status successfully
	*@throws VsanFault
	*/
	@wsdlName("UpdateClusterPowerStatus")
	boolean updateClusterPowerStatus(
		ManagedObjectReference cluster,
		String status
	) throws VsanFault;

	/**
	*(NOTE: This is internal API)
	*Runs the prechecks before vSAN powers on, as a task.
	*/
	@versionClass(version18.class)
	@wsdlName("HostStartUpPrecheck")
	@privilege("Host.Config.Power Host.Inventory.EditCluster")
	@internal
	@faults({ "Timedout", "NotSupported", "VsanFault" })
	void hostStartUpPrecheck(
		@managedObjectType("com.vmware.vim.binding.vim.Task")
		Future<ManagedObjectReference> _returnval);

	/**
	*(NOTE: This is internal API)
	*Runs the prechecks before vSAN powers on, as a task.
	*/
	@wsdlName("HostStartUpPrecheck")
	@managedObjectType("com.vmware.vim.binding.vim.Task")
	ManagedObjectReference hostStartUpPrecheck() throws Timedout, NotSupported, VsanFault;

	/**
	*Perform a vSAN power action on the given cluster.
	*@param cluster The cluster to perform the action on.
	*@param spec Specification of the power action.
	*@throws VsanFault
	*@see com.vmware.vim.vsan.binding.vim.cluster.PerformClusterPowerActionSpec
	*/
	@versionClass(version18.class)
	@wsdlName("PerformClusterPowerAction")
	@privilege("Host.Config.Power Host.Inventory.EditCluster")
	@faults({ "InvalidArgument", "VsanFault" })
	void performClusterPowerAction(
		@name("cluster")
		@versionClass(version18.class)
		@managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
		ManagedObjectReference cluster,
		@name("spec")
		@versionClass(version18.class)
		PerformClusterPowerActionSpec spec,
		@managedObjectType("com.vmware.vim.binding.vim.Task")
		Future<ManagedObjectReference> _returnval);

	/**
	*Perform a vSAN power action on the given cluster.
	*@param cluster The cluster to perform the action on.
	*@param spec Specification of the power action.
	*@throws VsanFault
	*@see com.vmware.vim.vsan.binding.vim.cluster.PerformClusterPowerActionSpec
	*/
	@wsdlName("PerformClusterPowerAction")
	@managedObjectType("com.vmware.vim.binding.vim.Task")
	ManagedObjectReference performClusterPowerAction(
		ManagedObjectReference cluster,
		PerformClusterPowerActionSpec spec
	) throws InvalidArgument, VsanFault;
}
