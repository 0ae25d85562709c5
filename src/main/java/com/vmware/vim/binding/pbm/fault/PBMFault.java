/*
 * Common base for the faults in this package, extending MethodFault without adding fields. Its
 * toString prints its class name and then the MethodFault description. This closes the
 * inherited-from chain that subclass toString methods build by calling super.toString().
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The base class for all PBM faults.
 */
@versionClass(version1.class)
@wsdlName("PbmFault")
public class PBMFault extends MethodFault 
{
   private static final long serialVersionUID = 1L;

   public PBMFault() { }

   @Override
   public String toString() 
   {
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vim.binding.pbm.fault.PBMFault");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
