package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A virtual Ethernet card of the given type or subtype is not supported.
 */
@versionClass(version2.class)
@wsdlName("VirtualEthernetCardNotSupported")
public class VirtualEthernetCardNotSupported extends DeviceNotSupported {

   private static final long serialVersionUID = 1L;


   public VirtualEthernetCardNotSupported() {
   }

   /**
    * Both values go to the superclass. This fault declares no fields.
    */
   public VirtualEthernetCardNotSupported(String deviceName, String device) {
      super(deviceName, device);
   }

   @Override
   public String toString() {
      // With no fields of its own, ":\n" is followed directly by "\ninherited from ", which leaves
      // a blank line before the superclass text.
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VirtualEthernetCardNotSupported");
      result.append(":\n");
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
