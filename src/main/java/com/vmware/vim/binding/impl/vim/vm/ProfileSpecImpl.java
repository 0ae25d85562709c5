package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Declares no fields; toString shows only what DynamicDataImpl holds.
 */
public class ProfileSpecImpl extends ProfileSpec {
   private static final long serialVersionUID = 1L;

   public ProfileSpecImpl() {
      super();
   }

   public String toString() {
      StringBuilder strBuilder = new StringBuilder(80);
      strBuilder.append("(vim.vm.ProfileSpec) {\n");
      strBuilder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      strBuilder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         strBuilder.append("null");
      } else {
         strBuilder.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            strBuilder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               strBuilder.append(",");
            }
            strBuilder.append("\n");
         }
         strBuilder.append("   ]");
      }
      // With no further fields, the dynamic property list is the last entry and closes with a bare
      // newline instead of ",\n".
      strBuilder.append("\n");
      strBuilder.append("}");
      return strBuilder.toString();
   }

}
