/*
 * Declares an internal data interface for one port. It holds the device name, MAC address, link
 * status and speed, health, vmknic names, a usage flag and an optional error. Six of the eight
 * properties are required, and only vmknics and error are optional. All carry version19 tags.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal
@versionClass(version19.class)
@wsdlName("VsanHcmNetworkPortInfo")
@data
@propertyOrder({ "deviceName", "macAddress", "linkStatus", "linkSpeedMbps", "health",
                   "vmknics", "usedByVsan", "error" })
public interface VsanHcmNetworkPortInfo extends DynamicData {

	@versionClass(version19.class)
	public String getDeviceName();

	@versionClass(version19.class)
	public void setDeviceName(String deviceName);

	@versionClass(version19.class)
	public String getMacAddress();

	@versionClass(version19.class)
	public void setMacAddress(String macAddress);

	// Link status and health are plain Strings, so the type does not restrict their values.
	@versionClass(version19.class)
	public String getLinkStatus();

	@versionClass(version19.class)
	public void setLinkStatus(String linkStatus);

	// Speed is a primitive long in the unit its name states, so a 25 Gb link reads 25000.
	@versionClass(version19.class)
	public long getLinkSpeedMbps();

	@versionClass(version19.class)
	public void setLinkSpeedMbps(long linkSpeedMbps);

	@versionClass(version19.class)
	public String getHealth();

	@versionClass(version19.class)
	public void setHealth(String health);

	// vmknics is a String array tagged @map and may be null when none are set.
	@map
	@optional
	@versionClass(version19.class)
	public String[] getVmknics();

	@map
	@optional
	@versionClass(version19.class)
	public void setVmknics(String[] vmknics);

	@versionClass(version19.class)
	public boolean isUsedByVsan();

	@versionClass(version19.class)
	public void setUsedByVsan(boolean usedByVsan);

	// The error is held as an Exception object, and null means no error was set.
	@optional
	@versionClass(version19.class)
	public Exception getError();

	@optional
	@versionClass(version19.class)
	public void setError(Exception error);
}
