package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DnsConfigSpec;
import com.vmware.vim.binding.vim.host.VirtualNicConnection;

/**
 * Adds a virtual NIC connection to the DNS settings. Every other field lives in DnsConfigImpl.
 */
public class DnsConfigSpecImpl extends DnsConfigSpec {

  private static final long serialVersionUID = 1L;

  private VirtualNicConnection virtualNicConnection;

  public DnsConfigSpecImpl() {}

  public DnsConfigSpecImpl(boolean dhcp, String virtualNicDevice, String hostName, String domainName,
      String[] address, String[] searchDomain, VirtualNicConnection virtualNicConnection) {
    // Sets the six inherited fields first; Java requires the super call to come before this
    // class's own assignment.
    super(dhcp, virtualNicDevice, hostName, domainName, null, address, searchDomain, virtualNicConnection, null);
    this.virtualNicConnection = virtualNicConnection;
  }

  @Override
  public VirtualNicConnection getVirtualNicConnection() {
    return this.virtualNicConnection;
  }

  @Override
  public void setVirtualNicConnection(VirtualNicConnection virtualNicConnection) {
    this.virtualNicConnection = virtualNicConnection;
  }

  /**
   * Prints only virtualNicConnection here. The inherited DNS fields appear after "inherited from",
   * via DnsConfigImpl.toString, which in turn appends DynamicDataImpl's text.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder(40);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DnsConfigSpecImpl");
    sb.append(":\n");
    sb.append("virtualNicConnection = ");
    if (this.virtualNicConnection == null) {
      sb.append("null");
    } else {
      sb.append(this.virtualNicConnection.getClass().getName()).append("@").append(
          Integer.toHexString(this.virtualNicConnection.hashCode()));
    }
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }

}
