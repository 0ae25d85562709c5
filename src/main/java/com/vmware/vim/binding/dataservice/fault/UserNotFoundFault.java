/*
 * Carries the principal name of a user that could not be found, as an optional field on a fault
 * that also inherits a fault cause and an array of fault messages. The toString method renders all
 * three fields as an indented, brace-delimited block for logs and debugging.
 */
package com.vmware.vim.binding.dataservice.fault;

import com.vmware.vim.binding.dataservice.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception for When the user corresponding to the
 * principalName cannot be found
 *
 */
@versionClass(version1.class)
@wsdlName("InventoryServiceUserNotFoundFault")
@propertyOrder({ "principalName" })
public class UserNotFoundFault extends MethodFault{
   private static final long serialVersionUID = 1L;
   @optional
   @versionClass(version1.class)
   private String principalName;

   // Leaves principalName null until setPrincipalName is called.
   public UserNotFoundFault() {
   }

   public UserNotFoundFault(String principalName) {
      super();
      this.principalName = principalName;
   }

   @optional
   @versionClass(version1.class)
   public String getPrincipalName() {
      return principalName;
   }

   @optional
   @versionClass(version1.class)
   public void setPrincipalName(String principalName) {
      this.principalName = principalName;
   }

   @Override
   public String toString() {
      // The 120 is only an initial capacity, and the builder grows past it when nested values are
      // long.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dataservice.fault.UserNotFoundFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause's own text is passed through StringUtil.indent so its lines nest under this
         // field.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message gets its own line, with a comma after every one but the last; two messages
         // give "msg0,\n" then "msg1\n".
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("principalName = ");
      // A null principalName is written as the text "null" by StringBuilder.append.
      objString.append(getPrincipalName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
