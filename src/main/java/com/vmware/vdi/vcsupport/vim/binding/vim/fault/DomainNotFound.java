package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.ActiveDirectoryFault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class)
@wsdlName("DomainNotFound") @propertyOrder({ "domainName" })
public class DomainNotFound extends ActiveDirectoryFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version6.class)
   private String domainName;

   public DomainNotFound() {
      super();
   }

   // faultCode goes to the ActiveDirectoryFault constructor. Only domainName is kept in this
   // class.
   public DomainNotFound(Integer faultCode, String domainName) {
      super(faultCode);
      this.domainName = domainName;
   }

   // Returns null when built with the no-argument constructor and never set.
   @versionClass(version6.class)
   public String getDomainName() {
      return this.domainName;
   }

   @versionClass(version6.class)
   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

   @Override
   public String toString() {
      final StringBuilder retVal = new StringBuilder(40);
      retVal.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DomainNotFound");
      retVal.append(":\n");
      retVal.append("domainName = ");
      // A null domainName prints as "null", the same as the four-letter string "null".
      retVal.append(this.domainName);
      retVal.append("\ninherited from ");
      retVal.append(super.toString());
      return retVal.toString();
   }

}
