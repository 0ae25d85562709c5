package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Carries no data of its own beyond VimFault; the type name is the whole message.
 */
@versionClass(version5.class)
@wsdlName("DrsPlacementRequiresVmsInTopologicalOrder")
public class DrsPlacementRequiresVmsInTopologicalOrder extends VimFault {
   private static final long serialVersionUID = 1L;

   public DrsPlacementRequiresVmsInTopologicalOrder() {
      super();
   }

   @Override
   public String toString() {
      final StringBuilder retVal = new StringBuilder(0);
      retVal.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DrsPlacementRequiresVmsInTopologicalOrder");
      retVal.append(":\n");
      // With no fields, the output is the class name, a blank line, then the inherited text.
      retVal.append("\ninherited from ");
      retVal.append(super.toString());
      return retVal.toString();
   }

}
