/*
 * Data object linking one firmware version string to the VsanCompliantDriver entries for it, which
 * gives a firmware, driver and driver-version hierarchy. Neither property is marked @optional, and
 * both belong to version12.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Compliant firmware version and its compliant drivers
 */

@versionClass(version12.class)
@wsdlName("VsanCompliantFirmware")
@data
@propertyOrder({
	"firmwareVersion",
	"compliantDrivers"
})
public interface VsanCompliantFirmware extends DynamicData {
	
	/**
	 * Firmware version (20.00.00.00)
	 */
	@versionClass(version12.class)
	String getFirmwareVersion();

	// Counterpart of getFirmwareVersion, tied to the same version class.
	@versionClass(version12.class)
	void setFirmwareVersion(String firmwareVersion);

	// Each element names a driver and lists its accepted versions.
	@list
	@versionClass(version12.class)
	VsanCompliantDriver[] getCompliantDrivers();

	@list
	@versionClass(version12.class)
	void setCompliantDrivers(VsanCompliantDriver[] compliantDrivers);

}
