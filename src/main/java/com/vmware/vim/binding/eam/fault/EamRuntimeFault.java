/*
 * Base for the EAM runtime faults here, such as InvalidLogin and NotAuthorized; it extends
 * RuntimeFault and adds no fields.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Superclass for EAM runtime faults.
 */
@versionClass(version2.class)
@wsdlName("EamRuntimeFault")
public class EamRuntimeFault extends RuntimeFault {

   private static final long serialVersionUID = 1L;

   public EamRuntimeFault() {
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vim.binding.eam.fault.EamRuntimeFault").append(":\n");
      // Output reads as the class name and colon, a blank line, then "inherited from" followed by
      // RuntimeFault's own text.
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

}
