/*
 * Declares a fault type with no fields of its own; all its state sits in VcIntegrityFault, and
 * toString puts this class name before that inherited text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorUnsupportedCommandFault")
public class EsxupdateErrorUnsupportedCommandFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorUnsupportedCommandFault() {}

   @Override
   public String toString()
   {
      // The output is the qualified name followed by ":\n" and "\ninherited from ", so a blank
      // line separates this label from the text of super.toString().
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorUnsupportedCommandFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
