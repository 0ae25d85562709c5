/*
 * Describes one snapshot as a data record and, through childSnapshot, a whole snapshot tree. Each
 * node holds a Snapshot reference, a name, an int id, the ConfigInfo stored with it and an
 * optional array of child nodes of the same type, so walking the tree means recursing into
 * childSnapshot.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

/**
 * The SnapshotState of a VM.
 *
 */
@versionClass(version7.class)  @wsdlName(value = "VpxVmprovSnapshotState" )
@data
@propertyOrder(value= {"snapshot", "name", "id",
	"config", "childSnapshot"
})

public interface SnapshotState extends DynamicData {

	// Reference tagged as a vm.Snapshot object.
	@managedObjectType(value = "com.vmware.vim.binding.vim.vm.Snapshot" )
	@versionClass(version7.class) 
	ManagedObjectReference getSnapshot();
	@managedObjectType(value = "com.vmware.vim.binding.vim.vm.Snapshot" )
	@versionClass(version7.class) 
	void setSnapshot(ManagedObjectReference snapshot);

	@versionClass(version7.class) 
	String getName();
	@versionClass(version7.class) 
	void setName(String name);

	// An int kept separate from both the name and the snapshot reference.
	@versionClass(version7.class) 
	int getId();
	@versionClass(version7.class) 
	void setId(int id);

	@versionClass(version7.class) 
	ConfigInfo getConfig();
	@versionClass(version7.class) 
	void setConfig(ConfigInfo config);

	// Recursive field: since it is optional, a leaf may have a null array rather than an empty
	// one, so walkers should check both.
	@list
	@optional
	@versionClass(version7.class) 
	SnapshotState[] getChildSnapshot();
	@list
	@optional
	@versionClass(version7.class) 
	void setChildSnapshot(SnapshotState[] childSnapshot);
}
