/*
 * Field-less subtype of HostCommunication, tagged at runtime with version0 and the WSDL name
 * HostNotConnected.
 */
package com.vmware.vim.binding.evdatix.fault;

import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("HostNotConnected")
public class HostNotConnected extends HostCommunication  {
   private static final long serialVersionUID = 1L;

   public HostNotConnected () {
   }

   /**
    * Returns a string representation of this HostNotConnected showing it's members names and values.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.evdatix.fault.HostNotConnected"); 
      objString.append(":\n"); 

      objString.append("\ninherited from "); 
      // The result is this class's qualified name, a colon and blank line, then "inherited from"
      // and HostCommunication's text, which itself ends with RuntimeFault's text.
      objString.append(super.toString()); 

      return objString.toString();
   }
}
