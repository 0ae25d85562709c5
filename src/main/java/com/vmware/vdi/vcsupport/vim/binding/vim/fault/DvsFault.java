package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base class for DvsNotAuthorized, DvsOperationBulkFault and DvsScopeViolated. It adds nothing to
 * VimFault.
 */
@versionClass(version5.class)
@wsdlName("DvsFault")
public class DvsFault extends VimFault {
   private static final long serialVersionUID = 1L;

   public DvsFault() {
      super();
   }

   @Override
   public String toString() {
      final StringBuilder retVal = new StringBuilder(0);
      retVal.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DvsFault");
      retVal.append(":\n");
      retVal.append("\ninherited from ");
      // The output is the class name, a blank line, then VimFault's text.
      retVal.append(super.toString());
      return retVal.toString();
   }

}
