/*
 * Describes one cluster action as a kind name plus an optional target reference, in the
 * @propertyOrder of type, then target. The nested ActionType enum lists the known kind names, and
 * each ends in V1.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@versionClass(version2.class)
@wsdlName("ClusterAction")
@propertyOrder({ "type", "target" })
public interface Action extends DynamicData {
	
	@versionClass(version2.class)
	@wsdlName("ActionType")
	public enum ActionType {
		MigrationV1,
		VmPowerV1,
		HostPowerV1,
		IncreaseLimitV1,
		IncreaseSizeV1,
		IncreaseSharesV1,
		IncreaseReservationV1,
		DecreaseOthersReservationV1,
		IncreaseClusterCapacityV1,
		DecreaseMigrationThresholdV1,
		HostMaintenanceV1,
		StorageMigrationV1,
		StoragePlacementV1;		
	}
	
	@versionClass(version2.class)
	public String getType();
	@versionClass(version2.class)
	public void setType(String type);
	
	// The target may be absent, and it may point to any ManagedObject, not only a ManagedEntity.
	@managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
	@optional
	@versionClass(version2.class)
	public ManagedObjectReference getTarget();
	@managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
	@optional
	@versionClass(version2.class)
	public void setTarget(ManagedObjectReference target);
	
}
