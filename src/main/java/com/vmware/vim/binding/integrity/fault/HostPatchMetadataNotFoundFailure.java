/*
 * A fault type under VcIntegrityFault, tagged with the wire name HostPatchMetadataNotFoundFailure
 * and version1; it adds no fields and is created only through the no-argument constructor.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchMetadataNotFoundFailure")
public class HostPatchMetadataNotFoundFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public HostPatchMetadataNotFoundFailure() {
   }

   /**
    * Returns the class name, an empty line, then "inherited from " and the superclass output.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchMetadataNotFoundFailure");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
