/*
 * Extends VcIntegrityFault without adding state; annotations bind it to its wire name and to
 * version1.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorLockingFault")
public class EsxupdateErrorLockingFault
   extends VcIntegrityFault
{

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The zero capacity only sets the starting buffer; appends grow it as needed, so the output
      // is unaffected.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorLockingFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
