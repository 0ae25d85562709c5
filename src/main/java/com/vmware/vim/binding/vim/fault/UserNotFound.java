/*
 * Describes a fault naming a principal and whether it was unresolved, with getters, setters and a
 * text form. propertyOrder lists principal before unresolved, which is the same order toString
 * prints them after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("UserNotFound")
@propertyOrder({ "principal", "unresolved" })
@fullyQualifiedEvdatixName("vim.fault.UserNotFound")
public class UserNotFound extends VimFault
{
   private static final long serialVersionUID = 1L;

   // Null until set by the two-argument constructor or by setPrincipal.
   @versionClass(version1.class)
   private String principal;

   // A primitive boolean, so it defaults to false when the no-argument constructor is used and can
   // never be null.
   @versionClass(version1.class)
   private boolean unresolved;

   public UserNotFound()
   {
   }

   // Sets both fields at once; a null principal is accepted and is later printed as null.
   public UserNotFound(String principal, boolean unresolved)
   {
      this.principal = principal;
      this.unresolved = unresolved;
   }

   @versionClass(version1.class)
   public String getPrincipal() {
      return this.principal;
   }

   @versionClass(version1.class)
   public void setPrincipal(String principal) {
      this.principal = principal;
   }

   @versionClass(version1.class)
   public boolean isUnresolved() {
      return this.unresolved;
   }

   @versionClass(version1.class)
   public void setUnresolved(boolean unresolved) {
      this.unresolved = unresolved;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.fault.UserNotFound) {\n");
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
         // Each element goes through String concatenation first, so a null entry in the array
         // becomes the text null instead of failing.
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
      objString.append("   ").append("principal = ");
      objString.append(getPrincipal());
      objString.append(",\n");
      objString.append("   ").append("unresolved = ");
      // The boolean is appended as the text true or false.
      objString.append(isUnresolved());
      objString.append("\n}");

      return objString.toString();
   }
}
