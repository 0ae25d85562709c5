/*
 * Describes one storage controller for a hardware-compatibility check. It holds the controller's
 * identity (device name, driver, numeric vendor and device IDs) and its current firmware, RAID,
 * cache, queue-depth and disk-mode settings. Beside these sit lists named ...OnHcl and Boolean
 * ...Supported flags. It nests the controller's disks as VsanHclDiskInfo, driver entries as
 * VsanHclDriverInfo, CIM provider details and a list of issues. It is a plain data interface
 * filled and read through getter/setter pairs, and only deviceName lacks the @optional mark.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo;
import com.vmware.vim.vsan.binding.vsan.version.version11;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The type is tagged version9, but the members from usedByVsan through diskModeSupported are
 * tagged version3, and toolName and toolVersion are tagged version11. A member's tag can therefore
 * differ from its type's. Each getter and its setter carry the same tag.
 */
@versionClass(version9.class)
@wsdlName("VsanHclControllerInfo")
@data
@propertyOrder({ "deviceName", "deviceDisplayName", "driverName", "driverVersion", "vendorId", "deviceId",
                 "subVendorId", "subDeviceId", "extraInfo", "deviceOnHcl", "releaseSupported", "releasesOnHcl",
                 "driverVersionsOnHcl", "driverVersionSupported", "fwVersionSupported", "fwVersionOnHcl",
                 "cacheConfigSupported", "cacheConfigOnHcl", "raidConfigSupported", "raidConfigOnHcl",
                 "fwVersion", "raidConfig", "cacheConfig", "cimProviderInfo", "usedByVsan", "disks", "issues",
                 "remediableIssues", "driversOnHcl", "fwAuxVersion", "queueDepth", "queueDepthOnHcl",
                 "queueDepthSupported", "diskMode", "diskModeOnHcl", "diskModeSupported", "toolName", "toolVersion" })
public interface VsanHclControllerInfo extends DynamicData {

  // deviceName is the only property here not marked @optional.
  @versionClass(version9.class)
  String getDeviceName();

  @versionClass(version9.class)
  void setDeviceName(String deviceName);

  @optional
  @versionClass(version9.class)
  String getDeviceDisplayName();

  @optional
  @versionClass(version9.class)
  void setDeviceDisplayName(String deviceDisplayName);

  @optional
  @versionClass(version9.class)
  String getDriverName();

  @optional
  @versionClass(version9.class)
  void setDriverName(String driverName);

  @optional
  @versionClass(version9.class)
  String getDriverVersion();

  @optional
  @versionClass(version9.class)
  void setDriverVersion(String driverVersion);

  // The four IDs are boxed Long values, so each may be null. Compare them with equals after a null
  // check; == on two Long objects compares references, not numbers.
  @optional
  @versionClass(version9.class)
  Long getVendorId();

  @optional
  @versionClass(version9.class)
  void setVendorId(Long vendorId);

  @optional
  @versionClass(version9.class)
  Long getDeviceId();

  @optional
  @versionClass(version9.class)
  void setDeviceId(Long deviceId);

  @optional
  @versionClass(version9.class)
  Long getSubVendorId();

  @optional
  @versionClass(version9.class)
  void setSubVendorId(Long subVendorId);

  @optional
  @versionClass(version9.class)
  Long getSubDeviceId();

  @optional
  @versionClass(version9.class)
  void setSubDeviceId(Long subDeviceId);

  // extraInfo is a KeyValue array marked @map. As an optional reference, the returned array can be
  // null rather than empty.
  @optional
  @map
  @versionClass(version9.class)
  KeyValue[] getExtraInfo();

  @optional
  @map
  @versionClass(version9.class)
  void setExtraInfo(KeyValue[] extraInfo);

  // Every Boolean property here has a @Deprecated is... accessor next to a get... accessor of the
  // same type, and javac warns on calls to the is... form. A Boolean holds three states (true,
  // false and null for unset), so null must be handled apart from false.
  @Deprecated
  @optional
  @versionClass(version9.class)
  Boolean isDeviceOnHcl();

