package com.vmware.vim.binding.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.UserSearchResult;
import com.vmware.vim.binding.vim.host.Capability;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/*
 * The HostInfo data class groups host information used by the
 * profile engine.
 */
@data
@versionClass(version6.class)
@wsdlName("ProfileHostProfileEngineHostInfo")
@propertyOrder({ "capability", "config", "userAccount", "portgroupInfo", "permission", "role", "extension", "agentVmDatastoreName", "agentVmNetworkName",})
@internal
public class HostInfo extends DynamicDataImpl
{
  private static final long serialVersionUID = 1L;
  /*
   * Capabilities of the host system.
   *
   * @see #getCapability
   */
  public Capability capability;
  /*
   * Software configuration pertaining to hosts.
   *
   * @see #getConfig
   */
  public ConfigInfo config;
  /*
   * List of users accounts.
   *
   * @see #getUserAccount
   */
  public UserSearchResult[] userAccount;
  /*
   * List of distributed virtual portgroups.
   *
   * @see #getPortgroupInfo
   */
  public DvPortgroupInfo[] portgroupInfo;
  /*
   * List of permissions defined for the host system.
   *
   * @see #getPermission
   */
  public AuthorizationManager.Permission[] permission;
  /*
   * List of user defined roles for a host system.
   *
   * @see #getRole
   */
  public AuthorizationManager.Role[] role;

  /*
   * List of extensions
   *
   * @see #getExtension
   */
  public Extension[] extension;

  /*
   * Name of datastore to place the agent vm on.
   *
   * @see #getAgentVmDatastoreName
   */
  public String agentVmDatastoreName;

  /*
   * Name of network to connect the agent vm on.
   *
   * @see #getAgentVmNetworkName
   */
  public String agentVmNetworkName;

  public HostInfo() {
  }

  // Parameters follow the propertyOrder sequence. Every property is marked optional, so any
  // argument may be null. Arrays are kept by reference, not copied.
  public HostInfo(
      final Capability capability,
      final ConfigInfo config,
      final UserSearchResult[] userAccount,
      final DvPortgroupInfo[] portgroupInfo,
      final AuthorizationManager.Permission[] permission,
      final AuthorizationManager.Role[] role,
      final Extension[] extension,
      final String agentVmDatastoreName,
      final String agentVmNetworkName) {
    this.capability = capability;
    this.config = config;
    this.userAccount = userAccount;
    this.portgroupInfo = portgroupInfo;
    this.permission = permission;
    this.role = role;
    this.extension = extension;
    this.agentVmDatastoreName = agentVmDatastoreName;
    this.agentVmNetworkName = agentVmNetworkName;
  }

  /*
   * Capabilities of the host system.
   */
  @optional
  @versionClass(version6.class)
  public Capability getCapability() {
    return capability;
  }

  /*
   * Capabilities of the host system.
   *
   * @param capability The new capability to be set on this instance.
   *
   * @see #getCapability
   */
  @optional
  @versionClass(version6.class)
  public void setCapability(final Capability capability) {
    this.capability = capability;
  }

  /*
   * Software configuration pertaining to hosts.
   */
  @optional
  @versionClass(version6.class)
  public ConfigInfo getConfig() {
    return config;
  }

  /*
   * Software configuration pertaining to hosts.
   *
   * @param config The new config to be set on this instance.
   *
   * @see #getConfig
   */
  @optional
  @versionClass(version6.class)
  public void setConfig(final ConfigInfo config) {
    this.config = config;
  }

  /*
   * List of users accounts.
   */
  @list
  @optional
  @versionClass(version6.class)
  public UserSearchResult[] getUserAccount() {
    return userAccount;
  }

  /*
   * List of users accounts.
   *
   * @param userAccount The new userAccount to be set on this instance.
   *
   * @see #getUserAccount
   */
  @list
  @optional
  @versionClass(version6.class)
  public void setUserAccount(final UserSearchResult[] userAccount) {
    this.userAccount = userAccount;
  }

  /*
   * List of distributed virtual portgroups.
   */
  @list
  @optional
  @versionClass(version6.class)
  public DvPortgroupInfo[] getPortgroupInfo() {
    return portgroupInfo;
  }

  /*
   * List of distributed virtual portgroups.
   *
   * @param portgroupInfo The new portgroupInfo to be set on this instance.
   *
   * @see #getPortgroupInfo
   */
  @list
  @optional
  @versionClass(version6.class)
  public void setPortgroupInfo(final DvPortgroupInfo[] portgroupInfo) {
    this.portgroupInfo = portgroupInfo;
  }

  /*
   * List of permissions defined for the host system.
   */
  @list
  @optional
  @versionClass(version6.class)
  public AuthorizationManager.Permission[] getPermission() {
    return permission;
  }

  /*
   * List of permissions defined for the host system.
   *
   * @param permission The new permission to be set on this instance.
   *
   * @see #getPermission
   */
  @list
  @optional
  @versionClass(version6.class)
  public void setPermission(final AuthorizationManager.Permission[] permission) {
    this.permission = permission;
  }

  /*
   * List of user defined roles for a host system.
   */
  @list
  @optional
  @versionClass(version6.class)
  public AuthorizationManager.Role[] getRole() {
    return role;
  }

  /*
   * List of user defined roles for a host system.
   *
   * @param role The new role to be set on this instance.
   *
   * @see #getRole
   */
  @list
  @optional
  @versionClass(version6.class)
  public void setRole(final AuthorizationManager.Role[] role) {
    this.role = role;
  }

