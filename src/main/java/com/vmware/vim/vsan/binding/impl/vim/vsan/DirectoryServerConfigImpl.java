/*
 * Carries no fields beyond those it inherits from DynamicDataImpl, so its text form lists only the
 * dynamic type and the dynamic property entries.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DirectoryServerConfig;

public class DirectoryServerConfigImpl extends DynamicDataImpl
      implements DirectoryServerConfig {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is only an initial size; the builder grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsan.DirectoryServerConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString
               .append(
                  StringUtil
                     .indent(
                        (new StringBuilder())
                           .append(getDynamicProperty()[i]).toString(),
                        true));
            // Entries are separated by commas with none after the last, so a single property
            // prints with no trailing comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // dynamicProperty is the last field here, so it ends with a newline rather than a comma
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
