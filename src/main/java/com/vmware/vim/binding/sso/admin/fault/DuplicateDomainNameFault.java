package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sso.version.version1;

/**
 * A domain of the name exists already.
 */
@versionClass(version1.class)
@propertyOrder({ "domainName" })
@wsdlName("SsoAdminFaultDuplicateDomainNameFault")
public class DuplicateDomainNameFault extends ServiceFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version1.class)
   private String domainName;

   public DuplicateDomainNameFault() {
   }

   public DuplicateDomainNameFault(String domainName) {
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
      return "(sso.admin.fault.DuplicateDomainNameFault) {" + "\n   domainName = " + domainName + "\n}";
   }
}
