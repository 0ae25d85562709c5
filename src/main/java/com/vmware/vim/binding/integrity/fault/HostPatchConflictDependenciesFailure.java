/*
 * A fault type under VcIntegrityFault, tagged with the wire name
 * HostPatchConflictDependenciesFailure and version1; it declares no fields and has only a
 * no-argument constructor.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("HostPatchConflictDependenciesFailure")
public class HostPatchConflictDependenciesFailure
   extends VcIntegrityFault
{
   private static final long serialVersionUID = 1L;

   public HostPatchConflictDependenciesFailure() {
   }

   /**
    * The result is the class name, a colon and an empty line, then "inherited from " followed by
    * the superclass text.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.integrity.fault.HostPatchConflictDependenciesFailure");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
