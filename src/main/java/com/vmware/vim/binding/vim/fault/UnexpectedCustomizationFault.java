/*
 * A customization fault with no fields of its own and only a no-argument constructor. toString
 * prints the class heading followed by the parent's description.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("UnexpectedCustomizationFault")
public class UnexpectedCustomizationFault
   extends CustomizationFault {

   private static final long serialVersionUID = 1L;

   public UnexpectedCustomizationFault() {
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.fault.UnexpectedCustomizationFault");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // Any data on the fault comes from CustomizationFault's toString, since this class adds only
      // its heading.
      objString.append(super.toString());
      return objString.toString();
   }
}
