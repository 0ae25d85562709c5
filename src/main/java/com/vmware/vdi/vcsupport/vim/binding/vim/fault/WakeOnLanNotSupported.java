package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Compatibility issue: Wake-on-LAN is not supported.
 */
@versionClass(version2.class)
@wsdlName("WakeOnLanNotSupported")
public class WakeOnLanNotSupported extends VirtualHardwareCompatibilityIssue {
    
   /**
    * Kept at 1 so serialized instances stay readable. Changing it breaks deserializing earlier
    * forms.
    */
   private static final long serialVersionUID = 1L;
   
   
   
   /**
    * This method returns a string representation of this object.
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // With no fields of its own, the output is the class name, ":\n", "\ninherited from " and
      // the parent's text, leaving a blank line.
      final StringBuilder buffer = new StringBuilder(0);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.WakeOnLanNotSupported");
      buffer.append(":\n");
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
