/*
 * Data object recording the firmware version of one device, identified by a host name string and a
 * device name string. Host and device name are required while fwVersion is @optional, and all
 * three belong to version12.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Store the firmware id for a device
 */

@versionClass(version12.class)
@wsdlName("VsanDeviceFirmwareInfo")
@data
@propertyOrder({
	"host",
	"deviceName",
	"fwVersion"
})
public interface VsanDeviceFirmwareInfo extends DynamicData {
	
	/**
	 * Host name
	 */
	@versionClass(version12.class)
	String getHost();

	// The host is a name string here, unlike the ManagedObjectReference used in
	// VsanConfigNotAllDisksClaimedIssue.
	@versionClass(version12.class)
	void setHost(String host);

	/**
	 * Device name
	 */
	@versionClass(version12.class)
	String getDeviceName();

	@versionClass(version12.class)
	void setDeviceName(String deviceName);

	/**
	 * Firmware version
	 */
	@versionClass(version12.class)
	@optional
	String getFwVersion();

	// Accepts null, since the firmware version is optional.
	@versionClass(version12.class)
	@optional
	void setFwVersion(String fwVersion);

}
