/*
 * Declares a fault type with no state beyond VcIntegrityFault; only the no-argument constructor
 * exists, so there is nothing to fill in before it is thrown.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorPostScriptFault")
public class EsxupdateErrorPostScriptFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorPostScriptFault() {}

   @Override
   public String toString()
   {
      // The string is this class name with ":\n", then "\ninherited from " and the parent's
      // string, so the parent's fields appear after a blank line.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorPostScriptFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
