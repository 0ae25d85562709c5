/*
 * Declares a fault type with no extra fields, built only through the no-argument constructor, so
 * its data is whatever VcIntegrityFault holds.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorVibDownloadFault")
public class EsxupdateErrorVibDownloadFault extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public EsxupdateErrorVibDownloadFault() {}

   @Override
   public String toString()
   {
      // The output has the class name, ":\n", a blank line starting "inherited from ", then the
      // parent's string, in that fixed order.
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorVibDownloadFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
