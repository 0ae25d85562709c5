/*
 * Has no fields of its own beyond the inherited dynamic type and properties. An instance can fill
 * the userIds field of SyncOpSpecImpl, which is typed by the UserIdBinding interface this class
 * implements. Its toString prints only the inherited pair in the shared bracketed layout.
 */
package com.vmware.vim.vsan.binding.impl.dp.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.dp.vpx.UserIdBinding;

public class UserIdBindingImpl extends DynamicDataImpl
   implements UserIdBinding {

   private static final long           serialVersionUID = 1L;

   public UserIdBindingImpl() {
   }


   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dp.vpx.UserIdBinding) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            // A null array prints null. Otherwise each property appears on its own line, with a
            // comma after every one except the last.
            objString.append("      ").append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));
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
