/*
 * Fault type with no fields of its own, extending RuntimeFault directly and tagged at runtime with
 * version0 and the WSDL name SecurityError.
 */
package com.vmware.vim.binding.evdatix.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("SecurityError")
public class SecurityError extends RuntimeFault  {
   private static final long serialVersionUID = 1L;

   public SecurityError () {
   }

   /**
    * Returns a string representation of this SecurityError showing it's members names and values.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.evdatix.fault.SecurityError"); 
      objString.append(":\n"); 

      objString.append("\ninherited from "); 
      // With no fields, the output is just the qualified name, a blank line, then "inherited from"
      // and RuntimeFault's text.
      objString.append(super.toString()); 

      return objString.toString();
   }
}
