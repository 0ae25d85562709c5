package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Possible causes for this fault: <dl><dt>The physical nic used for vmotion
 * does not support Wake-on-LAN.
 * </dl>.
 */
@versionClass(version2.class)
@wsdlName("WakeOnLanNotSupportedByVmotionNIC")
public class WakeOnLanNotSupportedByVmotionNIC extends HostPowerOpFailed {
    
   /**
    * Fixed at 1. A new value makes earlier serialized instances of this fault unreadable.
    */
   private static final long serialVersionUID = 1L;
   
   
   
   /**
    * This method returns a string representation of this object.
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // Capacity 0 is only a starting size. Since there are no own fields, a blank line separates
      // the name line from "inherited from " and the parent's toString.
      final StringBuilder buffer = new StringBuilder(0);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.WakeOnLanNotSupportedByVmotionNIC");
      buffer.append(":\n");
      buffer.append("\ninherited from ");
      buffer.append(super.toString());
      return buffer.toString();
   }
}
