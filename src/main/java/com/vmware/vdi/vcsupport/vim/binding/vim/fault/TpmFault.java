package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Generic TPM Fault
 */
@versionClass(version5.class)
@wsdlName("TpmFault")
public class TpmFault extends VimFault {
   /**
    * Stays 1 so already serialized instances still deserialize.
    */
   private static final long serialVersionUID = 1;
   
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.TpmFault");
      builder.append(":\n");
      builder.append("\ninherited from ");
      // Subclasses such as TpmTrustNotEstablished append this whole text after their own class
      // name.
      builder.append(super.toString());
      return builder.toString();
   }
}
