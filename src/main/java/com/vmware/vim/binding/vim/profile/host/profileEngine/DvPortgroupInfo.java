package com.vmware.vim.binding.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/*
 * Provides information about a distributed virtual switch portgroup
 * and its ports.
 */
@data
@versionClass(version6.class)
@wsdlName("ProfileHostProfileEngineDvPortgroupInfo")
@propertyOrder({ "config", "portKeys", })
@internal
public class DvPortgroupInfo extends DynamicDataImpl
{
  private static final long serialVersionUID = 1L;
  /*
   * Configuration information for the described portgroup.
   *
   * @see #getConfig
   */
  public DistributedVirtualPortgroup.ConfigInfo config;
  /*
   * The set of DistributedVirtualPort keys that comprise the portgroup.
   *
   * @see #getPortKeys
   */
  public String[] portKeys;


  public DvPortgroupInfo() {
  }

  // Arguments follow the propertyOrder sequence, config then portKeys. The array is stored by
  // reference, not copied.
  public DvPortgroupInfo(
      final DistributedVirtualPortgroup.ConfigInfo config,
      final String[] portKeys) {
    this.config = config;
    this.portKeys = portKeys;
  }

  /*
   * Configuration information for the described portgroup.
   */
  @optional
  @versionClass(version6.class)
  public DistributedVirtualPortgroup.ConfigInfo getConfig() {
    return config;
  }

  /*
   * Configuration information for the described portgroup.
   *
   * @param config The new config to be set on this instance.
   *
   * @see #getConfig
   */
  @optional
  @versionClass(version6.class)
  public void setConfig(final DistributedVirtualPortgroup.ConfigInfo config) {
    this.config = config;
  }

  /*
   * The set of DistributedVirtualPort keys that comprise the portgroup.
   */
  @map
  @optional
  @versionClass(version6.class)
  public String[] getPortKeys() {
    // This returns the stored array itself, so changes to it alter this instance. The property is
    // marked map, unlike the list-marked arrays elsewhere.
    return portKeys;
  }

  /*
   * The set of DistributedVirtualPort keys that comprise the portgroup.
   *
   * @param portKeys The new portKeys to be set on this instance.
   *
   * @see #getPortKeys
   */
  @map
  @optional
  @versionClass(version6.class)
  public void setPortKeys(final String[] portKeys) {
    this.portKeys = portKeys;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // 160 is a starting capacity only. A long portKeys array makes the builder grow past it.
    final StringBuilder objString = new StringBuilder(160);
    objString.append(
      "(vim.profile.host.profileEngine.DvPortgroupInfo) {\n"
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
    // This separator is written even when dynamicProperty is null, which keeps config on its own
    // line.
    objString.append(",\n");
    objString.append("   ").append("config = ");
    // Config is nested data, so its text is indented. A null config prints the literal null.
    objString.append(getConfig() == null ? "null" : StringUtil.indent(getConfig() + "", false));
    objString.append(",\n");
    // The label STRING marks a plain string array. For example, keys a and b print as two lines,
    // with a comma after the first.
    objString.append("   ").append("portKeys = ")
    .append(getPortKeys() == null ? "null" :
      "(" + "STRING" + ") [\n");
    if (getPortKeys() != null) {
        for (int i = 0; i < getPortKeys().length; i++) {
            // Keys are appended as they are, without the indent used for nested objects. A null
            // key prints as null.
            objString.append("      ").append(getPortKeys()[i]);
            if (i < getPortKeys().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
        }
        objString.append("   ").append("]");
    }
    // PortKeys is the last field, so no comma precedes the closing brace. A new trailing field
    // must add one.
    objString.append("\n}");
    return objString.toString();
  }

}
