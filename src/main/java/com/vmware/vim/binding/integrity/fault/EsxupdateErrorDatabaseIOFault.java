/*
 * Names a distinct VcIntegrityFault case for the wire format under version1, holding no data
 * besides what it inherits.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorDatabaseIOFault")
public class EsxupdateErrorDatabaseIOFault
   extends VcIntegrityFault
{

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Starting at capacity zero means the first append triggers growth; the resulting text is
      // the same at any starting size.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorDatabaseIOFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
