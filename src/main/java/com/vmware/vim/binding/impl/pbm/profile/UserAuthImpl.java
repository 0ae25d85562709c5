/*
 * Carries no fields of its own, only the dynamic type and dynamic properties inherited from
 * DynamicDataImpl. Its toString prints just those two under a UserAuth header.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.UserAuth;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class UserAuthImpl extends DynamicDataImpl implements UserAuth {
   private static final long serialVersionUID = 1L;



   // Default constructor
   public UserAuthImpl() {
      super();
   }

   // String representation of UserAuth
   public String toString() {
      // With no fields of its own, the block ends right after dynamicProperty, so that line takes
      // a newline and the closing brace instead of a comma. The capacity of 80 is only a starting
      // size.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(pbm.profile.UserAuth) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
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
