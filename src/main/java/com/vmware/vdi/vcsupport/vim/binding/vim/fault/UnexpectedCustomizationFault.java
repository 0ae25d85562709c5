package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This exception is thrown when an unexpected fault is thrown during the
 * process of customization.
 */
@versionClass(version2.class)
@wsdlName("UnexpectedCustomizationFault")
public class UnexpectedCustomizationFault extends CustomizationFault {
   /**
    * Fixed at 1 so earlier serialized instances still deserialize.
    */
   private static final long serialVersionUID = 1;
   
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UnexpectedCustomizationFault");
      builder.append(":\n");
      builder.append("\ninherited from ");
      // The ":\n" and "\ninherited from " pair leaves an empty line between the class name and the
      // CustomizationFault text.
      builder.append(super.toString());
      return builder.toString();
   }
}
