package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vim.version.version11;

/**
 * Raised where an I/O filter cannot be removed or changed because a disk still uses it.
 */
@versionClass(version11.class)
@wsdlName("FilterInUse")
@propertyOrder({})
@fullyQualifiedEvdatixName("vim.fault.FilterInUse")
public class FilterInUse extends ResourceInUse {
   private static final long serialVersionUID = 1L;


   public FilterInUse() {
   }

   public FilterInUse(com.vmware.vim.binding.evdatix.TypeName type, String name) {
      super(type, name);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.FilterInUse) {\n");
      objString.append("   "); objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   "); objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("type = "); objString.append(getType());
      objString.append(",\n");
      objString.append("   "); objString.append("name = "); objString.append(getName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
