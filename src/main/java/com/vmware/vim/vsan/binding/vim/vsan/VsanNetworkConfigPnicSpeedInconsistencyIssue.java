/*
 * Records one issue where physical NIC speeds disagree, as a subtype of the base network issue. It
 * names a required host and a switch, given either as an optional name string or as an optional
 * distributed switch reference. A required array then holds the speeds found. Every property has a
 * matching getter and setter with the same annotations.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanNetworkConfigPnicSpeedInconsistencyIssue")
@data
@propertyOrder({
  "host",
  "vswitchName",
  "vds",
  "speedsMb",
})
public interface VsanNetworkConfigPnicSpeedInconsistencyIssue extends
    VsanNetworkConfigBaseIssue {
  // Required, unlike the switch name and vds fields below, and annotated as a HostSystem
  // reference.
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(version3.class)
  public ManagedObjectReference getHost();
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(version3.class)
  public void setHost(ManagedObjectReference val);

  // Optional string, so null is allowed.
  @optional
  @versionClass(version3.class)
  public String getVswitchName();
  @optional
  @versionClass(version3.class)
  public void setVswitchName(String val);

  // Optional reference annotated with the DistributedVirtualSwitch managed object type.
  @managedObjectType(
      "com.vmware.vim.binding.vim.DistributedVirtualSwitch")
  @optional
  @versionClass(version3.class)
  public ManagedObjectReference getVds();
  @managedObjectType(
      "com.vmware.vim.binding.vim.DistributedVirtualSwitch")
  @optional
  @versionClass(version3.class)
  public void setVds(ManagedObjectReference val);

  // Required array of primitive longs, so no element can be null; only the array reference itself
  // could be missing.
  @list
  @versionClass(version3.class)
  public long[] getSpeedsMb();
  @list
  @versionClass(version3.class)
  public void setSpeedsMb(long[] val);
}
