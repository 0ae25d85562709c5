/*
 * Holds an interval-based protection policy: the inherited enabled, quiescedType and
 * quiescingFrequency settings plus a count of minutes between data captures. The full constructor
 * hands the first three values to the ProtectionPolicyInfo constructor and stores minutes itself.
 * toString prints all four values after the inherited dynamic data.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Data type for describing a group's interval protection policy.
 *
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpIntervalProtectionPolicyInfo")
@data
@propertyOrder({"minutes"})
public class IntervalProtectionPolicyInfo extends ProtectionPolicyInfo {
  private static final long serialVersionUID = 1L;

  // Primitive int, so it is never null and is 0 after the no-argument constructor; nothing rejects
  // zero or negative values.
  public int minutes;

  public IntervalProtectionPolicyInfo() {
  }

  public IntervalProtectionPolicyInfo(
      boolean enabled,
      String quiescedType,
      Integer quiescingFrequency,
      int minutes) {
    // Java requires the superclass constructor call to come first, so the inherited values are set
    // before this.minutes.
    super(
      enabled,
      quiescedType,
      quiescingFrequency);
    this.minutes = minutes;
  }

  /**
   * Minutes between instances of data capture.
   */
  @versionClass(version11.class)
  public int getMinutes() {
    return this.minutes;
  }

  /**
   * Minutes between instances of data capture.
   */
  @versionClass(version11.class)
  public void setMinutes(int minutes) {
    this.minutes = minutes;
  }

  public String toString() {
    StringBuilder objString = new StringBuilder(240);
    objString.append("(vim.vsandp." + "IntervalProtectionPolicyInfo" + ") {\n");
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
    // The three inherited values are read through their getters, in the same order the constructor
    // takes them.
    objString.append("   ").append("enabled").append(" = ").append(
      isEnabled()).append(",\n");
    objString.append("   ").append("quiescedType").append(" = ").append(
      getQuiescedType()).append(",\n");
      objString.append("   ").append("quiescingFrequency").append(" = ").append(
        getQuiescingFrequency()).append(",\n");
    // minutes is the last field, so it ends with a newline rather than a comma.
    objString.append("   ").append("minutes").append(" = ").append(
      getMinutes()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
