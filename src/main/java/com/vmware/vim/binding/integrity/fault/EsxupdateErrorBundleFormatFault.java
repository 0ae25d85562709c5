/*
 * Declares a fault that inherits every property from VcIntegrityFault, adding only its wire name,
 * its version tag and a toString.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorBundleFormatFault")
public class EsxupdateErrorBundleFormatFault
   extends VcIntegrityFault
{

   private static final long serialVersionUID = 1L;

   /**
    * Calling super.toString() last places the parent's description after this class's header, so
    * inherited properties appear below it.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorBundleFormatFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
