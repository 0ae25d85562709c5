/*
 * A fault type under VcIntegrityFault, tagged with the wire name HostPatchNullRefFailure and
 * version1; it declares no fields and offers only a no-argument constructor.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchNullRefFailure")
public class HostPatchNullRefFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public HostPatchNullRefFailure() {
   }

   /**
    * Writes the class name, an empty line and "inherited from " before the superclass text.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchNullRefFailure");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
