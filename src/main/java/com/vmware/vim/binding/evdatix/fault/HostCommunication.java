/*
 * Fault type with no fields of its own, extending RuntimeFault and tagged at runtime with version0
 * and the WSDL name HostCommunication; HostNotConnected and HostNotReachable extend it.
 */
package com.vmware.vim.binding.evdatix.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("HostCommunication")
public class HostCommunication extends RuntimeFault  {
   private static final long serialVersionUID = 1L;

   public HostCommunication () {
   }

   /**
    * Returns a string representation of this HostCommunication showing it's members names and values.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.evdatix.fault.HostCommunication"); 
      objString.append(":\n"); 

      objString.append("\ninherited from "); 
      // The superclass text goes last, so output nests: a subclass prints its own name, then this
      // class's name, then RuntimeFault's text.
      objString.append(super.toString()); 

      return objString.toString();
   }
}
