package com.vmware.vim.binding.vsm.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vsm.version.version1;

/**
 * Thrown if the vService is not in the required power state for the requested
 * operation.
 */
@versionClass(version1.class) @wsdlName("FaultInvalidPowerState")
public
class InvalidPowerState extends VServiceManagerFault
{
   /**
    * Must stay unchanged for earlier serialized instances to deserialize.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vsm.fault.InvalidPowerState");
      objString.append(":\n");
      // With no own fields, the output is this header, a blank line, then the parent's text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
