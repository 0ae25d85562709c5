/*
 * A fault type under VcIntegrityFault, tagged with the wire name HostPatchNotHostEntityFailure and
 * version1; it holds no fields of its own and is built only without arguments.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchNotHostEntityFailure")
public class HostPatchNotHostEntityFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public HostPatchNotHostEntityFailure() {
   }

   /**
    * Emits the class name, an empty line and "inherited from " followed by the superclass string.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchNotHostEntityFailure");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
