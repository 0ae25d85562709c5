/*
 * Marks local vSAN storage as one kind of Location. It adds no fields, so its only behavior is a
 * toString that labels the dump with this type and prints the inherited dynamic type and
 * properties.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Data type describing local vSAN storage.
 *
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpLocalVsanLocation")
@data
public class LocalVsanLocation extends Location {
  /**
   * Fixed at 1 so Java serialization accepts stored forms of this class; changing it makes earlier
   * serialized objects fail to deserialize.
   */
  private static final long serialVersionUID = 1L;


  public String toString() {
    StringBuilder objString = new StringBuilder(80);
    // The type label is the only part of this dump that differs from a Location dump, because both
    // print the same inherited data.
    objString.append("(vim.vsandp." + "LocalVsanLocation" + ") {\n");
    objString.append("   ").append("dynamicType").append(" = ").append(
      getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty").append(" = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      // Each dynamic property takes one line behind six spaces, and every one except the last gets
      // a trailing comma.
      for (int i = 0; i < getDynamicProperty().length; ++i) {
        objString.append("      ").append(
          StringUtil.indent("" + getDynamicProperty()[i], true));
        if (i < getDynamicProperty().length - 1) objString.append(",");
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
