package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;

import java.util.Calendar;

/**
 * The VsanFileServicePreflightCheckResult data object
 * represents the result of the vSAN File Service preflight check.
 */
@versionClass(version12.class)
@wsdlName("VsanFileServicePreflightCheckResult")
@data
@propertyOrder({
"ovfInstalled",
"fsvmVersion",
"lastUpgradeDate",
"ovfMixedModeIssue",
"hostVersion",
"mixedModeIssue",
"networkPartitionIssue",
"vsanDatastoreIssue",
"domainConfigIssue",
"fileServiceVersion",
"dvsConfigIssue",
})
public interface VsanFileServicePreflightCheckResult
       extends DynamicData
{
  // All properties are optional, so each getter may return null.
  @optional
  @versionClass(version12.class)
  public String getOvfInstalled();
  @optional
  @versionClass(version12.class)
  public void setOvfInstalled(String ovfInstalled);

  @optional
  @versionClass(version12.class)
  public String getFsvmVersion();
  @optional
  @versionClass(version12.class)
  public void setFsvmVersion(String fsvmVersion);

  // lastUpgradeDate is the only Calendar here; all other properties are strings.
  @optional
  @versionClass(version12.class)
  public Calendar getLastUpgradeDate();
  @optional
  @versionClass(version12.class)
  public void setLastUpgradeDate(Calendar lastUpgradeDate);

  @optional
  @versionClass(version12.class)
  public String getOvfMixedModeIssue();
  @optional
  @versionClass(version12.class)
  public void setOvfMixedModeIssue(String ovfMixedModeIssue);

  @optional
  @versionClass(version12.class)
  public String getHostVersion();
  @optional
  @versionClass(version12.class)
  public void setHostVersion(String hostVersion);

  // The getter and setter of each pair carry matching optional and versionClass tags; keep them in
  // step when editing.
  @optional
  @versionClass(version12.class)
  public String getMixedModeIssue();
  @optional
  @versionClass(version12.class)
  public void setMixedModeIssue(String mixedModeIssue);

  @optional
  @versionClass(version12.class)
  public String getNetworkPartitionIssue();
  @optional
  @versionClass(version12.class)
  public void setNetworkPartitionIssue(String networkPartitionIssue);

  @optional
  @versionClass(version12.class)
  public String getVsanDatastoreIssue();
  @optional
  @versionClass(version12.class)
  public void setVsanDatastoreIssue(String vsanDatastoreIssue);

  @optional
  @versionClass(version12.class)
  public String getDomainConfigIssue();
  @optional
  @versionClass(version12.class)
  public void setDomainConfigIssue(String domainConfigIssue);

  // This is the only property tagged version15, while the type and every other property are
  // version12; propertyOrder still lists it before dvsConfigIssue.
  @optional
  @versionClass(version15.class)
  public String getFileServiceVersion();
  @optional
  @versionClass(version15.class)
  public void setFileServiceVersion(String fileServiceVersion);

  // It is last in propertyOrder although tagged version12, so the order of that list does not
  // follow version.
  @optional
  @versionClass(version12.class)
  public String getDvsConfigIssue();
  @optional
  @versionClass(version12.class)
  public void setDvsConfigIssue(String dvsConfigIssue);
}
