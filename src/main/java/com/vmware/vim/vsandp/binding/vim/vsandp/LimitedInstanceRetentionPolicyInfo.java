/*
 * Describes a retention policy that keeps a fixed number of instances, stored as a single int on
 * top of RetentionPolicyInfo. The constructors, getter and setter read and write that field
 * directly, and toString prints it after the inherited dynamic data.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Data type to describe a limited instance retention policy for a mirror group.
 * Only ever n copies of data are stored in vSAN.
 *
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpLimitedInstanceRetentionPolicyInfo")
@data
@propertyOrder({"numInstances"})
public class LimitedInstanceRetentionPolicyInfo extends RetentionPolicyInfo {
  private static final long serialVersionUID = 1L;

  // Defaults to 0 with the no-argument constructor; any int, including 0 or a negative value, is
  // stored as given because nothing validates it.
  public int numInstances;

  public LimitedInstanceRetentionPolicyInfo() {
  }

  // Only numInstances is set here; the implicit call to the no-argument RetentionPolicyInfo
  // constructor runs first.
  public LimitedInstanceRetentionPolicyInfo(int numInstances) {
    this.numInstances = numInstances;
  }

  /**
   * Number of instances to be retained.
   */
  @versionClass(version11.class)
  public int getNumInstances() {
    return this.numInstances;
  }

  /**
   * Number of instances to be retained.
   */
  @versionClass(version11.class)
  public void setNumInstances(int numInstances) {
    this.numInstances = numInstances;
  }

  public String toString() {
    // 120 is just an initial capacity for the builder.
    StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.vsandp."
      + "LimitedInstanceRetentionPolicyInfo" + ") {\n");
    objString.append("   ").append("dynamicType").append(" = ").append(
      getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty").append(" = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; ++i) {
        objString.append("      ").append(
          StringUtil.indent("" + getDynamicProperty()[i], true));
        if (i < getDynamicProperty().length - 1) objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // An int prints as its decimal value, so the dump shows 0 rather than null when the count was
    // never set.
    objString.append("   ").append("numInstances").append(" = ").append(
      getNumInstances()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
