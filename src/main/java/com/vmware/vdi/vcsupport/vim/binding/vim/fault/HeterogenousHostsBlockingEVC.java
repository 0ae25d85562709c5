package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Enabling EVC is not recommanded in a cluster with heterogeneous
 * hosts.
 * @see "vim.fault"
 */
@versionClass(version3.class)
@wsdlName("HeterogenousHostsBlockingEVC")
public class HeterogenousHostsBlockingEVC extends EVCConfigFault {
   private static final long serialVersionUID = 1L;

   public HeterogenousHostsBlockingEVC() {
   }
   

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      // Only the name line and the EVCConfigFault text are printed, separated by a blank line.
      // Capacity 0 grows as needed.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.HeterogenousHostsBlockingEVC").append(":\n");
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
