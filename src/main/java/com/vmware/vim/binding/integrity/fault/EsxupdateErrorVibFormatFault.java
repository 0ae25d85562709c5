/*
 * Declares a fault type with no fields of its own; it only labels itself in toString and defers
 * all other state to VcIntegrityFault.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorVibFormatFault")
public class EsxupdateErrorVibFormatFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorVibFormatFault() {}

   @Override
   public String toString()
   {
      // The output starts with this class's qualified name and ":\n", then "\ninherited from " and
      // whatever super.toString() returns.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorVibFormatFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
