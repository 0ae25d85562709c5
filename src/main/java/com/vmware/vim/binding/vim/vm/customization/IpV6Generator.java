package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes the IPV6 setting of the virtual adapter.
 * 
 */
@versionClass(version5.class)
@wsdlName("CustomizationIpV6Generator")
@data
public class IpV6Generator extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Declares no fields. StatelessIpV6Generator extends it and adds none either.
    */
   public IpV6Generator() {
   }


   /**
    * Returns a string version of this object.
    **/
   @Override
   public String toString() {
      // Same layout as the other empty types: the header, a blank line, then the superclass text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.customization.IpV6Generator:\n")
          .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
