/*
 * Records a host whose vmknic named here is not on a distributed switch, as a subtype of the base
 * network issue; both of its properties are required.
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
@wsdlName("VsanNetworkConfigVsanNotOnVdsIssue")
@data
@propertyOrder({
  "host",
  "vmknic",
})
public interface VsanNetworkConfigVsanNotOnVdsIssue extends VsanNetworkConfigBaseIssue {
  // Required reference annotated with the HostSystem managed object type.
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(version3.class)
  public ManagedObjectReference getHost();
  @managedObjectType(
      "com.vmware.vim.binding.vim.HostSystem")
  @versionClass(version3.class)
  public void setHost(ManagedObjectReference val);

  // Required string, not marked optional, so the issue is expected to name the interface.
  @versionClass(version3.class)
  public String getVmknic();

  @versionClass(version3.class)
  public void setVmknic(String val);
}
