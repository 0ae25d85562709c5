/*
 * Declares a fault type that adds no fields to VcIntegrityFault, only annotations, a serial
 * version and a toString labelled with its class name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorVibSigVersionFault")
public class EsxupdateErrorVibSigVersionFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorVibSigVersionFault() {}

   @Override
   public String toString()
   {
      // The result is this class name with ":\n", then "\ninherited from " and the parent's
      // string, which leaves a blank line before the inherited part.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorVibSigVersionFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
