/*
 * A fault type under RemediateFailure, tagged with the wire name HostPatchEnterMmodeFailure and
 * version1; it declares no fields and relies on the superclass for any reason text it carries.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchEnterMmodeFailure")
public class HostPatchEnterMmodeFailure
   extends RemediateFailure
{
   private static final long serialVersionUID = 1L;

   public HostPatchEnterMmodeFailure() {
   }

   /**
    * Forwards the reason to RemediateFailure, which stores it.
    */
   public HostPatchEnterMmodeFailure(String reason) {
      super(reason);
   }

   /**
    * Prints the class name, a blank line and "inherited from " before the superclass output.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchEnterMmodeFailure");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
