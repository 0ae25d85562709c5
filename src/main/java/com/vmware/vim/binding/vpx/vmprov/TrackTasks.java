/*
 * Defines an undoable managed action for tracking several asynchronous tasks. Its nested
 * TasksToTrack extends Action.Output, so the set of tasks travels as an action output: a required
 * array of TaskTrackingInfo plus, from version10, an optional Workflow reference and
 * ServiceLocator for the remote side.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.vim.ServiceLocator;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;
import com.vmware.vim.binding.vpx.version.version8;

/**
 * The TrackTasks action tracks a set of asynchronous tasks, possibly through a remote workflow.
 *
 */
@managed
@versionClass(version8.class)  @wsdlName(value = "VpxVmprovTrackTasks" )
public interface TrackTasks extends UndoableAction {

	/**
	 * The tasks to be tracked.
	 *
	 */
	@versionClass(version8.class) 
	@wsdlName(value = "VpxVmprovTrackTasksTasksToTrack" )
	@data
	@propertyOrder(value= {"trackingInfo", "remoteWorkflow", "remoteLocator"
	})

	public interface TasksToTrack extends Action.Output {

		// Required list tagged version8; each entry covers one task together with its host.
		@list
		@versionClass(version8.class) 
		TaskTrackingInfo[] getTrackingInfo();
		@list
		@versionClass(version8.class) 
		void setTrackingInfo(TaskTrackingInfo[] trackingInfo);

		// Added in version10 and optional, so version8 data carries only trackingInfo.
		@managedObjectType(value = "com.vmware.vim.binding.vpx.vmprov.Workflow" )
		@optional
		@versionClass(version10.class) 
		ManagedObjectReference getRemoteWorkflow();
		@managedObjectType(value = "com.vmware.vim.binding.vpx.vmprov.Workflow" )
		@optional
		@versionClass(version10.class) 
		void setRemoteWorkflow(ManagedObjectReference remoteWorkflow);

		// Optional ServiceLocator set alongside remoteWorkflow, also tagged version10.
		@optional
		@versionClass(version10.class) 
		ServiceLocator getRemoteLocator();
		@optional
		@versionClass(version10.class) 
		void setRemoteLocator(ServiceLocator remoteLocator);
	}
}
