/*
 * Declares a fault with no properties of its own, extending VcIntegrityFault and tagged with its
 * wire name and version.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorDependencyFault")
public class EsxupdateErrorDependencyFault
   extends VcIntegrityFault
{

   private static final long serialVersionUID = 1L;

   /**
    * Builds a header from the class name and appends the parent's toString, so inherited
    * properties show below the header.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorDependencyFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
