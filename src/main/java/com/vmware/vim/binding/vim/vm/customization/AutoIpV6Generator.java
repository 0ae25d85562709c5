/*
 * Marks an IPv6 address as assigned automatically, as a subclass of IpV6Generator that adds no
 * fields, so only its type carries that meaning. Its toString prints just the class-name header
 * and then the parent's text.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>AutoIpV6Generator</code> data object specifies that an IPv6
 * address is assigned automatically.
 * 
 */
@versionClass(version5.class)
@wsdlName("CustomizationAutoIpV6Generator")
@data
public class AutoIpV6Generator extends IpV6Generator {

   private static final long serialVersionUID = 1L;

   public AutoIpV6Generator() {
   }

   public String toString() {
      // Zero is only the starting capacity; the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.customization.AutoIpV6Generator").append(":\n");
      return objString.append("\n") //
            .append("inherited from ").append(super.toString()) //
            .toString();
   }
}
