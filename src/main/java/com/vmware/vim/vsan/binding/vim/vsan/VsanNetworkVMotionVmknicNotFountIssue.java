/*
 * Records a host that has no vMotion vmknic, as a subtype of the base network issue, through a
 * single required HostSystem reference.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanNetworkVMotionVmknicNotFountIssue")
@data
@propertyOrder("hostWithoutVmotionVmknic")
public interface VsanNetworkVMotionVmknicNotFountIssue extends VsanNetworkConfigBaseIssue {
  /**
   * Required, not marked optional; the getter and setter share the HostSystem type annotation.
   */
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(version3.class)
  public ManagedObjectReference getHostWithoutVmotionVmknic();
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(version3.class)
  public void setHostWithoutVmotionVmknic(ManagedObjectReference val);
}
