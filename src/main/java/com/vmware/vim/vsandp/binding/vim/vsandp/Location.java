/*
 * Serves as the common base for storage location types, with LocalVsanLocation as a subclass. It
 * adds no fields to DynamicDataImpl, and its toString prints only the inherited dynamic type and
 * the dynamic property list.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Superclass for different storage locations.
 *
 *
 */
@versionClass(version11.class)
@wsdlName("VsanDpLocation")
@data
public class Location extends DynamicDataImpl {
  private static final long serialVersionUID = 1L;


  public String toString() {
    // 80 is only an initial capacity for the builder.
    StringBuilder objString = new StringBuilder(80);
    objString.append("(vim.vsandp." + "Location" + ") {\n");
    objString.append("   ").append("dynamicType").append(" = ").append(
      getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty").append(" = ");
    // A null property array prints as null; an empty one prints the opening line and then the
    // closing bracket with nothing between them.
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
    // No comma after the list, because no field follows it.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
