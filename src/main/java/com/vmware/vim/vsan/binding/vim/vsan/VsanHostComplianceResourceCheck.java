/*
 * Describes one host's entry in a compliance resource check as a data object. It holds a host
 * reference, a UUID string, a Boolean flag and an array of per-disk-group check results. Each
 * property has a getter and setter pair, and all four are marked optional, so a caller should
 * expect any of them to be absent. Disk-group detail nests inside this host record as
 * VsanDiskGroupComplianceResourceCheck entries.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@internal
@versionClass(version3.class)
@wsdlName("VimVsanVsanHostComplianceResourceCheck")
@data
@propertyOrder({
  "host",
  "uuid",
  "isNew",
  "diskGroups",
})
public interface VsanHostComplianceResourceCheck extends DynamicData {
  // Both getter and setter annotate the reference with the HostSystem managed object type, so the
  // two sides agree on what it points to.
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @optional
  @versionClass(version3.class)
  public ManagedObjectReference getHost();
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @optional
  @versionClass(version3.class)
  public void setHost(ManagedObjectReference val);

  @optional
  @versionClass(version3.class)
  public String getUuid();
  @optional
  @versionClass(version3.class)
  public void setUuid(String val);

  // Marked deprecated, unlike getIsNew below, which returns the same boxed Boolean; the boxed type
  // lets null stand for an unset flag.
  @optional
  @versionClass(version3.class)
  @Deprecated
  public Boolean isIsNew();
  @optional
  @versionClass(version3.class)
  public Boolean getIsNew();
  @optional
  @versionClass(version3.class)
  public void setIsNew(Boolean val);

  // Array-valued and optional, so callers should handle a null array as well as an empty one.
  @list
  @optional
  @versionClass(version3.class)
  public VsanDiskGroupComplianceResourceCheck[] getDiskGroups();
  @list
  @optional
  @versionClass(version3.class)
  public void setDiskGroups(VsanDiskGroupComplianceResourceCheck[] val);
}
