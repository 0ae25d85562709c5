/*
 * A field-free VcIntegrityFault subclass; its wsdlName and versionClass annotations are its only
 * mapping data.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorFileIOFault")
public class EsxupdateErrorFileIOFault
   extends VcIntegrityFault
{

   /**
    * A changed value makes objects serialized with 1L fail to deserialize into this class.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorFileIOFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
