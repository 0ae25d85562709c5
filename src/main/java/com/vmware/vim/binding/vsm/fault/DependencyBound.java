/*
 * A fault that reports a service still in use by others, which blocks deleting or unregistering
 * it. It carries no data beyond VServiceManagerFault and only extends the parent's text form with
 * its own name.
 */
package com.vmware.vim.binding.vsm.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vsm.version.version1;

/**
 * This vService is currently in use by others. Cannot delete/unregister this
 * vService.
 */
@versionClass(version1.class) @wsdlName("FaultDependencyBound")
public
class DependencyBound extends VServiceManagerFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vsm.fault.DependencyBound");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // Example output starts with this class name and a colon, then a blank line, then "inherited
      // from" followed by VServiceManagerFault's own text.
      objString.append(super.toString());
      return objString.toString();
   }
}
