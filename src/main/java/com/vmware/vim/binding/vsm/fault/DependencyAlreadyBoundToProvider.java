/*
 * A fault that reports a dependency already bound to a provider. It adds no fields to
 * VServiceManagerFault, so its only behavior is a text form that puts its own name before the
 * parent's text.
 */
package com.vmware.vim.binding.vsm.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vsm.version.version1;

/**
 * Thrown if the dependency is already bound to a provider.
 */
@versionClass(version1.class) @wsdlName("FaultDependencyAlreadyBoundToProvider")
public
class DependencyAlreadyBoundToProvider extends VServiceManagerFault
{
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Capacity 0 is only the starting size; the builder grows as text is appended, so the output
      // is unaffected.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vsm.fault.DependencyAlreadyBoundToProvider");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // The parent's text follows the "inherited from" line, so each class level prints its name
      // above the fields of the levels beneath it.
      objString.append(super.toString());
      return objString.toString();
   }
}
