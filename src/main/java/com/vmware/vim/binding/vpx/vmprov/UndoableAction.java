/*
 * Extends Action with undo support and is the parent that actions such as ReserveDirectory and
 * TrackTasks extend. Results come back through a Future passed as the last argument rather than as
 * return values. UndoInfo extends Action.Info with journaling and host data, and UndoInput extends
 * Action.Input with the fault and restart flags handed to undo.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;
import com.vmware.vim.binding.vpx.version.version11;
import com.vmware.vim.binding.vpx.version.version7;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version7.class)  @wsdlName(value = "VpxVmprovUndoableAction" )
public interface UndoableAction extends Action {

	/**
	 * Read-only property exposed under the name idempotent; the Boolean answer arrives in _future,
	 * not as a return value.
	 */
	@readonly
	@name(value = "idempotent" )
	@versionClass(version7.class) 
	void isIdempotent(
			Future<Boolean> _future);

	/**
	 * Exposed as Undo; takes an UndoInput and completes _future with a Boolean.
	 */
	@versionClass(version7.class) 
	@wsdlName(value = "Undo" )
	void undo(
			@name(value = "input" )@versionClass(version7.class)  UndoInput input,
			Future<Boolean> _future);

	/**
	 * Tagged version10, later than the action itself at version7.
	 */
	@versionClass(version10.class) 
	@wsdlName(value = "VpxVmprovUndoableActionUndoInfo" )
	@data
	@propertyOrder(value= {"earlyJournalize", "undoHost"
	})

	public interface UndoInfo extends Action.Info {

		@versionClass(version10.class) 
		boolean isEarlyJournalize();
		@versionClass(version10.class) 
		void setEarlyJournalize(boolean earlyJournalize);

		// Optional HostSystem reference, whereas earlyJournalize above is a primitive flag with no
		// unset state.
		@managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem" )
		@optional
		@versionClass(version10.class) 
		ManagedObjectReference getUndoHost();
		@managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem" )
		@optional
		@versionClass(version10.class) 
		void setUndoHost(ManagedObjectReference undoHost);
	}

	/**
	 * Input passed to undo, with properties ordered fault, serverRestart, serverRestore.
	 */
	@versionClass(version7.class) 
	@wsdlName(value = "VpxVmprovUndoableActionUndoInput" )
	@data
	@propertyOrder(value= {"fault", "serverRestart", "serverRestore"
	})

	public interface UndoInput extends Action.Input {

		// Optional Exception, so undo can be called without any fault.
		@optional
		@versionClass(version7.class) 
		Exception getFault();
		@optional
		@versionClass(version7.class) 
		void setFault(Exception fault);

		@versionClass(version7.class) 
		boolean isServerRestart();
		@versionClass(version7.class) 
		void setServerRestart(boolean serverRestart);

		// Boxed Boolean, so unlike serverRestart it can be null; isServerRestore is marked
		// deprecated, and getServerRestore has the same type and version tag.
		@optional
		@versionClass(version11.class)  @Deprecated
		Boolean isServerRestore();
		@optional
		@versionClass(version11.class) 
		Boolean getServerRestore();
		@optional
		@versionClass(version11.class) 
		void setServerRestore(Boolean serverRestore);
	}
}
