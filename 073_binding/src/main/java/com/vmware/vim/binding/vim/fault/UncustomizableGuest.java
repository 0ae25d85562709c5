/*
 * A customization fault that carries one string, the guest operating system value, and renders it
 * followed by the parent fault's text. Instances are built either empty and filled through the
 * setter, or in one step through the one-argument constructor; the value is stored as given, with
 * no check.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("UncustomizableGuest")
@propertyOrder("uncustomizableGuestOS")
public class UncustomizableGuest
   extends CustomizationFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String uncustomizableGuestOS;

   public UncustomizableGuest() {
   }

   public UncustomizableGuest(String uncustomizableGuestOS) {
      this.uncustomizableGuestOS = uncustomizableGuestOS;
   }

   @versionClass(version1.class)
   public String getUncustomizableGuestOS() {
      return this.uncustomizableGuestOS;
   }

   @versionClass(version1.class)
   public void setUncustomizableGuestOS(String uncustomizableGuestOS) {
      this.uncustomizableGuestOS = uncustomizableGuestOS;
   }


   @Override
   public String toString() {
      // The 40 is only a starting capacity; the builder grows as text is appended, so long values
      // still print in full.
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.fault.UncustomizableGuest");
      objString.append(":\n");
      objString.append("uncustomizableGuestOS = ");
      // A null value is appended as the text null, not as an empty string.
      objString.append(this.uncustomizableGuestOS);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
