/*
 * Declares an internal data interface with three properties, all tagged version19: an optional
 * boot mode string, a required boot device string, and an optional Exception that holds an error.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal
@versionClass(version19.class)
@wsdlName("VsanHcmBootDeviceInfo")
@data
@propertyOrder({ "bootMode", "bootDevice", "error" })
public interface VsanHcmBootDeviceInfo extends DynamicData {

	@optional
	@versionClass(version19.class)
	public String getBootMode();

	@optional
	@versionClass(version19.class)
	public void setBootMode(String bootMode);

	@versionClass(version19.class)
	public String getBootDevice();

	@versionClass(version19.class)
	public void setBootDevice(String bootDevice);

	// The error is held as an Exception object rather than a message string, and reads null when
	// none was set.
	@optional
	@versionClass(version19.class)
	public Exception getError();

	@optional
	@versionClass(version19.class)
	public void setError(Exception error);
}
