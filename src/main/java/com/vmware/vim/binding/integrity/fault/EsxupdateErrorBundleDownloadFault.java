/*
 * A fault extending VcIntegrityFault with no state of its own, so its class is all that separates
 * it from siblings of the same shape.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorBundleDownloadFault")
public class EsxupdateErrorBundleDownloadFault
   extends VcIntegrityFault
{

   private static final long serialVersionUID = 1L;

   /**
    * Output is the class name, ":", a blank line, "inherited from ", then whatever the parent's
    * toString returns.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorBundleDownloadFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
