package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VMware Tools is currently being installed on the virtual machine.
 */
@versionClass(version5.class)
@wsdlName("ToolsInstallationInProgress")
public class ToolsInstallationInProgress extends MigrationFault {
   /**
    * Held at 1; a different value rejects instances serialized before the change.
    */
   private static final long serialVersionUID = 1;
   
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ToolsInstallationInProgress");
      builder.append(":\n");
      builder.append("\ninherited from ");
      // Hands the field dump to MigrationFault, since this class adds no properties.
      builder.append(super.toString());
      return builder.toString();
   }
}
