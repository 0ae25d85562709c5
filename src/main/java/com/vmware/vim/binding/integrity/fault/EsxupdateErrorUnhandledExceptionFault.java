/*
 * Declares a fault type with no fields of its own; it relies wholly on VcIntegrityFault for state
 * and adds a toString that labels the class.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorUnhandledExceptionFault")
public class EsxupdateErrorUnhandledExceptionFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorUnhandledExceptionFault() {}

   @Override
   public String toString()
   {
      // The string joins the qualified class name, ":\n", "\ninherited from " and
      // super.toString(), so output for this class always starts with its own name.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorUnhandledExceptionFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
