/*
 * Holds no fields beyond the inherited dynamic type and property list; toString renders just those
 * two inherited values as a braced, indented text block headed by the type tag.
 */
package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class RequirementImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements com.vmware.vim.binding.pbm.placement.Requirement {
  private static final long serialVersionUID = 1L;

  @Override
  public String toString() {
    StringBuilder objString = new StringBuilder(80);
    objString.append("(pbm.placement.Requirement) {\n");
    objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    if (this.getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      // Commas follow every element but the last, so three properties get commas after indices 0
      // and 1; a null element prints as the text null.
      for (int i = 0; i < this.getDynamicProperty().length; ++i) {
        objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
        if (i < this.getDynamicProperty().length - 1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append("\n").append("}");
    return objString.toString();
  }
}
