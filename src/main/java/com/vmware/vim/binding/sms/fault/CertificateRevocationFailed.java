package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sms.version.version5;

/**
 * Revoking the certificate of a provider failed.
 */
@versionClass(version5.class)
@wsdlName("CertificateRevocationFailed")
@propertyOrder({})
public class CertificateRevocationFailed extends MethodFault {
   private static final long serialVersionUID = 1L;

   public CertificateRevocationFailed() {
   }

   @Override
   public String toString() {
      return new StringBuilder(80)
         .append("com.vmware.vim.binding.sms.fault.CertificateRevocationFailed")
         .append(":\n")
         .append("inherited from ")
         .append(super.toString())
         .toString();
   }
}
