/*
 * An invalid-VM-configuration fault that adds a string naming the unsupported guest operating
 * system. The two-argument constructor hands the property value up to the parent, then sets its
 * own field. toString lists the guest value first, then the parent's description.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("UnsupportedGuest")
@propertyOrder("unsupportedGuestOS")
public class UnsupportedGuest
   extends InvalidVmConfig {

   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String unsupportedGuestOS;

   public UnsupportedGuest() {
   }

   public UnsupportedGuest(String property, String unsupportedGuestOS) {
      // Java requires the superclass constructor call to come first, so the parent's state is set
      // up before this class assigns its field. The no-argument constructor leaves both values
      // unset.
      super(property);
      this.unsupportedGuestOS = unsupportedGuestOS;
   }

   @versionClass(version1.class)
   public String getUnsupportedGuestOS() {
      return this.unsupportedGuestOS;
   }

   @versionClass(version1.class)
   public void setUnsupportedGuestOS(String unsupportedGuestOS) {
      this.unsupportedGuestOS = unsupportedGuestOS;
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.fault.UnsupportedGuest");
      objString.append(":\n");
      objString.append("unsupportedGuestOS = ");
      objString.append(this.unsupportedGuestOS);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
