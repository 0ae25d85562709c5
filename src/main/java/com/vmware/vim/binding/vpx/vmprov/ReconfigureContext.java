/*
 * Carries what is needed to reconfigure one virtual machine as a Context subtype: the ConfigSpec
 * to apply, an int contributionPct, a delta-backings flag, the VM reference and its VmLocation,
 * plus optional NIC-to-network and MAC assignment data. Every member is tagged unstable, and
 * @propertyOrder fixes the order of the seven properties as listed.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.unstable;

/**
 * The ReconfigureContext of a VM.
 *
 */
@versionClass(unstable.class)  @wsdlName(value = "VpxVmprovReconfigureContext" )
@data
@propertyOrder(value= {"configSpec", "contributionPct", "deltaBackingsSupported",
	"vm", "location", "nicMap", "macAssignmentData"
})

public interface ReconfigureContext extends Context {

	@versionClass(unstable.class) 
	ConfigSpec getConfigSpec();
	@versionClass(unstable.class) 
	void setConfigSpec(ConfigSpec configSpec);

	// Plain int, so it always holds a value; this interface enforces no range on it.
	@versionClass(unstable.class) 
	int getContributionPct();
	@versionClass(unstable.class) 
	void setContributionPct(int contributionPct);

	// Primitive boolean, so it is never unset, unlike the optional arrays further down.
	@versionClass(unstable.class) 
	boolean isDeltaBackingsSupported();
	@versionClass(unstable.class) 
	void setDeltaBackingsSupported(boolean deltaBackingsSupported);

	// Typed only as ManagedObjectReference; the annotation records that it refers to a
	// VirtualMachine, and the setter carries the same tag.
	@managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine" )
	@versionClass(unstable.class) 
	ManagedObjectReference getVm();
	@managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine" )
	@versionClass(unstable.class) 
	void setVm(ManagedObjectReference vm);

	@versionClass(unstable.class) 
	VmLocation getLocation();
	@versionClass(unstable.class) 
	void setLocation(VmLocation location);

	// Marked list and optional, so the array may be null; each NicInfo pairs a device key with a
	// Network reference.
	@list
	@optional
	@versionClass(unstable.class) 
	NicInfo[] getNicMap();
	@list
	@optional
	@versionClass(unstable.class) 
	void setNicMap(NicInfo[] nicMap);

	// Marked map but typed as a String array, and optional, so callers should expect null.
	@map
	@optional
	@versionClass(unstable.class) 
	String[] getMacAssignmentData();
	@map
	@optional
	@versionClass(unstable.class) 
	void setMacAssignmentData(String[] macAssignmentData);

	// Nested data type for one nicMap entry, with properties ordered deviceKey then backing.
	@wsdlName(value = "VpxVmprovReconfigureContextNicInfo" )
	@versionClass(unstable.class) 
	@data
	@propertyOrder(value= {"deviceKey", "backing"
	})

	public interface NicInfo extends DynamicData {

		@versionClass(unstable.class) 
		int getDeviceKey();
		@versionClass(unstable.class) 
		void setDeviceKey(int deviceKey);

		// Reference tagged as a Network object, while deviceKey above is a plain int.
		@managedObjectType(value = "com.vmware.vim.binding.vim.Network" )
		@versionClass(unstable.class) 
		ManagedObjectReference getBacking();
		@managedObjectType(value = "com.vmware.vim.binding.vim.Network" )
		@versionClass(unstable.class) 
		void setBacking(ManagedObjectReference backing);
	}
}
