/*
 * A value type with no properties of its own; it carries only the dynamic type and dynamic
 * properties inherited from DynamicDataImpl, and toString prints those two.
 */
package com.vmware.vim.binding.impl.sms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.ResyncSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ResyncSpecImpl extends DynamicDataImpl implements ResyncSpec {
   private static final long    serialVersionUID = 1L;

   public ResyncSpecImpl() {
   }

   @Override
   public String toString() {
      // 80 is just the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(sms.ResyncSpec) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent((getDynamicProperty()[i]) + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // dynamicProperty is the last entry here, so it ends with a newline and no comma; a field
      // added later needs this line changed to write a comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
