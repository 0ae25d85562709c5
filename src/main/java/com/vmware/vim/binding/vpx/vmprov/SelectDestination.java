/*
 * Declares a managed action, not undoable, whose Output reports datastore changes: a map of
 * Datastore references and a list of DatastoreState records, both optional.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

@managed
@versionClass(version7.class)  @wsdlName(value = "VpxVmprovSelectDestination" )
public interface SelectDestination extends Action {

	@versionClass(version7.class) 
	@wsdlName(value = "VpxVmprovSelectDestinationOutput" )
	@data
	@propertyOrder(value= {"changedDatastore", "newDatastore"
	})

	public interface Output extends Action.Output {

		// Marked map but typed as a ManagedObjectReference array of Datastore objects; optional,
		// so it may be null.
		@managedObjectType(value = "com.vmware.vim.binding.vim.Datastore" )
		@map
		@optional
		@versionClass(version7.class) 
		ManagedObjectReference[] getChangedDatastore();
		@managedObjectType(value = "com.vmware.vim.binding.vim.Datastore" )
		@map
		@optional
		@versionClass(version7.class) 
		void setChangedDatastore(ManagedObjectReference[] changedDatastore);

		// Optional list of DatastoreState records, kept apart from the changed-datastore map
		// above.
		@list
		@optional
		@versionClass(version7.class) 
		DatastoreState[] getNewDatastore();
		@list
		@optional
		@versionClass(version7.class) 
		void setNewDatastore(DatastoreState[] newDatastore);
	}
}
