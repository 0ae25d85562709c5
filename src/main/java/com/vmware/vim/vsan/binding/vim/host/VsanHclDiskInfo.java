/*
 * Describes one disk in a compatibility result and is nested as an array inside
 * VsanHclControllerInfo. It holds a required device name, an optional model, an optional SSD flag,
 * a required vsanDisk flag, and the disk's own issues and remediableIssues. Callers set and read
 * it through getter/setter pairs, and every member carries the version3 tag.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanHclDiskInfo")
@data
@propertyOrder({ "deviceName", "model", "isSsd", "vsanDisk", "issues", "remediableIssues" })
public interface VsanHclDiskInfo extends DynamicData {

  @versionClass(version3.class)
  String getDeviceName();

  @versionClass(version3.class)
  void setDeviceName(String deviceName);

  @optional
  @versionClass(version3.class)
  String getModel();

  @optional
  @versionClass(version3.class)
  void setModel(String model);

  // Because the property is named isSsd, its accessors become isIsSsd (deprecated) and getIsSsd.
  // Both return Boolean and may be null.
  @Deprecated
  @optional
  @versionClass(version3.class)
  Boolean isIsSsd();

  @optional
  @versionClass(version3.class)
  Boolean getIsSsd();

  @optional
  @versionClass(version3.class)
  void setIsSsd(Boolean isSsd);

  // vsanDisk is a primitive boolean with no @optional mark, so it can never be null and an unset
  // value cannot be told apart from false. isVsanDisk is its only getter; there is no get... form.
  @versionClass(version3.class)
  boolean isVsanDisk();

  @versionClass(version3.class)
  void setVsanDisk(boolean vsanDisk);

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

}
