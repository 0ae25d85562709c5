/*
 * Represents local authentication store information for a host. It adds no fields and keeps its
 * enabled flag in AuthenticationStoreInfo.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("HostLocalAuthenticationInfo")
@versionClass(version6.class)
public class LocalAuthenticationInfo extends AuthenticationStoreInfo {
   private static final long serialVersionUID = 1L;

   public LocalAuthenticationInfo() {
   }

   /**
    * Passes enabled straight to the AuthenticationStoreInfo constructor, which holds the only
    * state.
    */
   public LocalAuthenticationInfo(boolean enabled) {
      super(enabled);
   }

   public String toString() {
      StringBuilder temp_sb = new StringBuilder(0);
      temp_sb.append("com.vmware.vim.binding.vim.host.LocalAuthenticationInfo");
      temp_sb.append(":\n");
      // Prints just the class header and the inherited text, since this class has no fields of its
      // own; the zero-capacity builder grows as needed.
      temp_sb.append("\ninherited from ").append(super.toString());
      return temp_sb.toString();
   }

};
