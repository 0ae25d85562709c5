/*
 * Declares a fault type with no fields of its own, so all of its state and the tail of its text
 * come from VcIntegrityFault.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorNotRootErrorFault")
public class EsxupdateErrorNotRootErrorFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorNotRootErrorFault() {}

   @Override
   public String toString()
   {
      // Output is the class name, ":\n", then "\ninherited from " and the parent's string, which
      // leaves a blank line before the inherited part.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorNotRootErrorFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
