/*
 * Declares an internal data interface for a device record. It adds two things to the properties
 * inherited from VsanHclCommonDeviceInfo: an array of VsanHcmNetworkPortInfo port entries and one
 * VsanHardwareCommonInfo value. Only accessor pairs are declared, and each carries a version19
 * tag.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal
@versionClass(version19.class)
@wsdlName("VsanHcmNicInfo")
@data
@propertyOrder({ "physicalPorts", "hardwareInfo" })
public interface VsanHcmNicInfo extends VsanHclCommonDeviceInfo {

	// Port entries form an @list array that is marked @optional, so callers must allow for a null
	// array as well as an empty one before iterating.
	@list
	@optional
	@versionClass(version19.class)
	public VsanHcmNetworkPortInfo[] getPhysicalPorts();

	@list
	@optional
	@versionClass(version19.class)
	public void setPhysicalPorts(VsanHcmNetworkPortInfo[] physicalPorts);

	// Unlike the port list, this property has no @optional mark, so it is declared as a required
	// property of this type.
	@versionClass(version19.class)
	public VsanHardwareCommonInfo getHardwareInfo();

	@versionClass(version19.class)
	public void setHardwareInfo(VsanHardwareCommonInfo hardwareInfo);
}
