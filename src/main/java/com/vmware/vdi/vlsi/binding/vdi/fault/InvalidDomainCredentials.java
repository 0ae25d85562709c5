package com.vmware.vdi.vlsi.binding.vdi.fault;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The credentials given for a domain were refused by it.
 */
@versionClass(version1.class)
@wsdlName("InvalidDomainCredentials")
public class InvalidDomainCredentials extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   /** The server's text for this fault, in the caller's locale. */
   private String errorMessage;

   private String dnsDomainName;
   private String netbiosDomainName;

   @optional
   @versionClass(version1.class)
   public String getDnsDomainName() {
      return dnsDomainName;
   }

   @optional
   @versionClass(version1.class)
   public void setDnsDomainName(String dnsDomainName) {
      this.dnsDomainName = dnsDomainName;
   }

   @optional
   @versionClass(version1.class)
   public String getNetbiosDomainName() {
      return netbiosDomainName;
   }

   @optional
   @versionClass(version1.class)
   public void setNetbiosDomainName(String netbiosDomainName) {
      this.netbiosDomainName = netbiosDomainName;
   }

   public InvalidDomainCredentials() {
      super();
   }

   public InvalidDomainCredentials(String message) {
      super(message);
      this.errorMessage = message;
   }

   @optional
   @versionClass(version1.class)
   public String getErrorMessage() {
      return errorMessage != null ? errorMessage : getMessage();
   }

   @optional
   @versionClass(version1.class)
   public void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }
}
