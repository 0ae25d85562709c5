/*
 * Describes a customization fault for a guest operating system that does not support
 * customization, recording that OS name as a string. The field can be set through the constructor
 * or the setter and is read back through the getter. toString reuses the common cause and message
 * layout, then adds the OS name as the final entry, and @propertyOrder lists that field as the
 * class's only ordered property.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception to indicate that the guest OS of the virtual machine
 * does not support customization.
 */
@versionClass(version1.class)
@wsdlName("UncustomizableGuest")
@propertyOrder("uncustomizableGuestOS")
@fullyQualifiedEvdatixName("vim.fault.UncustomizableGuest")
public class UncustomizableGuest extends CustomizationFault {
   /**
    * This is a fixed serialization id. Changing it makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Holds the name of the guest OS that cannot be customized. It stays null until a constructor
    * or the setter assigns it.
    */
   @versionClass(version1.class)
   private String uncustomizableGuestOS;

   public UncustomizableGuest() {}

   /**
    * Stores the given name as is, including null, and leaves every inherited field at its default.
    */
   public UncustomizableGuest(String uncustomizableGuestOS) {
      this.uncustomizableGuestOS = uncustomizableGuestOS;
   }

   @versionClass(version1.class)
   public String getUncustomizableGuestOS() {
      return uncustomizableGuestOS;
   }

   @versionClass(version1.class)
   public void setUncustomizableGuestOS(String uncustomizableGuestOS) {
      this.uncustomizableGuestOS = uncustomizableGuestOS;
   }

   @Override
   public String toString() {
      // The capacity of 120 leaves room for the extra field line beyond the shared block.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.UncustomizableGuest) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The comma separates the message block from the field that follows it.
      objString.append(",\n");
      // The name is appended raw, so a null name prints as null and no indentation is applied.
      objString.append("   ").append("uncustomizableGuestOS = ").append(getUncustomizableGuestOS());
      objString.append("\n}");
      return objString.toString();
   }
}
