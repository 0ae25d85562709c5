package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Tools image signature verification failed.
 */
@versionClass(version5.class)
@wsdlName("ToolsImageSignatureCheckFailed")
public class ToolsImageSignatureCheckFailed extends VmToolsUpgradeFault {
   /**
    * Fixed at 1; changing it makes previously serialized instances of this fault fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1;
   
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ToolsImageSignatureCheckFailed");
      builder.append(":\n");
      builder.append("\ninherited from ");
      // Adds no fields of its own, so only the superclass text follows.
      builder.append(super.toString());
      return builder.toString();
   }
}
