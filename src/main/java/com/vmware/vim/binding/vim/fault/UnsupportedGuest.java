/*
 * Describes an invalid-VM-configuration fault for an unsupported guest operating system, adding
 * the OS name to the property inherited from InvalidVmConfig. The two-argument constructor passes
 * the property to the parent first, then stores the OS name here. toString prints the common cause
 * and message block, then the property, then the OS name, in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The guest operating system is not supported.
 */
@versionClass(version1.class)
@wsdlName("UnsupportedGuest")
@propertyOrder("unsupportedGuestOS")
@fullyQualifiedEvdatixName("vim.fault.UnsupportedGuest")
public class UnsupportedGuest extends InvalidVmConfig {
   /**
    * This is a fixed serialization id. A mismatch prevents earlier serialized instances from
    * loading.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Holds the name of the unsupported guest OS. It is null until a constructor or the setter
    * assigns it.
    */
   @versionClass(version1.class)
   private String unsupportedGuestOS;

   public UnsupportedGuest() {}

   /**
    * The parent must be built first, so super(property) runs before the OS name is stored. A call
    * like new UnsupportedGuest("guestId", "X") leaves the property set to guestId and the OS name
    * set to X.
    */
   public UnsupportedGuest(String property, String unsupportedGuestOS) {
      super(property);
      this.unsupportedGuestOS = unsupportedGuestOS;
   }

   @versionClass(version1.class)
   public String getUnsupportedGuestOS() {
      return unsupportedGuestOS;
   }

   @versionClass(version1.class)
   public void setUnsupportedGuestOS(String unsupportedGuestOS) {
      this.unsupportedGuestOS = unsupportedGuestOS;
   }

   @Override
   public String toString() {
      // A capacity of 160 covers both extra field lines, and it is only a starting size.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.UnsupportedGuest) {\n");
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
      objString.append(",\n");
      // The inherited property comes before the class's own field and ends with a comma because
      // another entry follows.
      objString.append("   ").append("property = ").append(getProperty()).append(",\n");
      // The OS name closes the field list without a comma. A null name prints as null.
      objString.append("   ").append("unsupportedGuestOS = ").append(getUnsupportedGuestOS());
      objString.append("\n}");
      return objString.toString();
   }
}
