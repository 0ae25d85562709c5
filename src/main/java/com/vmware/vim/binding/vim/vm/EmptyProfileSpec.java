/*
 * Declares a profile spec subtype that adds no fields, exposed under the wire name
 * VirtualMachineEmptyProfileSpec; its toString puts this class name ahead of the parent's output.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An <code>EmptyProfileSpec</code> representing an empty VM storage profile.
 */
@versionClass(version9.class)
@wsdlName("VirtualMachineEmptyProfileSpec")
@data
public class EmptyProfileSpec extends com.vmware.vim.binding.vim.vm.ProfileSpec {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.EmptyProfileSpec").append(":\n");
      // The leading newline plus the header's trailing one leaves a blank line before the parent's
      // text.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
