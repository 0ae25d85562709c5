package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VMware Tools is not available on the virtual machine.
 */
@versionClass(version2.class)
@wsdlName("ToolsUnavailable")
public class ToolsUnavailable extends VimFault {
   /**
    * Must stay 1 so earlier serialized forms still deserialize.
    */
   private static final long serialVersionUID = 1;
   
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ToolsUnavailable");
      builder.append(":\n");
      builder.append("\ninherited from ");
      // Everything after "inherited from" comes from VimFault; this level contributes only its
      // class name.
      builder.append(super.toString());
      return builder.toString();
   }
}
