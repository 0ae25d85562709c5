/*
 * A fault type under VcIntegrityFault, tagged with the wire name
 * HostPatchNotSupportedHostVersionFailure and version1; it adds no fields and is created only
 * through its no-argument constructor.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchNotSupportedHostVersionFailure")
public class HostPatchNotSupportedHostVersionFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public HostPatchNotSupportedHostVersionFailure() {
   }

   /**
    * Gives the class name, a blank line, then "inherited from " and whatever the superclass
    * prints.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchNotSupportedHostVersionFailure");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