  @optional
  @versionClass(version9.class)
  Boolean getDeviceOnHcl();

  @optional
  @versionClass(version9.class)
  void setDeviceOnHcl(Boolean deviceOnHcl);

  @Deprecated
  @optional
  @versionClass(version9.class)
  Boolean isReleaseSupported();

  @optional
  @versionClass(version9.class)
  Boolean getReleaseSupported();

  @optional
  @versionClass(version9.class)
  void setReleaseSupported(Boolean releaseSupported);

  // Nothing in the type ties releasesOnHcl to releaseSupported, or any ...OnHcl list to its
  // ...Supported flag. Keeping them consistent is up to whoever fills the record; for example, a
  // flag can be true while its list is null.
  @optional
  @map
  @versionClass(version9.class)
  String[] getReleasesOnHcl();

  @optional
  @map
  @versionClass(version9.class)
  void setReleasesOnHcl(String[] releasesOnHcl);

  @optional
  @map
  @versionClass(version9.class)
  String[] getDriverVersionsOnHcl();

  @optional
  @map
  @versionClass(version9.class)
  void setDriverVersionsOnHcl(String[] driverVersionsOnHcl);

  @Deprecated
  @optional
  @versionClass(version9.class)
  Boolean isDriverVersionSupported();

  @optional
  @versionClass(version9.class)
  Boolean getDriverVersionSupported();

  @optional
  @versionClass(version9.class)
  void setDriverVersionSupported(Boolean driverVersionSupported);

  @Deprecated
  @optional
  @versionClass(version9.class)
  Boolean isFwVersionSupported();

  @optional
  @versionClass(version9.class)
  Boolean getFwVersionSupported();

  @optional
  @versionClass(version9.class)
  void setFwVersionSupported(Boolean fwVersionSupported);

  @optional
  @map
  @versionClass(version9.class)
  String[] getFwVersionOnHcl();

  @optional
  @map
  @versionClass(version9.class)
  void setFwVersionOnHcl(String[] fwVersionOnHcl);

  @Deprecated
  @optional
  @versionClass(version9.class)
  Boolean isCacheConfigSupported();

  @optional
  @versionClass(version9.class)
  Boolean getCacheConfigSupported();

  @optional
  @versionClass(version9.class)
  void setCacheConfigSupported(Boolean cacheConfigSupported);

  @optional
  @map
  @versionClass(version9.class)
  String[] getCacheConfigOnHcl();

  @optional
  @map
  @versionClass(version9.class)
  void setCacheConfigOnHcl(String[] cacheConfigOnHcl);

  @Deprecated
  @optional
  @versionClass(version9.class)
  Boolean isRaidConfigSupported();

  @optional
  @versionClass(version9.class)
  Boolean getRaidConfigSupported();

  @optional
  @versionClass(version9.class)
  void setRaidConfigSupported(Boolean raidConfigSupported);

  @optional
  @map
  @versionClass(version9.class)
  String[] getRaidConfigOnHcl();

  @optional
  @map
  @versionClass(version9.class)
  void setRaidConfigOnHcl(String[] raidConfigOnHcl);

  // The current firmware version is a plain String, separate from fwVersionOnHcl and from
  // fwAuxVersion further down. Nothing here parses or compares these strings.
  @optional
  @versionClass(version9.class)
  String getFwVersion();

  @optional
  @versionClass(version9.class)
  void setFwVersion(String fwVersion);

  @optional
  @versionClass(version9.class)
  String getRaidConfig();

  @optional
  @versionClass(version9.class)
  void setRaidConfig(String raidConfig);

  @optional
  @versionClass(version9.class)
  String getCacheConfig();

  @optional
  @versionClass(version9.class)
  void setCacheConfig(String cacheConfig);

