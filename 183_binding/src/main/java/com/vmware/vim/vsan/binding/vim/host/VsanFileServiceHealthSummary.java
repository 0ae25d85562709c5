/*
 * Holds one host's file-service health as a data interface, read and filled only through
 * getter/setter pairs, with nothing computed here. It nests other records: a root filesystem
 * status, two resource statuses, and arrays of directory-service, file-server and share summaries.
 * One instance therefore carries the host's whole file-service picture. Every property is marked
 * @optional, so any getter can return null and a caller must check before unboxing or iterating.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanFileServiceHealthSummary")
@data
@propertyOrder({ "hostname", "overallHealth", "enabled", "vdfsdStatus", "fsvmStatus", "rootFsStatus",
                 "adServiceHealth", "fileServerHealth", "fileShareHealth" })
public interface VsanFileServiceHealthSummary extends DynamicData {

  @optional
  @versionClass(version12.class)
  String getHostname();

  @optional
  @versionClass(version12.class)
  void setHostname(String hostname);

  // Overall health is a plain String, so the type itself puts no limit on which values it holds.
  @optional
  @versionClass(version12.class)
  String getOverallHealth();

  @optional
  @versionClass(version12.class)
  void setOverallHealth(String overallHealth);

  // A @Deprecated accessor declared next to getEnabled with the same Boolean type, so javac warns
  // on calls to it. Because the result is a Boolean, it can be null, and unboxing a null into a
  // boolean throws NullPointerException.
  @Deprecated
  @optional
  @versionClass(version12.class)
  Boolean isEnabled();

  @optional
  @versionClass(version12.class)
  Boolean getEnabled();

  @optional
  @versionClass(version12.class)
  void setEnabled(Boolean enabled);

  @optional
  @versionClass(version12.class)
  VsanResourceHealth getVdfsdStatus();

  @optional
  @versionClass(version12.class)
  void setVdfsdStatus(VsanResourceHealth vdfsdStatus);

  @optional
  @versionClass(version12.class)
  VsanResourceHealth getFsvmStatus();

  @optional
  @versionClass(version12.class)
  void setFsvmStatus(VsanResourceHealth fsvmStatus);

  @optional
  @versionClass(version12.class)
  VsanFileServiceRootFsHealth getRootFsStatus();

  @optional
  @versionClass(version12.class)
  void setRootFsStatus(VsanFileServiceRootFsHealth rootFsStatus);

  @optional
  @list
  @versionClass(version12.class)
  VsanFileServiceAdServiceHealthSummary[] getAdServiceHealth();

  @optional
  @list
  @versionClass(version12.class)
  void setAdServiceHealth(VsanFileServiceAdServiceHealthSummary[] adServiceHealth);

  @optional
  @list
  @versionClass(version12.class)
  VsanFileServerHealthSummary[] getFileServerHealth();

  @optional
  @list
  @versionClass(version12.class)
  void setFileServerHealth(VsanFileServerHealthSummary[] fileServerHealth);

  @optional
  @list
  @versionClass(version12.class)
  VsanFileServiceShareHealthSummary[] getFileShareHealth();

  @optional
  @list
  @versionClass(version12.class)
  void setFileShareHealth(VsanFileServiceShareHealthSummary[] fileShareHealth);

}
