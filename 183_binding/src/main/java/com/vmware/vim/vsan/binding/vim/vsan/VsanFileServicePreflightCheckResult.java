/*
 * Data object carrying the outcome of a file service preflight check as six optional strings:
 * whether an OVF is installed, the host version, and four issue fields covering mixed mode,
 * network partition, datastore and domain configuration. It is the result type of
 * performFileServicePreflightCheck in VsanFileServiceSystem.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanFileServicePreflightCheckResult")
@data
@propertyOrder({"ovfInstalled", "hostVersion", "mixedModeIssue", "networkPartitionIssue", "vsanDatastoreIssue", "domainConfigIssue"})
public interface VsanFileServicePreflightCheckResult extends DynamicData {
 @optional @versionClass(version12.class) public String getOvfInstalled();
 @optional @versionClass(version12.class) public void setOvfInstalled(String ovfInstalled);
 @optional @versionClass(version12.class) public String getHostVersion();
 @optional @versionClass(version12.class) public void setHostVersion(String hostVersion);
 // Each issue field is a free-form String rather than a flag, so callers must treat null as no
 // reported value and read the text otherwise. The type itself does not define which strings mean
 // a problem.
 @optional @versionClass(version12.class) public String getMixedModeIssue();
 @optional @versionClass(version12.class) public void setMixedModeIssue(String mixedModeIssue);
 @optional @versionClass(version12.class) public String getNetworkPartitionIssue();
 @optional @versionClass(version12.class) public void setNetworkPartitionIssue(String networkPartitionIssue);
 @optional @versionClass(version12.class) public String getVsanDatastoreIssue();
 @optional @versionClass(version12.class) public void setVsanDatastoreIssue(String vsanDatastoreIssue);
 @optional @versionClass(version12.class) public String getDomainConfigIssue();
 @optional @versionClass(version12.class) public void setDomainConfigIssue(String domainConfigIssue);
}
