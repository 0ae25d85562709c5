/*
 * Declares an identity-settings data object with no fields of its own. It holds only the dynamic
 * type and properties inherited from DynamicDataImpl, and its toString prints just those two.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("CustomizationIdentitySettings")
@data
public class IdentitySettings extends DynamicDataImpl
{
  private static final long serialVersionUID = 1L;

  public IdentitySettings()
  {
  }

  public String toString()
  {
    // 80 is only a starting capacity. Many dynamic properties grow the builder past it.
    StringBuilder objString = new StringBuilder(80);
    objString.append("(vim.vm.customization.IdentitySettings) {\n");
    objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   " + "dynamicProperty = ");
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [").append("\n");
      // Properties are joined with commas, with none after the last. A null array prints null, and
      // an empty one prints an empty bracket pair split over two lines.
      for (int i=0; i< getDynamicProperty().length; i++) {
        objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

        if (i < (getDynamicProperty().length - 1)) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append("\n");
    objString.append("}");

    return objString.toString();
  }
}
