package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The Tools upgrade process has been cancelled.
 */
@versionClass(version5.class)
@wsdlName("ToolsUpgradeCancelled")
public class ToolsUpgradeCancelled extends VmToolsUpgradeFault {
   /**
    * Changing this from 1 breaks reading instances serialized with the current value.
    */
   private static final long serialVersionUID = 1;
   
   @Override
   public String toString() {
      // Initial capacity 0 only means the buffer grows on the first append; the output is
      // unaffected.
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ToolsUpgradeCancelled");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
