/*
 * Fault type under EamRuntimeFault that adds no fields; its WSDL name, "EamInvalidLogin", differs
 * from the Java class name.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EamInvalidLogin")
public class InvalidLogin extends EamRuntimeFault    {
   private static final long serialVersionUID = 1L;
              
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.eam.fault.InvalidLogin");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // The class-name header comes before EamRuntimeFault's text, which adds its own header in
      // turn, so each superclass's toString is nested.
      objString.append(super.toString());
      return objString.toString();
   }
}
