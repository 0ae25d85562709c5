/*
 * Holds the single enabled flag of an authentication store entry, with an accessor pair and a
 * toString that prints the flag before the parent's text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Common information about Authentication store configuration
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version6.class)
@wsdlName("HostAuthenticationStoreInfo")
@data
@propertyOrder("enabled")
public class AuthenticationStoreInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * The flag is a primitive, so it can't be null: the no-argument constructor leaves it false,
    * and a value read back can't tell "never set" from "disabled".
    */
   public boolean enabled;

   public AuthenticationStoreInfo() {}

   public AuthenticationStoreInfo(boolean enabled) {
      this.enabled = enabled;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public boolean isEnabled() {
      return this.enabled;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.host.AuthenticationStoreInfo");
      objString.append(":\n");
      objString.append("enabled");
      objString.append(" = ");
      // A boolean appends as the word true or false.
      objString.append(this.enabled);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());;
      return objString.toString();
   }

}
