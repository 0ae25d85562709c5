/*
 * Declares a fault type with no fields of its own; its data lives in VcIntegrityFault and toString
 * labels the text with this class name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorVibSigDigestFault")
public class EsxupdateErrorVibSigDigestFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorVibSigDigestFault() {}

   @Override
   public String toString()
   {
      // The output is the qualified name, ":\n", then "\ninherited from " and super.toString(),
      // which puts a blank line between the label and the parent's fields.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorVibSigDigestFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
