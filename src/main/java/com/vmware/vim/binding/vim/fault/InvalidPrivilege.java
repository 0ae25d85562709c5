/*
 * A VimFault subclass that names a single privilege as a String. The value is set through the
 * constructor or the setter. toString prints it after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("InvalidPrivilege")
@propertyOrder("privilege")
@fullyQualifiedEvdatixName("vim.fault.InvalidPrivilege")
public class InvalidPrivilege extends VimFault {

   /**
    * Fixed serialization identifier, needed for existing serialized instances to stay readable.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String privilege;

   /**
    * Default constructor.
    **/
   public InvalidPrivilege() {
   }

   /**
    * Value args constructor.
    **/
   public InvalidPrivilege(String privilege) {
      // Stored as given. Nothing checks that the string is non-null or non-empty.
      this.privilege = privilege;
   }

   @versionClass(version1.class)
   public String getPrivilege() {
      return this.privilege;
   }

   @versionClass(version1.class)
   public void setPrivilege(String privilege) {
      this.privilege = privilege;
   }

   @Override
   public String toString() {
      // 120 characters is a starting capacity, not a limit on the output length.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.InvalidPrivilege) {\n");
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
         // Every message gets its own indented line. A comma follows each element except the one
         // at the final index.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("privilege = ");
      // A null privilege prints as the word null through StringBuilder.append.
      objString.append(getPrivilege());
      objString.append("\n}");
      return objString.toString();
   }

}
