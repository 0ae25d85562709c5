/*
 * Declares a version9 data object under the WSDL name VirtualMachineProfileSpec that has no fields
 * of its own beyond what DynamicDataImpl holds.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VirtualMachineProfileSpec")
@data
public class ProfileSpec
   extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   public ProfileSpec() {
   }
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.ProfileSpec");

      // With no fields, the text is the class name, a colon, a blank line, then the
      // DynamicDataImpl text.
      objString
         .append(":\n")
         .append("\n")
         .append("inherited from ")
         .append(super.toString());

      return objString.toString();
   };
};