  /*
   * List of extensions for a host system.
   */
  @map
  @optional
  @versionClass(version7.class)
  public Extension[] getExtension() {
    // Extension is tagged version7 while the class and the earlier properties are version6. It is
    // a map-marked array, whereas the earlier arrays are list-marked.
    return extension;
  }

  /*
   * List of extensions for a host system.
   *
   * @param extension The new extension to be set on this instance.
   *
   * @see #getExtension
   */
  @map
  @optional
  @versionClass(version7.class)
  public void setExtension(final Extension[] extension) {
    this.extension = extension;
  }

  /*
   * Name of datastore to place the agent vm on.
   */
  @optional
  @versionClass(version8.class)
  public String getAgentVmDatastoreName() {
    // Both agent VM names are tagged version8, later than every other property here. Either may be
    // null.
    return agentVmDatastoreName;
  }

  /*
   * Name of datastore to place the agent vm on.
   *
   * @param agentVmDatastoreName The new agentVmDatastoreName to be set on this instance.
   *
   * @see #getAgentVmDatastoreName
   */
  @optional
  @versionClass(version8.class)
  public void setAgentVmDatastoreName(final String agentVmDatastoreName) {
    this.agentVmDatastoreName = agentVmDatastoreName;
  }

  /*
   * Name of network to connect the agent vm on.
   */
  @optional
  @versionClass(version8.class)
  public String getAgentVmNetworkName() {
    return agentVmNetworkName;
  }

  /*
   * Name of network to connect the agent vm on.
   *
   * @param agentVmNetworkName The new agentVmNetworkName to be set on this instance.
   *
   * @see #getAgentVmNetworkName
   */
  @optional
  @versionClass(version8.class)
  public void setAgentVmNetworkName(final String agentVmNetworkName) {
    this.agentVmNetworkName = agentVmNetworkName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // 440 is only the starting capacity. Large arrays such as userAccount or permission make the
    // builder grow.
    final StringBuilder objString = new StringBuilder(440);
    objString.append(
      "(vim.profile.host.profileEngine.HostInfo) {\n"
    );
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ")
    .append(getDynamicProperty() == null ? "null" :
      "(" + "evdatix.DynamicProperty" + ") [\n");
    if (getDynamicProperty() != null) {
        for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ").append("]");
    }
    // The comma after dynamicProperty is written unconditionally, so capability always begins a
    // new line.
    objString.append(",\n");
    objString.append("   ").append("capability = ");
    // Nested objects are indented with false as the second argument. Array elements pass true.
    objString.append(getCapability() == null ? "null" : StringUtil.indent(getCapability() + "", false));
    objString.append(",\n");
    objString.append("   ").append("config = ");
    objString.append(getConfig() == null ? "null" : StringUtil.indent(getConfig() + "", false));
    objString.append(",\n");
    // Each array field follows the same pattern. Null prints null, empty prints a bare bracket
    // pair, and n elements print n lines with commas after the first n-1.
    objString.append("   ").append("userAccount = ")
    .append(getUserAccount() == null ? "null" :
      "(" + "vim.UserSearchResult" + ") [\n");
    if (getUserAccount() != null) {
        for (int i = 0; i < getUserAccount().length; i++) {
            objString.append("      ").append(StringUtil.indent(getUserAccount()[i] + "", true));
            if (i < getUserAccount().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("portgroupInfo = ")
    .append(getPortgroupInfo() == null ? "null" :
      "(" + "vim.profile.host.profileEngine.DvPortgroupInfo" + ") [\n");
    if (getPortgroupInfo() != null) {
        for (int i = 0; i < getPortgroupInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent(getPortgroupInfo()[i] + "", true));
            if (i < getPortgroupInfo().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ").append("]");
    }
    objString.append(",\n");
    // The printed label is vim.Permission, not the Java name AuthorizationManager.Permission.
    // Searches of log output must use this label.
    objString.append("   ").append("permission = ")
    .append(getPermission() == null ? "null" :
      "(" + "vim.Permission" + ") [\n");
    if (getPermission() != null) {
        for (int i = 0; i < getPermission().length; i++) {
            objString.append("      ").append(StringUtil.indent(getPermission()[i] + "", true));
            if (i < getPermission().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ").append("]");
    }
    objString.append(",\n");
    // The same applies to roles: the label printed is vim.Role rather than the nested Java class
    // name.
    objString.append("   ").append("role = ")
    .append(getRole() == null ? "null" :
      "(" + "vim.Role" + ") [\n");
    if (getRole() != null) {
        for (int i = 0; i < getRole().length; i++) {
            objString.append("      ").append(StringUtil.indent(getRole()[i] + "", true));
            if (i < getRole().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ").append("]");
    }
    objString.append(",\n");
    objString.append("   ").append("extension = ")
    .append(getExtension() == null ? "null" :
      "(" + "vim.Extension" + ") [\n");
    if (getExtension() != null) {
        for (int i = 0; i < getExtension().length; i++) {
            objString.append("      ").append(StringUtil.indent(getExtension()[i] + "", true));
            if (i < getExtension().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ").append("]");
    }
    objString.append(",\n");
    // Strings are appended without a null check. A missing datastore name prints the text null.
    objString.append("   ").append("agentVmDatastoreName = ").
      append(getAgentVmDatastoreName()).append(",\n");
    // This is the last field, so unlike the one above it ends without ",\n". A field added after
    // it must add that separator here.
    objString.append("   ").append("agentVmNetworkName = ").
      append(getAgentVmNetworkName());
    objString.append("\n}");
    return objString.toString();
  }

}
