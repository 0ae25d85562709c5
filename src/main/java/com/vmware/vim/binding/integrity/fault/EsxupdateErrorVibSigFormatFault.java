/*
 * Declares a fault type that holds nothing beyond VcIntegrityFault and adds only a toString that
 * starts with its own class name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorVibSigFormatFault")
public class EsxupdateErrorVibSigFormatFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorVibSigFormatFault() {}

   @Override
   public String toString()
   {
      // The builder starts at zero capacity and grows; the output is the name, ":\n", "\ninherited
      // from " and the parent's string, in that order.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorVibSigFormatFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
