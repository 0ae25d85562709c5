package com.vmware.vim.binding.sso.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The principal does not exist or is of another kind than the call needs.
 */
@versionClass(version1.class)
@propertyOrder({ "principal" })
@wsdlName("SsoFaultInvalidPrincipalFault")
public class InvalidPrincipalFault extends ServiceFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version1.class)
   private String principal;

   public InvalidPrincipalFault() {
   }

   public InvalidPrincipalFault(String principal) {
      this.principal = principal;
   }

   @versionClass(version1.class)
   public String getPrincipal() {
      return principal;
   }

   @versionClass(version1.class)
   public void setPrincipal(String principal) {
      this.principal = principal;
   }

   @Override
   public String toString() {
      return "(sso.fault.InvalidPrincipalFault) {" + "\n   principal = " + principal + "\n}";
   }
}
