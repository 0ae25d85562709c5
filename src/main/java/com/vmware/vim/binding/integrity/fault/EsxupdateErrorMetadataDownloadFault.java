/*
 * Declares a VcIntegrityFault subtype with no fields, whose wire name and version come only from
 * its annotations.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("EsxupdateErrorMetadataDownloadFault")
public class EsxupdateErrorMetadataDownloadFault
   extends VcIntegrityFault
{

   /**
    * Must stay 1L for earlier serialized instances to deserialize; a new value makes them fail
    * with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.EsxupdateErrorMetadataDownloadFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
