package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The {@code vim.fault.UnsupportedGuest} exception is thrown
 * when the guest operating system is unsupported.
 */
@versionClass(version2.class)
@wsdlName("UnsupportedGuest")
@propertyOrder({"unsupportedGuestOS"})
public class UnsupportedGuest extends InvalidVmConfig {
   private static final long serialVersionUID = 1;
   
   // unsupportedGuestOS stays null until the setter is called.
   public UnsupportedGuest() {
   }

   // property goes to InvalidVmConfig and the OS name stays here; both are Strings, so swapping
   // them still compiles.
   public UnsupportedGuest(final java.lang.String property, final java.lang.String unsupportedGuestOS) {
      super(property);
      this.unsupportedGuestOS=unsupportedGuestOS;
   }

   /**
    * Get the value of the unsupportedGuestOS property.
    * 
    * the unsupported OS
    */
   @versionClass(version2.class)
   public java.lang.String getUnsupportedGuestOS() {
      return unsupportedGuestOS;
   }

   /**
    * Set the value of the unsupportedGuestOS property.
    * 
    * @param unsupportedGuestOS this value.
    */
   @versionClass(version2.class)
   public void setUnsupportedGuestOS(final java.lang.String unsupportedGuestOS) {
      // Null is accepted and prints as "null" in toString.
      this.unsupportedGuestOS=unsupportedGuestOS;
   }

   @versionClass(version2.class)
   private java.lang.String unsupportedGuestOS;

   @Override
   public java.lang.String toString() {
      // The class's own field is printed before the InvalidVmConfig text, so property appears only
      // in the inherited part.
      final java.lang.StringBuilder builder = new java.lang.StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UnsupportedGuest");
      builder.append(":\n");
      builder.append("unsupportedGuestOS = ");
      builder.append(this.unsupportedGuestOS);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
