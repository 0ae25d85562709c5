/*
 * Data object pairing one driver name with the driver versions accepted for it;
 * VsanCompliantFirmware holds an array of these for each firmware version. Neither property is
 * marked @optional, and @propertyOrder puts driverName before driverVersions.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Compliant driver names and versions for this firmware.
 */

@versionClass(version12.class)
@wsdlName("VsanCompliantDriver")
@data
@propertyOrder({
	"driverName",
	"driverVersions"
})
public interface VsanCompliantDriver extends DynamicData {
	
	/**
	 * Driver name (lsi_msgpt3)
	 */
	@versionClass(version12.class)
	String getDriverName();

	// Counterpart of getDriverName, tied to the same version class.
	@versionClass(version12.class)
	void setDriverName(String driverName);

	/**
	 * List of compatible driver versions
	 */
	@map
	@versionClass(version12.class)
	String[] getDriverVersions();

	// Takes the whole version array and carries @map, like its getter.
	@map
	@versionClass(version12.class)
	void setDriverVersions(String[] driverVersions);

}
