/*
 * Fault type extended by InvalidAgencyScope, InvalidAgentConfiguration and InvalidUrl; it adds no
 * fields to MethodFault and only overrides toString.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EamFault")
public class EamFault extends MethodFault    {
   private static final long serialVersionUID = 1L;
              
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.eam.fault.EamFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // The result reads "com.vmware.vim.binding.eam.fault.EamFault:\n\ninherited from " followed
      // by MethodFault's own text.
      objString.append(super.toString());
      return objString.toString();
   }
}
