/*
 * A fault type under VcIntegrityFault, tagged with the wire name HostPatchEsxFileDownloadFailure
 * and version1; it declares no fields and offers only a no-argument constructor.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchEsxFileDownloadFailure")
public class HostPatchEsxFileDownloadFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public HostPatchEsxFileDownloadFailure() {
   }

   /**
    * Output is the class name, an empty line, then "inherited from " and the superclass string.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchEsxFileDownloadFailure");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
