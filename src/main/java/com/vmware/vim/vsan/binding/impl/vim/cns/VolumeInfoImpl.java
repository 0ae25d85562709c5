/*
 * Carries no fields beyond those of DynamicDataImpl, and its only code prints the dynamic type and
 * properties under the label vim.cns.VolumeInfo.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.VolumeInfo;

public class VolumeInfoImpl extends DynamicDataImpl implements VolumeInfo {
   @Override
   public String toString() {
      // 80 is only a starting capacity, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.cns.VolumeInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Two dynamic properties print as two indented lines, the first ending in a comma.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
      	 }
         objString.append("   ").append("]");
      }
      // dynamicProperty is the only field printed, so its line ends with a bare newline before the
      // closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

   private static final long serialVersionUID = 1L;
}
