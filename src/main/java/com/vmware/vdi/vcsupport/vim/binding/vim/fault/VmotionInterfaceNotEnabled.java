package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Possible causes for this fault: <dl><dt>VMotion is not enabled on the host
 * </dl>.
 */
@versionClass(version2.class)
@wsdlName("VmotionInterfaceNotEnabled")
public class VmotionInterfaceNotEnabled extends HostPowerOpFailed {
    
   /**
    * Fixed at 1. Changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   
   
   
   /**
    * This method returns a string representation of this object.
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // With no own fields the output is the class name and ":\n", then "\ninherited from " and
      // the parent's text, so a blank line comes before the parent part.
      final StringBuilder buffer = new StringBuilder(0);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmotionInterfaceNotEnabled");
      buffer.append(":\n");
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
