/*
 * Defines an undoable managed action whose output reports directory reservations. Its Output
 * extends Action.Output and holds an array of ReservationInfo, each giving a parent directory, a
 * base name and the reserved directory as Strings.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;
import com.vmware.vim.binding.vpx.version.version7;

@managed
@versionClass(version7.class)  @wsdlName(value = "VpxVmprovReserveDirectory" )
public interface ReserveDirectory extends UndoableAction {

	/**
	 * Output type placed in the Action.Output hierarchy; its only property is reservation.
	 */
	@versionClass(version7.class) 
	@wsdlName(value = "VpxVmprovReserveDirectoryOutput" )
	@data
	@propertyOrder(value= {"reservation"
	})

	public interface Output extends Action.Output {

		// Marked list but not optional, unlike many arrays in this package.
		@list
		@versionClass(version7.class) 
		ReservationInfo[] getReservation();
		@list
		@versionClass(version7.class) 
		void setReservation(ReservationInfo[] reservation);
	}

	/**
	 * Tagged version1, while the enclosing action and its Output are tagged version7.
	 */
	@versionClass(version1.class) 
	@wsdlName(value = "VpxVmprovReserveDirectoryReservationInfo" )
	@data
	@propertyOrder(value= {"parentDir", "dirBasename", "reservedDir"
	})

	public interface ReservationInfo extends DynamicData {

		// All three properties here are plain Strings with no optional tag.
		@versionClass(version1.class) 
		String getParentDir();
		@versionClass(version1.class) 
		void setParentDir(String parentDir);

		@versionClass(version1.class) 
		String getDirBasename();
		@versionClass(version1.class) 
		void setDirBasename(String dirBasename);

		@versionClass(version1.class) 
		String getReservedDir();
		@versionClass(version1.class) 
		void setReservedDir(String reservedDir);
	}
}