  // Nests a VsanHostCimProviderInfo record, which can be null when not set.
  @optional
  @versionClass(version9.class)
  VsanHostCimProviderInfo getCimProviderInfo();

  @optional
  @versionClass(version9.class)
  void setCimProviderInfo(VsanHostCimProviderInfo cimProviderInfo);

  // From here on, members are tagged version3 rather than the type's version9.
  @Deprecated
  @optional
  @versionClass(version3.class)
  Boolean isUsedByVsan();

  @optional
  @versionClass(version3.class)
  Boolean getUsedByVsan();

  @optional
  @versionClass(version3.class)
  void setUsedByVsan(Boolean usedByVsan);

  // Each VsanHclDiskInfo entry carries its own issues and remediableIssues, in addition to the
  // controller-level ones below.
  @optional
  @list
  @versionClass(version3.class)
  VsanHclDiskInfo[] getDisks();

  @optional
  @list
  @versionClass(version3.class)
  void setDisks(VsanHclDiskInfo[] disks);

  // Issues are held as Exception objects rather than as strings. The array can be null when none
  // were set.
  @optional
  @list
  @versionClass(version3.class)
  Exception[] getIssues();

  @optional
  @list
  @versionClass(version3.class)
  void setIssues(Exception[] issues);

  @optional
  @map
  @versionClass(version3.class)
  String[] getRemediableIssues();

  @optional
  @map
  @versionClass(version3.class)
  void setRemediableIssues(String[] remediableIssues);

  // Driver entries use VsanHclDriverInfo, imported from the vim.vsan binding package rather than
  // this one.
  @optional
  @list
  @versionClass(version3.class)
  VsanHclDriverInfo[] getDriversOnHcl();

  @optional
  @list
  @versionClass(version3.class)
  void setDriversOnHcl(VsanHclDriverInfo[] driversOnHcl);

  @optional
  @versionClass(version3.class)
  String getFwAuxVersion();

  @optional
  @versionClass(version3.class)
  void setFwAuxVersion(String fwAuxVersion);

  // queueDepth and queueDepthOnHcl are boxed Long values and can be null. Unboxing them for
  // arithmetic, for example queueDepth - queueDepthOnHcl, throws NullPointerException if either
  // one is null.
  @optional
  @versionClass(version3.class)
  Long getQueueDepth();

  @optional
  @versionClass(version3.class)
  void setQueueDepth(Long queueDepth);

  @optional
  @versionClass(version3.class)
  Long getQueueDepthOnHcl();

  @optional
  @versionClass(version3.class)
  void setQueueDepthOnHcl(Long queueDepthOnHcl);

  @Deprecated
  @optional
  @versionClass(version3.class)
  Boolean isQueueDepthSupported();

  @optional
  @versionClass(version3.class)
  Boolean getQueueDepthSupported();

  @optional
  @versionClass(version3.class)
  void setQueueDepthSupported(Boolean queueDepthSupported);

  @optional
  @versionClass(version3.class)
  String getDiskMode();

  @optional
  @versionClass(version3.class)
  void setDiskMode(String diskMode);

  @optional
  @map
  @versionClass(version3.class)
  String[] getDiskModeOnHcl();

  @optional
  @map
  @versionClass(version3.class)
  void setDiskModeOnHcl(String[] diskModeOnHcl);

  @Deprecated
  @optional
  @versionClass(version3.class)
  Boolean isDiskModeSupported();

  @optional
  @versionClass(version3.class)
  Boolean getDiskModeSupported();

  @optional
  @versionClass(version3.class)
  void setDiskModeSupported(Boolean diskModeSupported);

  // toolName and toolVersion are the only members tagged version11.
  @optional
  @versionClass(version11.class)
  String getToolName();

  @optional
  @versionClass(version11.class)
  void setToolName(String toolName);

  @optional
  @versionClass(version11.class)
  String getToolVersion();

  @optional
  @versionClass(version11.class)
  void setToolVersion(String toolVersion);

}
