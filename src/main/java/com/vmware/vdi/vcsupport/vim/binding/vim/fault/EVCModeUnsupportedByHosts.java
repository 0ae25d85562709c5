/*
 * Holds a fault with an optional EVC mode string and two optional arrays, one of host references
 * and one of host names. The values come in through the three-argument constructor or the setters,
 * and each getter returns its field unchanged. toString prints the three own fields in
 * propertyOrder order and then appends the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("EVCModeUnsupportedByHosts")
@propertyOrder({ "evcMode", "host", "hostName" })
public class EVCModeUnsupportedByHosts extends EVCConfigFault {
  private static final long serialVersionUID = 1L;

  // All three fields stay null until the setters fill them.
  public EVCModeUnsupportedByHosts() {
  }

  // The arrays are stored as passed, not copied, so later changes by the caller show through. The
  // getters also hand back these same arrays.
  public EVCModeUnsupportedByHosts(String evcMode, ManagedObjectReference[] host, String[] hostName) {
    // No arguments go to EVCConfigFault, so only its no-arg constructor runs implicitly and its
    // own fields keep their defaults.
    this.evcMode = evcMode;
    this.host = host;
    this.hostName = hostName;
  }

  @optional
  @versionClass(version5.class)
  private String evcMode;
  // host and hostName are kept separately, and nothing in this class checks that their lengths
  // match.
  @optional
  @versionClass(version5.class)
  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @map
  private ManagedObjectReference[] host;
  @optional
  @versionClass(version5.class)
  @map
  private String[] hostName;

  @optional
  @versionClass(version5.class)
  public String getEvcMode() {
    return this.evcMode;
  }

  @optional
  @versionClass(version5.class)
  public void setEvcMode(String evcMode) {
    this.evcMode = evcMode;
  }

  @optional
  @versionClass(version5.class)
  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @map
  public ManagedObjectReference[] getHost() {
    return this.host;
  }

  @optional
  @versionClass(version5.class)
  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @map
  public void setHost(ManagedObjectReference[] host) {
    this.host = host;
  }

  @optional
  @versionClass(version5.class)
  @map
  public String[] getHostName() {
    return this.hostName;
  }

  @optional
  @versionClass(version5.class)
  @map
  public void setHostName(String[] hostName) {
    this.hostName = hostName;
  }

  public String toString() {
    // 120 is only a starting capacity, so longer field text just grows the builder.
    StringBuilder sb = new StringBuilder(120);
    sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCModeUnsupportedByHosts").append(":\n");
    sb.append("evcMode = ").append(this.evcMode).append(",\n");
    // An array appends through Object.toString, which gives its type and identity hash rather than
    // its elements. A null array prints as "null".
    sb.append("host = ").append(this.host).append(",\n");
    // hostName is the last own field, so its line ends in "\n" without a comma before the
    // inherited text.
    sb.append("hostName = ").append(this.hostName).append("\n");
    sb.append("inherited from ").append(super.toString());
    return sb.toString();
  }
}
