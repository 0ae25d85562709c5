package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sms.version.version5;

/**
 * The certificate authority refused a provider certificate during registration; faultCode is the code it gave.
 */
@versionClass(version5.class)
@wsdlName("CertificateAuthorityFault")
@propertyOrder({"faultCode"})
public class CertificateAuthorityFault extends ProviderRegistrationFault {
   private static final long serialVersionUID = 1L;

   public CertificateAuthorityFault() {
   }

   public CertificateAuthorityFault(int faultCode) {
      this.faultCode = faultCode;
   }

   private int faultCode;

   @versionClass(version5.class)
   public int getFaultCode() {
      return faultCode;
   }

   @versionClass(version5.class)
   public void setFaultCode(int faultCode) {
      this.faultCode = faultCode;
   }

   @Override
   public String toString() {
      return new StringBuilder(80)
         .append("com.vmware.vim.binding.sms.fault.CertificateAuthorityFault")
         .append(":\n")
         .append("faultCode = ")
         .append(this.faultCode)
         .append("\n")
         .append("inherited from ")
         .append(super.toString())
         .toString();
   }
}
