/*
 * The common parent of every shown fault type except NoPermission, so callers can catch all of
 * those faults with one type. It adds no fields to MethodFault and only prints its name before the
 * parent's text.
 */
package com.vmware.vim.binding.vsm.fault;

import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vsm.version.version1;

/**
 * A generic fault for VServiceManager operations.
 */
@versionClass(version1.class) @wsdlName("FaultVServiceManagerFault")
public
class VServiceManagerFault extends MethodFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vsm.fault.VServiceManagerFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // Subclasses append this whole output under their own name line, so changing it changes the
      // printed text of every subclass.
      objString.append(super.toString());
      return objString.toString();
   }
}
