package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * This type of exception is returned when a required binary is missing on the host.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultHostMissingBinary")
public class HostMissingBinary extends HostConfigFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // There are no fields; this header line is the only output that tells it apart from
      // HostMissingConfig before the shared inherited chain.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.HostMissingBinary"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
