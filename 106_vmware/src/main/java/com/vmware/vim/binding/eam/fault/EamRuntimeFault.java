/*
 * Fault type extended by InvalidLogin, NoConnectionToVCenter and NotAuthorized; it adds no fields
 * to RuntimeFault and only overrides toString.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EamRuntimeFault")
public class EamRuntimeFault extends RuntimeFault    {
   private static final long serialVersionUID = 1L;
              
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.eam.fault.EamRuntimeFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // The ":\n" line plus "\ninherited from " leave a blank line where this class's empty field
      // section would be, and the RuntimeFault text follows.
      objString.append(super.toString());
      return objString.toString();
   }
}
