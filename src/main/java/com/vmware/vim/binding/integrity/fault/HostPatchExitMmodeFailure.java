/*
 * A fault type under RemediateFailure, tagged with the wire name HostPatchExitMmodeFailure and
 * version1; it adds no fields, so any reason text it carries is stored by the superclass.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchExitMmodeFailure")
public class HostPatchExitMmodeFailure
   extends RemediateFailure
{
   private static final long serialVersionUID = 1L;

   public HostPatchExitMmodeFailure() {
   }

   /**
    * The reason goes to RemediateFailure's constructor and is kept there.
    */
   public HostPatchExitMmodeFailure(String reason) {
      super(reason);
   }

   /**
    * Emits the class name, a blank line and "inherited from " followed by the superclass text.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchExitMmodeFailure");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
