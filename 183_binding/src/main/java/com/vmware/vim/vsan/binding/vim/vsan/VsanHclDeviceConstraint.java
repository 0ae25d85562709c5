/*
 * Data object tying one device, identified by its required PCI id string, to optional lists of its
 * firmware infos and of compliant firmwares. VsanHclReleaseConstraint collects these per cluster
 * and release.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanHclDeviceConstraint")
@data
@propertyOrder({"pciId", "deviceFirmwareInfos", "compliantFirmwares"})
public interface VsanHclDeviceConstraint extends DynamicData {
 @versionClass(version12.class) public String getPciId();
 @versionClass(version12.class) public void setPciId(String pciId);
 // Both arrays are optional @list properties, so either may be null. Callers comparing device
 // firmware against compliant entries need to handle that before iterating.
 @list @optional @versionClass(version12.class) public VsanDeviceFirmwareInfo[] getDeviceFirmwareInfos();
 @list @optional @versionClass(version12.class) public void setDeviceFirmwareInfos(VsanDeviceFirmwareInfo[] deviceFirmwareInfos);
 @list @optional @versionClass(version12.class) public VsanCompliantFirmware[] getCompliantFirmwares();
 @list @optional @versionClass(version12.class) public void setCompliantFirmwares(VsanCompliantFirmware[] compliantFirmwares);
}
