/*
 * Wraps an array of AuthenticationStoreInfo entries as one data object. The array is set through
 * the constructor or setAuthConfig, read through getAuthConfig, and printed by toString ahead of
 * the parent's text.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Authentication configuration information specific to the
 * <code>HostAuthenticationManager</code>.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.version6.class)
@wsdlName("HostAuthenticationManagerInfo")
@data
@propertyOrder("authConfig")
public class AuthenticationManagerInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Java arrays accept subtype elements, so entries may be instances of any
    * AuthenticationStoreInfo subclass. Callers check the runtime type to reach fields of a
    * subclass. The array is null until it is set.
    */
   public AuthenticationStoreInfo[] authConfig;

   public AuthenticationManagerInfo() {}

   public AuthenticationManagerInfo(AuthenticationStoreInfo[] authConfig) {
      this.authConfig = authConfig;
   }

   @list
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public AuthenticationStoreInfo[] getAuthConfig() {
      return this.authConfig;
   }

   @list
   @versionClass(com.vmware.vim.binding.vim.version.version6.class)
   public void setAuthConfig(AuthenticationStoreInfo[] authConfig) {
      // Keeps the caller's array itself, so later changes to it show through getAuthConfig.
      this.authConfig = authConfig;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.host.AuthenticationManagerInfo");
      objString.append(":\n");
      objString.append("authConfig");
      objString.append(" = ");
      // Prints the array's type and identity hash, for example
      // [Lcom.vmware.vim.binding.vim.host.AuthenticationStoreInfo;@1b6d3586, not its entries; a
      // null array prints null.
      objString.append(this.authConfig);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());;
      return objString.toString();
   }

}
