/*
 * Holds local protection details: five values inherited from ProtectionInfo (state, current error,
 * protection policy, retention policy and series) plus an array of GroupInstanceData. The full
 * constructor passes the five inherited values to the ProtectionInfo constructor and stores the
 * array itself. toString prints every value, nesting each object through its own toString and
 * listing the array one element per line.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Data object type for holding local protection information.
 *
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpLocalProtectionInfo")
@data
@propertyOrder({"instance"})
public class LocalProtectionInfo extends ProtectionInfo {
  private static final long serialVersionUID = 1L;

  // Stored by reference with no copy, so a null array, an empty array and null elements are all
  // kept exactly as given.
  public GroupInstanceData[] instance;

  public LocalProtectionInfo() {
  }

  public LocalProtectionInfo(
      String state,
      Exception currentError,
      ProtectionPolicyInfo protectionPolicy,
      RetentionPolicyInfo retentionPolicy,
      SeriesInfo series,
      GroupInstanceData[] instance) {
    // The five inherited values go to ProtectionInfo in the order they are received, and instance
    // is set only after that call returns.
    super(
      state,
      currentError,
      protectionPolicy,
      retentionPolicy,
      series);
    this.instance = instance;
  }

  /**
   * Set of all instances in the protection group.
   */
  @map
  @optional
  @versionClass(version11.class)
  public GroupInstanceData[] getInstance() {
    return this.instance;
  }

  /**
   * Set of all instances in the protection group.
   */
  @map
  @optional
  @versionClass(version11.class)
  public void setInstance(GroupInstanceData[] instance) {
    this.instance = instance;
  }

  public String toString() {
    // 320 is an initial capacity; the builder grows past it when the nested dumps are longer.
    StringBuilder objString = new StringBuilder(320);
    objString.append("(vim.vsandp." + "LocalProtectionInfo" + ") {\n");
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
    // state is appended directly. currentError, both policies and series each get a null check and
    // are otherwise nested through StringUtil.indent.
    objString.append("   ").append("state").append(" = ").append(
      getState()).append(",\n");
    objString.append("   ").append("currentError").append(" = ");
    if (getCurrentError() == null) {
      objString.append("null");
    } else {
      // The error is printed with its own toString, so the text depends on the exception class it
      // holds.
      objString.append(StringUtil.indent("" + getCurrentError(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("protectionPolicy").append(" = ");
    if (getProtectionPolicy() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getProtectionPolicy(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("retentionPolicy").append(" = ");
    if (getRetentionPolicy() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getRetentionPolicy(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("series").append(" = ");
    if (getSeries() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getSeries(), false));
    }
    objString.append(",\n");
    objString.append("   ").append("instance").append(" = ");
    // Each GroupInstanceData is shown through its toString and StringUtil.indent. With two
    // elements, the first line gets a comma and the second does not.
    if (getInstance() == null) {
      objString.append("null");
    } else {
      objString.append("(vim.vsandp.GroupInstanceData) [\n");
      for (int i = 0; i < getInstance().length; ++i) {
        objString.append("      ").append(
            StringUtil.indent("" + getInstance()[i], true));
          if (i < getInstance().length - 1) objString.append(",");
          objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // The instance block is the last field, so the dump ends with a newline and a closing brace
    // rather than a comma.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
