/*
 * Describes a NAS configuration fault with no extra properties. It only forwards a name to
 * NasConfigFault. toString prints faultCause, faultMessage and that inherited name in the shared
 * block format.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("NetworkInaccessible")
@fullyQualifiedEvdatixName("vim.fault.NetworkInaccessible")
public class NetworkInaccessible extends NasConfigFault {
   private static final long serialVersionUID = 1L;

   public NetworkInaccessible() {
   }

   /**
    * The name is handed to NasConfigFault, and nothing else is stored.
    */
   public NetworkInaccessible(String name) {
      super(name);

   }

   @Override
   public String toString() {
      // 120 is an initial size, and the builder expands past it when needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.NetworkInaccessible) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // The comma goes after every message except index length - 1. With three entries, the
         // first two get one each.
         for (int i = 0; i  < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // The value comes from the superclass getter, and null prints as the text null.
      objString.append(getName());
      objString.append("\n}");
      return objString.toString();
   }
}
