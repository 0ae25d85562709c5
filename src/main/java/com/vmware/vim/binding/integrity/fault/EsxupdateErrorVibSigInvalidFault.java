/*
 * Declares a fault type with no extra fields and a single no-argument constructor, so its only
 * state is what VcIntegrityFault carries.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorVibSigInvalidFault")
public class EsxupdateErrorVibSigInvalidFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorVibSigInvalidFault() {}

   @Override
   public String toString()
   {
      // The result has the class name and ":\n", then a blank line beginning "inherited from "
      // followed by the text of super.toString().
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorVibSigInvalidFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
