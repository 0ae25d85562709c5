/*
 * Fault type under EamRuntimeFault with no fields of its own; toString only adds its class-name
 * header.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("NotAuthorized")
public class NotAuthorized extends EamRuntimeFault    {
   private static final long serialVersionUID = 1L;
              
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.eam.fault.NotAuthorized");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // Reaches the base fault's text through EamRuntimeFault.toString, which adds its own header
      // first.
      objString.append(super.toString());
      return objString.toString();
   }
}
