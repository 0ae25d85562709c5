/*
 * Models one more fault kind under VcIntegrityFault, adding no fields; only its class and wire
 * name set it apart.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorInvalidOptionFault")
public class EsxupdateErrorInvalidOptionFault
   extends VcIntegrityFault
{

   private static final long serialVersionUID = 1L;

   /**
    * With no fields to print, the text is just the class name, an empty line, and "inherited from"
    * with the parent's text.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorInvalidOptionFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
