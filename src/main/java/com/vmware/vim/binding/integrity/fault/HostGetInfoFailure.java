/*
 * Declares a fault type with no fields of its own; its state is what VcIntegrityFault holds, and
 * toString labels it with this class name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostGetInfoFailure")
public class HostGetInfoFailure extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public HostGetInfoFailure() {}

   @Override
   public String toString()
   {
      // Output is the qualified name, ":\n", then "\ninherited from " and super.toString(), so the
      // inherited text always follows a blank line.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.HostGetInfoFailure");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
