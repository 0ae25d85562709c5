/*
 * Data object describing a driver entry: its name, version, type and firmware version, a driver
 * download link, firmware and tools link lists of VsanDownloadItem, and a EULA string. All
 * properties are optional and may come back null.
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
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * The type carries version3, while driverName carries version12 and driverType carries version7.
 * Those two may therefore be missing when talking to a peer on a version that lacks them, so treat
 * their null as unknown.
 */
@versionClass(version3.class)
@wsdlName("VsanHclDriverInfo")
@data
@propertyOrder({"driverName", "driverVersion", "driverLink", "fwVersion", "fwLinks", "toolsLinks", "eula", "driverType"})
public interface VsanHclDriverInfo extends DynamicData {
 @optional @versionClass(version12.class) public String getDriverName();
 @optional @versionClass(version12.class) public void setDriverName(String driverName);
 @optional @versionClass(version3.class) public String getDriverVersion();
 @optional @versionClass(version3.class) public void setDriverVersion(String driverVersion);
 @optional @versionClass(version3.class) public VsanDownloadItem getDriverLink();
 @optional @versionClass(version3.class) public void setDriverLink(VsanDownloadItem driverLink);
 @optional @versionClass(version3.class) public String getFwVersion();
 @optional @versionClass(version3.class) public void setFwVersion(String fwVersion);
 // Firmware and tools links are arrays, while the driver link is a single item. A driver thus has
 // at most one download link here but any number of firmware or tools links.
 @list @optional @versionClass(version3.class) public VsanDownloadItem[] getFwLinks();
 @list @optional @versionClass(version3.class) public void setFwLinks(VsanDownloadItem[] fwLinks);
 @list @optional @versionClass(version3.class) public VsanDownloadItem[] getToolsLinks();
 @list @optional @versionClass(version3.class) public void setToolsLinks(VsanDownloadItem[] toolsLinks);
 @optional @versionClass(version3.class) public String getEula();
 @optional @versionClass(version3.class) public void setEula(String eula);
 @optional @versionClass(version7.class) public String getDriverType();
 @optional @versionClass(version7.class) public void setDriverType(String driverType);
}
