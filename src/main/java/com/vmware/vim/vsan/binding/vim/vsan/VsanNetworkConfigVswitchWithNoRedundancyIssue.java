/*
 * Records a switch on a host that lacks redundancy, as a subtype of the base network issue. The
 * host reference and NIC count are required. The switch can be named by an optional string or by
 * an optional distributed switch reference. Each property has a getter and setter with matching
 * annotations.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanNetworkConfigVswitchWithNoRedundancyIssue")
@data
@propertyOrder({
  "host",
  "vswitchName",
  "vds",
  "numPnics",
})
public interface VsanNetworkConfigVswitchWithNoRedundancyIssue extends
    VsanNetworkConfigBaseIssue {
  // Required HostSystem reference, unlike the two optional switch fields below.
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(version3.class)
  public ManagedObjectReference getHost();
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(version3.class)
  public void setHost(ManagedObjectReference val);

  // Optional name string, so it may be null.
  @optional
  @versionClass(version3.class)
  public String getVswitchName();
  @optional
  @versionClass(version3.class)
  public void setVswitchName(String val);

  // Optional reference annotated with the DistributedVirtualSwitch type.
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

  // Required primitive long, so the count is always present even when zero.
  @versionClass(version3.class)
  public long getNumPnics();

  @versionClass(version3.class)
  public void setNumPnics(long val);
}
