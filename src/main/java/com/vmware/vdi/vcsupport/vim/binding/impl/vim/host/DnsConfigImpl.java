/*
 * Carries a host's DNS settings as a mutable value object: the constructors or setters store each
 * value, the getters hand it back unchanged, and toString prints one field per line followed by
 * the parent's text. No setter validates or copies its argument, and no call has to come before
 * another.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DnsConfig;

/**
 * Holds DNS settings. dhcp is a primitive and reads false until set; the strings and arrays may be
 * null.
 */
public class DnsConfigImpl extends DnsConfig {

  /**
   * Keep this value while the serialized fields stay compatible, since changing it makes instances
   * serialized earlier fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  private boolean dhcp;
  private String virtualNicDevice;
  private String hostName;
  private String domainName;
  private String[] address;
  private String[] searchDomain;

  /**
   * Every reference field starts null here, so a caller that iterates getAddress or
   * getSearchDomain must check for null first.
   */
  public DnsConfigImpl() {}

  public DnsConfigImpl(boolean dhcp, String virtualNicDevice, String hostName, String domainName,
      String[] address, String[] searchDomain) {
    this.dhcp = dhcp;
    this.virtualNicDevice = virtualNicDevice;
    this.hostName = hostName;
    this.domainName = domainName;
    // Both arrays are kept by reference, and the getters return those same arrays.
    this.address = address;
    this.searchDomain = searchDomain;
  }

  @Override
  public boolean isDhcp() {
    return this.dhcp;
  }

  @Override
  public void setDhcp(boolean dhcp) {
    this.dhcp = dhcp;
  }

  @Override
  public String getVirtualNicDevice() {
    return this.virtualNicDevice;
  }

  @Override
  public void setVirtualNicDevice(String virtualNicDevice) {
    this.virtualNicDevice = virtualNicDevice;
  }

  @Override
  public String getHostName() {
    return this.hostName;
  }

  @Override
  public void setHostName(String hostName) {
    this.hostName = hostName;
  }

  @Override
  public String getDomainName() {
    return this.domainName;
  }

  @Override
  public void setDomainName(String domainName) {
    this.domainName = domainName;
  }

  @Override
  public String[] getAddress() {
    return this.address;
  }

  /**
   * A null array is accepted, and later writes the caller makes into the array show through
   * getAddress.
   */
  @Override
  public void setAddress(String[] address) {
    this.address = address;
  }

  @Override
  public String[] getSearchDomain() {
    return this.searchDomain;
  }

  @Override
  public void setSearchDomain(String[] searchDomain) {
    this.searchDomain = searchDomain;
  }

  public String toString() {
    // 240 is only the starting capacity; the builder grows as needed.
    StringBuilder sb = new StringBuilder(240);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.DnsConfigImpl");
    sb.append(":\n");
    sb.append("dhcp = ");
    // A boolean appends as the text "true" or "false".
    sb.append(this.dhcp);
    sb.append(",\n");
    sb.append("virtualNicDevice = ");
    // A null string appends as the text "null", so it looks the same as a name that is literally
    // "null".
    sb.append(this.virtualNicDevice);
    sb.append(",\n");
    sb.append("hostName = ");
    sb.append(this.hostName);
    sb.append(",\n");
    sb.append("domainName = ");
    sb.append(this.domainName);
    sb.append(",\n");
    sb.append("address = ");
    // Arrays print as type and identity hash, not the addresses or domains they hold.
    sb.append(this.address);
    sb.append(",\n");
    sb.append("searchDomain = ");
    sb.append(this.searchDomain);
    sb.append("\ninherited from ");
    sb.append(super.toString());
    return sb.toString();
  }
}
