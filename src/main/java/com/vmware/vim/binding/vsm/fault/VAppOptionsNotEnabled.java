/*
 * A fault that reports that the option allowing the service is disabled. It has no fields of its
 * own and only puts its class name before VServiceManagerFault's text.
 */
package com.vmware.vim.binding.vsm.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vsm.version.version1;

/**
 * The vService option to enable/allow vService is in the disabled state.
 */
@versionClass(version1.class) @wsdlName("FaultVAppOptionsNotEnabled")
public
class VAppOptionsNotEnabled extends VServiceManagerFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vsm.fault.VAppOptionsNotEnabled");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // Appending the parent's text keeps the MethodFault details visible below this class's name
      // line.
      objString.append(super.toString());
      return objString.toString();
   }
}
