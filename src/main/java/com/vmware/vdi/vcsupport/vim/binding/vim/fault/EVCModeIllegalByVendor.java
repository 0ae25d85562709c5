package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Extends EVCConfigFault, not EVCAdmissionFailed, and carries version3 on the type and every
 * member.
 */
@versionClass(version3.class)
@wsdlName("EVCModeIllegalByVendor")
@propertyOrder({ "clusterCPUVendor", "modeCPUVendor" })
public class EVCModeIllegalByVendor extends EVCConfigFault {
  private static final long serialVersionUID = 1L;

  public EVCModeIllegalByVendor() {
  }

  // EVCConfigFault has only the implicit no-arg constructor, so this constructor cannot set an
  // inherited cause or message. Those stay at whatever that default leaves.
  public EVCModeIllegalByVendor(String clusterCPUVendor, String modeCPUVendor) {
    this.clusterCPUVendor = clusterCPUVendor;
    this.modeCPUVendor = modeCPUVendor;
  }

  @versionClass(version3.class)
  private String clusterCPUVendor;
  @versionClass(version3.class)
  private String modeCPUVendor;

  @versionClass(version3.class)
  public String getClusterCPUVendor() {
    return this.clusterCPUVendor;
  }

  @versionClass(version3.class)
  public void setClusterCPUVendor(String clusterCPUVendor) {
    this.clusterCPUVendor = clusterCPUVendor;
  }

  @versionClass(version3.class)
  public String getModeCPUVendor() {
    return this.modeCPUVendor;
  }

  @versionClass(version3.class)
  public void setModeCPUVendor(String modeCPUVendor) {
    this.modeCPUVendor = modeCPUVendor;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(80);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCModeIllegalByVendor").append(":\n");
    // The cluster vendor comes first here, matching @propertyOrder, and is followed by ",\n"
    // because a field comes after it.
    sb.append("clusterCPUVendor = ").append(this.clusterCPUVendor).append(",\n");
    sb.append("modeCPUVendor = ").append(this.modeCPUVendor).append("\n");
    sb.append("inherited from ").append(super.toString());
    return sb.toString();
  }
}
