/*
 * A fault type with no fields that sits directly under MethodFault. UserNotFound extends it, so
 * each UserNotFound string ends with this class's heading followed by MethodFault's text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VimFault")
public class VimFault
   extends MethodFault {

   private static final long serialVersionUID = 1L;

   public VimFault() {
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.fault.VimFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // MethodFault's toString ends every description chain that passes through this class.
      objString.append(super.toString());
      return objString.toString();
   }
}
