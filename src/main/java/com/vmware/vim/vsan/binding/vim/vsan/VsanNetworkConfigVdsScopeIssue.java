/*
 * Describes an issue scoped to one distributed switch. It splits hosts into two HostSystem
 * reference arrays, members and non-members. The switch reference is required. The host arrays
 * carry a map annotation instead of list, and nothing in this type is marked optional.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanNetworkConfigVdsScopeIssue")
@data
@propertyOrder({
  "vds",
  "memberHosts",
  "nonMemberHosts",
})
public interface VsanNetworkConfigVdsScopeIssue extends VsanNetworkConfigBaseIssue {
  // Required switch reference, annotated with the DistributedVirtualSwitch type.
  @managedObjectType(
      "com.vmware.vim.binding.vim.DistributedVirtualSwitch")
  @versionClass(version3.class)
  public ManagedObjectReference getVds();
  @managedObjectType(
      "com.vmware.vim.binding.vim.DistributedVirtualSwitch")
  @versionClass(version3.class)
  public void setVds(ManagedObjectReference val);

  // HostSystem reference array marked with the map annotation, not the list annotation that array
  // properties in the other types use.
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @map
  @versionClass(version3.class)
  public ManagedObjectReference[] getMemberHosts();
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @map
  @versionClass(version3.class)
  public void setMemberHosts(ManagedObjectReference[] val);

  // Same type and annotations as memberHosts; together the two arrays hold the hosts this issue
  // sorts by switch membership.
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @map
  @versionClass(version3.class)
  public ManagedObjectReference[] getNonMemberHosts();
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @map
  @versionClass(version3.class)
  public void setNonMemberHosts(ManagedObjectReference[] val);
}
