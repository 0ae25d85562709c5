/*
 * A fault type under RemediateFailure, tagged through annotations with the wire name
 * HostInMModeFault and version1; it declares no fields of its own, so everything it carries lives
 * in the superclass.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostInMModeFault")
public class HostInMModeFault
   extends RemediateFailure
{
   private static final long serialVersionUID = 1L;

   public HostInMModeFault() {
   }

   /**
    * The reason is passed up and held by RemediateFailure, not by this class.
    */
   public HostInMModeFault(String reason) {
      super(reason);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.HostInMModeFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
