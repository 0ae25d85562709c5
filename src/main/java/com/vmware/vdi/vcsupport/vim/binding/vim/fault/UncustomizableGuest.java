package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This exception is thrown when a
 * {@code vim.vm.CustomizationSpec} is used on a virtual machine using
 * a guest operating system that cannot be customized.
 */
@versionClass(version2.class)
@wsdlName("UncustomizableGuest")
@propertyOrder({"uncustomizableGuestOS"})
public class UncustomizableGuest extends CustomizationFault {
   private static final long serialVersionUID = 1;
   
   // Leaves uncustomizableGuestOS null until the setter is called.
   public UncustomizableGuest() {
   }

   // No CustomizationFault constructor with arguments is called, so inherited state keeps its
   // no-argument defaults.
   public UncustomizableGuest(final java.lang.String uncustomizableGuestOS) {
      this.uncustomizableGuestOS=uncustomizableGuestOS;
   }

   /**
    * Get the value of the uncustomizableGuestOS property.
    * 
    * specifies the name of the uncustomizable
    * guest operating system.
    */
   @versionClass(version2.class)
   public java.lang.String getUncustomizableGuestOS() {
      return uncustomizableGuestOS;
   }

   /**
    * Set the value of the uncustomizableGuestOS property.
    * 
    * @param uncustomizableGuestOS this value.
    */
   @versionClass(version2.class)
   public void setUncustomizableGuestOS(final java.lang.String uncustomizableGuestOS) {
      // Stores the value as given; null and empty strings are both accepted.
      this.uncustomizableGuestOS=uncustomizableGuestOS;
   }

   @versionClass(version2.class)
   private java.lang.String uncustomizableGuestOS;

   @Override
   public java.lang.String toString() {
      final java.lang.StringBuilder builder = new java.lang.StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UncustomizableGuest");
      builder.append(":\n");
      builder.append("uncustomizableGuestOS = ");
      // A null name prints as the text null; an empty one leaves nothing between "= " and the next
      // line.
      builder.append(this.uncustomizableGuestOS);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
