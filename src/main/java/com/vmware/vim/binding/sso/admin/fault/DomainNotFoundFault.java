package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * No domain of the name exists.
 */
@versionClass(version1.class)
@propertyOrder({ "domainName" })
@wsdlName("SsoAdminFaultDomainNotFoundFault")
public class DomainNotFoundFault extends ServiceFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version1.class)
   private String domainName;

   public DomainNotFoundFault() {
   }

   public DomainNotFoundFault(String domainName) {
      this.domainName = domainName;
   }

   @versionClass(version1.class)
   public String getDomainName() {
      return domainName;
   }

   @versionClass(version1.class)
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   @Override
   public String toString() {
      return "(sso.admin.fault.DomainNotFoundFault) {" + "\n   domainName = " + domainName + "\n}";
   }
}
