/*
 * Records one port group that lacks redundancy, as a subtype of the base network issue. It carries
 * a required host reference and a required count. It also holds three optional ways of naming the
 * port group and its switch: a name string, a distributed switch reference and a Network
 * reference. Getters and setters come in pairs with matching annotations.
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
@wsdlName("VsanNetworkConfigPortgroupWithNoRedundancyIssue")
@data
@propertyOrder({
  "host",
  "portgroupName",
  "vds",
  "pg",
  "numPnics",
})
public interface VsanNetworkConfigPortgroupWithNoRedundancyIssue extends
    VsanNetworkConfigBaseIssue {
  // Required HostSystem reference; it is the only reference in this type not marked optional.
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(version3.class)
  public ManagedObjectReference getHost();
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(version3.class)
  public void setHost(ManagedObjectReference val);

  // Optional plain string name, held next to the typed pg reference below.
  @optional
  @versionClass(version3.class)
  public String getPortgroupName();
  @optional
  @versionClass(version3.class)
  public void setPortgroupName(String val);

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

  // Optional reference typed as a Network managed object, alongside the portgroupName string
  // above.
  @managedObjectType(
      "com.vmware.vim.binding.vim.Network")
  @optional
  @versionClass(version3.class)
  public ManagedObjectReference getPg();
  @managedObjectType(
      "com.vmware.vim.binding.vim.Network")
  @optional
  @versionClass(version3.class)
  public void setPg(ManagedObjectReference val);

  // Required primitive count; a long cannot be null, so a value is always present, even if zero.
  @versionClass(version3.class)
  public long getNumPnics();

  @versionClass(version3.class)
  public void setNumPnics(long val);
}
