/*
 * Carries an sspiToken string on top of the inherited interactive-session flag. It can be built
 * empty, with the flag alone, or with both. Its toString prints the token in full before appending
 * the parent's text.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("SSPIAuthentication")
@data
@propertyOrder("sspiToken")
public class SSPIAuthentication extends GuestAuthentication {
   private static final long serialVersionUID = 1L;

   public SSPIAuthentication() {
   }

   // Takes only the fields that GuestAuthentication holds: the form the Impl subclasses pass on.
   public SSPIAuthentication(
         boolean interactiveSession) {
      super(interactiveSession);
   }

   public SSPIAuthentication(boolean interactiveSession, String sspiToken) {
      super(interactiveSession);
      this.sspiToken = sspiToken;
   }

   /**
    * Public and stored exactly as passed, so a null token stays null and prints as null.
    */
   public String sspiToken;

   @versionClass(version7.class)
   public String getSspiToken() {
      return sspiToken;
   }

   @versionClass(version7.class)
   public void setSspiToken(String sspiToken) {
      this.sspiToken = sspiToken;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.vm.guest.SSPIAuthentication");
      objString.append(":\n");
      objString.append("sspiToken = ");
      // StringBuilder appends a null token as the four letters null and writes any other value
      // unmasked.
      objString.append(this.sspiToken);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
