package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * TPM Trust Not Established
 */
@versionClass(version5.class)
@wsdlName("TpmTrustNotEstablished")
public class TpmTrustNotEstablished extends TpmFault {
   /**
    * Separate from the UID declared in TpmFault; keep it at 1.
    */
   private static final long serialVersionUID = 1;
   
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.TpmTrustNotEstablished");
      builder.append(":\n");
      builder.append("\ninherited from ");
      // The text nests: this name, then TpmFault's block, then whatever VimFault prints.
      builder.append(super.toString());
      return builder.toString();
   }
}
