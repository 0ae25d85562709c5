/*
 * Describes a generic device for the same compatibility check as VsanHclControllerInfo. It has
 * that record's identity, driver, firmware and ...OnHcl properties, but none of its RAID, cache,
 * queue-depth, disk-mode, disk, issue or tool properties. It is a data interface filled and read
 * through getter/setter pairs, and it nests VsanHclDriverInfo entries and KeyValue extras. The
 * type and every member carry the version7 tag, and only deviceName is not @optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHclDriverInfo;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * The display name is called displayName here but deviceDisplayName in VsanHclControllerInfo,
 * while every other shared name matches. Code that copies values between the two records must map
 * that one name by hand. The two types share no supertype beyond DynamicData, so one cannot be
 * passed where the other is expected.
 */
@versionClass(version7.class)
@wsdlName("VsanHclCommonDeviceInfo")
@data
@propertyOrder({ "deviceName", "displayName", "driverName", "driverVersion", "vendorId", "deviceId",
                 "subVendorId", "subDeviceId", "extraInfo", "deviceOnHcl", "releaseSupported", "releasesOnHcl",
                 "driverVersionsOnHcl", "driverVersionSupported", "fwVersionSupported", "fwVersionOnHcl",
                 "fwVersion", "driversOnHcl" })
public interface VsanHclCommonDeviceInfo extends DynamicData {

  // deviceName is the only property here without @optional.
  @versionClass(version7.class)
  String getDeviceName();

  @versionClass(version7.class)
  void setDeviceName(String deviceName);

  @optional
  @versionClass(version7.class)
  String getDisplayName();

  @optional
  @versionClass(version7.class)
  void setDisplayName(String displayName);

  @optional
  @versionClass(version7.class)
  String getDriverName();

  @optional
  @versionClass(version7.class)
  void setDriverName(String driverName);

  @optional
  @versionClass(version7.class)
  String getDriverVersion();

  @optional
  @versionClass(version7.class)
  void setDriverVersion(String driverVersion);

  // The IDs are boxed Long values. Check each for null, since each is optional, and compare them
  // with equals rather than ==.
  @optional
  @versionClass(version7.class)
  Long getVendorId();

  @optional
  @versionClass(version7.class)
  void setVendorId(Long vendorId);

  @optional
  @versionClass(version7.class)
  Long getDeviceId();

  @optional
  @versionClass(version7.class)
  void setDeviceId(Long deviceId);

  @optional
  @versionClass(version7.class)
  Long getSubVendorId();

  @optional
  @versionClass(version7.class)
  void setSubVendorId(Long subVendorId);

  @optional
  @versionClass(version7.class)
  Long getSubDeviceId();

  @optional
  @versionClass(version7.class)
  void setSubDeviceId(Long subDeviceId);

  @optional
  @map
  @versionClass(version7.class)
  KeyValue[] getExtraInfo();

  @optional
  @map
  @versionClass(version7.class)
  void setExtraInfo(KeyValue[] extraInfo);

  // Each Boolean property has a @Deprecated is... accessor alongside its get... accessor, and both
  // return Boolean. A null (unset) result must therefore be handled apart from false.
  @Deprecated
  @optional
  @versionClass(version7.class)
  Boolean isDeviceOnHcl();

  @optional
  @versionClass(version7.class)
  Boolean getDeviceOnHcl();

  @optional
  @versionClass(version7.class)
  void setDeviceOnHcl(Boolean deviceOnHcl);

  @Deprecated
  @optional
  @versionClass(version7.class)
  Boolean isReleaseSupported();

  @optional
  @versionClass(version7.class)
  Boolean getReleaseSupported();

  @optional
  @versionClass(version7.class)
  void setReleaseSupported(Boolean releaseSupported);

  // The ...OnHcl arrays and the matching ...Supported flags are independent fields, and nothing
  // here keeps them consistent. For example, releaseSupported can be true while releasesOnHcl is
  // null.
  @optional
  @map
  @versionClass(version7.class)
  String[] getReleasesOnHcl();

  @optional
  @map
  @versionClass(version7.class)
  void setReleasesOnHcl(String[] releasesOnHcl);

  @optional
  @map
  @versionClass(version7.class)
  String[] getDriverVersionsOnHcl();

  @optional
  @map
  @versionClass(version7.class)
  void setDriverVersionsOnHcl(String[] driverVersionsOnHcl);

  @Deprecated
  @optional
  @versionClass(version7.class)
  Boolean isDriverVersionSupported();

  @optional
  @versionClass(version7.class)
  Boolean getDriverVersionSupported();

  @optional
  @versionClass(version7.class)
  void setDriverVersionSupported(Boolean driverVersionSupported);

  @Deprecated
  @optional
  @versionClass(version7.class)
  Boolean isFwVersionSupported();

  @optional
  @versionClass(version7.class)
  Boolean getFwVersionSupported();

  @optional
  @versionClass(version7.class)
  void setFwVersionSupported(Boolean fwVersionSupported);

  @optional
  @map
  @versionClass(version7.class)
  String[] getFwVersionOnHcl();

  @optional
  @map
  @versionClass(version7.class)
  void setFwVersionOnHcl(String[] fwVersionOnHcl);

  // The current firmware string is stored apart from fwVersionOnHcl. The type does no comparison
  // between them, so the caller must do it.
  @optional
  @versionClass(version7.class)
  String getFwVersion();

  @optional
  @versionClass(version7.class)
  void setFwVersion(String fwVersion);

  // Driver entries come from the vim.vsan binding package, the same type that
  // VsanHclControllerInfo uses.
  @optional
  @list
  @versionClass(version7.class)
  VsanHclDriverInfo[] getDriversOnHcl();

  @optional
  @list
  @versionClass(version7.class)
  void setDriversOnHcl(VsanHclDriverInfo[] driversOnHcl);

}
