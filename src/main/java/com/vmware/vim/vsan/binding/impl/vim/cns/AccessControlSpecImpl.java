/*
 * Data object with no fields of its own beyond those inherited from DynamicDataImpl. toString
 * prints its type name, dynamic type and dynamic properties in the same layout the other binding
 * classes here use.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.AccessControlSpec;

public class AccessControlSpecImpl extends DynamicDataImpl
   implements AccessControlSpec {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The builder starts at 80 characters because only the inherited members are printed; it
      // grows if needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.cns.AccessControlSpec)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma follows the property list because it is the last entry.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
