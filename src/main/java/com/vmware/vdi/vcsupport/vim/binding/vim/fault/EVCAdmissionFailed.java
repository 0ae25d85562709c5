package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds no fields to NotSupportedHostInCluster.
 */
@versionClass(version5.class)
@wsdlName("EVCAdmissionFailed")
public class EVCAdmissionFailed extends NotSupportedHostInCluster {
   private static final long serialVersionUID = 1L;

   public EVCAdmissionFailed() {
      super();
   }

   /**
    * Both arguments are passed straight to the parent constructor; nothing is stored here.
    */
   public EVCAdmissionFailed(String loginHost, String loginUser) {
      super(loginHost, loginUser);
   }

   @Override
   public String toString() {
      // Starts with zero capacity. The builder grows as text is appended.
      final StringBuilder retVal = new StringBuilder(0);
      retVal.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.EVCAdmissionFailed");
      retVal.append(":\n");
      retVal.append("\ninherited from ");
      retVal.append(super.toString());
      return retVal.toString();
   }

}
