/*
 * Describes the health of one file share, identified by domain name, share UUID and share name. It
 * also holds an overall health string, a nested VsanObjectOverallHealth and a description.
 * VsanFileServiceHealthSummary carries an array of these records. Every property is @optional, so
 * a reader must allow null for each one.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanFileServiceShareHealthSummary")
@data
@propertyOrder({ "overallHealth", "domainName", "shareUuid", "shareName", "objectHealth", "description" })
public interface VsanFileServiceShareHealthSummary extends DynamicData {

  @optional
  @versionClass(version12.class)
  String getOverallHealth();

  @optional
  @versionClass(version12.class)
  void setOverallHealth(String overallHealth);

  @optional
  @versionClass(version12.class)
  String getDomainName();

  @optional
  @versionClass(version12.class)
  void setDomainName(String domainName);

  // The share is identified by three separate optional strings, so code that matches shares cannot
  // assume any one of them is present.
  @optional
  @versionClass(version12.class)
  String getShareUuid();

  @optional
  @versionClass(version12.class)
  void setShareUuid(String shareUuid);

  @optional
  @versionClass(version12.class)
  String getShareName();

  @optional
  @versionClass(version12.class)
  void setShareName(String shareName);

  @optional
  @versionClass(version12.class)
  VsanObjectOverallHealth getObjectHealth();

  @optional
  @versionClass(version12.class)
  void setObjectHealth(VsanObjectOverallHealth objectHealth);

  @optional
  @versionClass(version12.class)
  String getDescription();

  @optional
  @versionClass(version12.class)
  void setDescription(String description);

}
