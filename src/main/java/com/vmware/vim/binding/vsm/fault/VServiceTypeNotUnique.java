package com.vmware.vim.binding.vsm.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vsm.version.version1;

/**
 * The vService provides a service for which only one instance is allowed to be
 * registered.
 */
@versionClass(version1.class) @wsdlName("FaultVServiceTypeNotUnique")
public
class VServiceTypeNotUnique extends VServiceManagerFault
{
   /**
    * Changing this breaks deserializing instances written with the current value.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vsm.fault.VServiceTypeNotUnique");
      objString.append(":\n");
      // The output is the header, a blank line, then the text from the parent fault class.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
