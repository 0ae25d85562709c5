/*
 * Adds no properties of its own to BaseIndependentFilterSpec and only overrides toString, which
 * renders the inherited dynamic type and dynamic property array as an indented, bracketed text
 * block.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0_2_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Independent filter spec without any properties of its own.
 */
@versionClass(v7_0_2_1.class)
@wsdlName("VirtualMachineEmptyIndependentFilterSpec")
@data
public class EmptyIndependentFilterSpec extends BaseIndependentFilterSpec {
   private static final long serialVersionUID = 1L;

   /** Returns a string representation of this object */
   @Override
   public String toString() {
      // The capacity of 80 is only a sizing hint; the builder grows when the property list is
      // longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.EmptyIndependentFilterSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints an opening bracket line followed
      // directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // With two properties, only the first gets a trailing comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
