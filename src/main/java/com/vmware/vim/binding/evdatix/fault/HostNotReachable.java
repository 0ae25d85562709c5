/*
 * Field-less subtype of HostCommunication, tagged at runtime with version0 and the WSDL name
 * HostNotReachable.
 */
package com.vmware.vim.binding.evdatix.fault;

import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("HostNotReachable")
public class HostNotReachable extends HostCommunication  {
   private static final long serialVersionUID = 1L;

   public HostNotReachable () {
   }

   /**
    * Returns a string representation of this HostNotReachable showing it's members names and values.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.evdatix.fault.HostNotReachable"); 
      objString.append(":\n"); 

      objString.append("\ninherited from "); 
      // Gives this class's qualified name and a blank line, then "inherited from" and
      // HostCommunication's text, which itself ends with RuntimeFault's text.
      objString.append(super.toString()); 

      return objString.toString();
   }
}
