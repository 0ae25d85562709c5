/*
 * Holds the interactive-session flag shared by the guest authentication types in this package,
 * which subclass it and add their own credentials. Each subclass constructor passes the flag up
 * through the one-argument constructor. Each subclass toString ends by appending this class's
 * text, which in turn appends the parent's text.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("GuestAuthentication")
@data
@propertyOrder("interactiveSession")
public class GuestAuthentication extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves interactiveSession at false, the Java default, until the setter or the public field
    * changes it.
    */
   public GuestAuthentication() {
   }

   public GuestAuthentication(boolean interactiveSession) {
      this.interactiveSession = interactiveSession;
   }

   public boolean interactiveSession;

   @versionClass(version7.class)
   public boolean isInteractiveSession() {
      return interactiveSession;
   }

   @versionClass(version7.class)
   public void setInteractiveSession(boolean interactiveSession) {
      this.interactiveSession = interactiveSession;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.vm.guest.GuestAuthentication");
      objString.append(":\n");
      objString.append("interactiveSession = ");
      objString.append(this.interactiveSession);
      // Chains to the parent's text, so a subclass string reads from the most specific type down
      // to the base.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
