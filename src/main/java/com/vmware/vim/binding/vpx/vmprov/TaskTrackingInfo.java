/*
 * Records one task handed to a host: the Task and HostSystem references, an int contribution, an
 * abort-on-failure flag, and optional result and error slots. TrackTasks.TasksToTrack holds an
 * array of these records, one per tracked task.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version8;

/**
 * The TaskTrackingInfo keeps track of the status of a task that is delegated to a host.
 *
 */
@versionClass(version8.class)  @wsdlName(value = "VpxVmprovTaskTrackingInfo" )
@data
@propertyOrder(value= {"task", "host", "contribution",
	"abortOnFailure", "result", "error"
})

public interface TaskTrackingInfo extends DynamicData {

	// Reference tagged as a Task; the host field below is tagged HostSystem.
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task" )
	@versionClass(version8.class) 
	ManagedObjectReference getTask();
	@managedObjectType(value = "com.vmware.vim.binding.vim.Task" )
	@versionClass(version8.class) 
	void setTask(ManagedObjectReference task);

	@managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem" )
	@versionClass(version8.class) 
	ManagedObjectReference getHost();
	@managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem" )
	@versionClass(version8.class) 
	void setHost(ManagedObjectReference host);

	// Plain int; this interface sets no unit or range for it.
	@versionClass(version8.class) 
	int getContribution();
	@versionClass(version8.class) 
	void setContribution(int contribution);

	// Primitive boolean, so it is always true or false, never unset.
	@versionClass(version8.class) 
	boolean isAbortOnFailure();
	@versionClass(version8.class) 
	void setAbortOnFailure(boolean abortOnFailure);

	// Typed as Object so any result type fits; optional, so it may be null.
	@optional
	@versionClass(version8.class) 
	Object getResult();
	@optional
	@versionClass(version8.class) 
	void setResult(Object result);

	// Optional Exception, held as its own property apart from result.
	@optional
	@versionClass(version8.class) 
	Exception getError();
	@optional
	@versionClass(version8.class) 
	void setError(Exception error);
}
