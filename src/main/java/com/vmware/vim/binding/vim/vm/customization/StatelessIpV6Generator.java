package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes the stateless IPV6 setting of the virtual
 * adapter.
 * 
 */
@versionClass(version5.class)
@wsdlName("CustomizationStatelessIpV6Generator")
@data
public class StatelessIpV6Generator extends IpV6Generator {
   private static final long serialVersionUID = 1L;

   /**
    * Adds no fields to IpV6Generator; the subclass type itself carries the stateless choice.
    */
   public StatelessIpV6Generator() {
   }


   /**
    * Returns a string version of this object.
    **/
   @Override
   public String toString() {
      // Prints only the header and the IpV6Generator text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.customization.StatelessIpV6Generator:\n")
          .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
