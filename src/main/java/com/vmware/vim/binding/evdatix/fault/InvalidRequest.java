/*
 * Fault type with no fields of its own, extending RuntimeFault and tagged at runtime with version0
 * and the WSDL name InvalidRequest; InvalidType and MethodNotFound extend it.
 */
package com.vmware.vim.binding.evdatix.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("InvalidRequest")
public class InvalidRequest extends RuntimeFault  {
   private static final long serialVersionUID = 1L;

   public InvalidRequest () {
   }

   /**
    * Returns a string representation of this InvalidRequest showing it's members names and values.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.evdatix.fault.InvalidRequest"); 
      objString.append(":\n"); 

      objString.append("\ninherited from "); 
      // The superclass text goes last, so InvalidType and MethodNotFound print their own fields,
      // then this class's name, then RuntimeFault's text.
      objString.append(super.toString()); 

      return objString.toString();
   }
}
