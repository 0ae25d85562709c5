/*
 * Prints only the inherited dynamic type and properties under the label vim.cns.VolumeSource. The
 * class declares no fields or constructors, so the default constructor is used.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeSource;

public class VolumeSourceImpl extends VolumeSource {
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.cns.VolumeSource) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      // A null property array prints as null, while an empty one prints an opening "[" line
      // followed directly by "   ]".
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
      	 }
         objString.append("   ").append("]");
      }
      // Only one field is printed, so it ends with a bare newline.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

   private static final long serialVersionUID = 1L;
}
