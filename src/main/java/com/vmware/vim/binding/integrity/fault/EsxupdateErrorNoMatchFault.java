/*
 * Defines a fault with nothing beyond VcIntegrityFault's own state, annotated with its wire name
 * and version1.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorNoMatchFault")
public class EsxupdateErrorNoMatchFault
   extends VcIntegrityFault
{

   private static final long serialVersionUID = 1L;

   /**
    * The two newlines around the header leave one empty line before "inherited from" and the
    * parent's text.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorNoMatchFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
