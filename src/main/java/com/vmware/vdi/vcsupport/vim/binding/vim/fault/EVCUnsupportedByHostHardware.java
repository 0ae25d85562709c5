package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class)
@wsdlName("EVCUnsupportedByHostHardware")
@propertyOrder({ "host", "hostName" })
public class EVCUnsupportedByHostHardware extends EVCConfigFault {
  private static final long serialVersionUID = 1L;

  public EVCUnsupportedByHostHardware() {
  }

  // Both arrays are kept by reference, with no length or null check. host and hostName are taken
  // exactly as given.
  public EVCUnsupportedByHostHardware(ManagedObjectReference[] host, String[] hostName) {
    this.host = host;
    this.hostName = hostName;
  }

  @versionClass(version6.class)
  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @map
  private ManagedObjectReference[] host;
  @versionClass(version6.class)
  @map
  private String[] hostName;

  @versionClass(version6.class)
  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @map
  public ManagedObjectReference[] getHost() {
    return this.host;
  }

  @versionClass(version6.class)
  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @map
  public void setHost(ManagedObjectReference[] host) {
    this.host = host;
  }

  @versionClass(version6.class)
  @map
  public String[] getHostName() {
    return this.hostName;
  }

  @versionClass(version6.class)
  @map
  public void setHostName(String[] hostName) {
    this.hostName = hostName;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(80);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCUnsupportedByHostHardware").append(":\n");
    // As in EVCModeUnsupportedByHosts, these arrays print as a type and identity hash, not as
    // element lists, and null prints as "null".
    sb.append("host = ").append(this.host).append(",\n");
    sb.append("hostName = ").append(this.hostName).append("\n");
    sb.append("inherited from ").append(super.toString());
    return sb.toString();
  }
}
