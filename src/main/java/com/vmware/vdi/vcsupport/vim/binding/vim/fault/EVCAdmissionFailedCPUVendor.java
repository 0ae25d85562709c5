package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedCPUVendor")
@propertyOrder({ "clusterCPUVendor", "hostCPUVendor" })
public class EVCAdmissionFailedCPUVendor extends EVCAdmissionFailed {
  private static final long serialVersionUID = 1L;

  public EVCAdmissionFailedCPUVendor() {
  }

  // Both vendor strings are stored as given, with no check, so either may be null.
  public EVCAdmissionFailedCPUVendor(String faultCause, String faultMessage, String clusterCPUVendor,
      String hostCPUVendor) {
    super(faultCause, faultMessage);
    this.clusterCPUVendor = clusterCPUVendor;
    this.hostCPUVendor = hostCPUVendor;
  }

  @versionClass(version5.class)
  private String clusterCPUVendor;
  @versionClass(version5.class)
  private String hostCPUVendor;

  @versionClass(version5.class)
  public String getClusterCPUVendor() {
    return this.clusterCPUVendor;
  }

  @versionClass(version5.class)
  public void setClusterCPUVendor(String clusterCPUVendor) {
    this.clusterCPUVendor = clusterCPUVendor;
  }

  @versionClass(version5.class)
  public String getHostCPUVendor() {
    return this.hostCPUVendor;
  }

  @versionClass(version5.class)
  public void setHostCPUVendor(String hostCPUVendor) {
    this.hostCPUVendor = hostCPUVendor;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(80);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCAdmissionFailedCPUVendor").append(":\n");
    // Fields are joined with ",\n", and only the last one ends with a bare newline.
    sb.append("clusterCPUVendor = ").append(this.clusterCPUVendor).append(",\n");
    sb.append("hostCPUVendor = ").append(this.hostCPUVendor).append("\n");
    sb.append("inherited from ").append(super.toString());
    return sb.toString();
  }
}
