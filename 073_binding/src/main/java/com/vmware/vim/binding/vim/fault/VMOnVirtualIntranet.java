/*
 * A network-access fault with no fields of its own. Its constructor forwards the device, backing
 * and connected values to CannotAccessNetwork, and toString puts the class name before the
 * parent's text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VMOnVirtualIntranet")
public class VMOnVirtualIntranet
   extends CannotAccessNetwork {

   private static final long serialVersionUID = 1L;

   public VMOnVirtualIntranet() {
   }

   public VMOnVirtualIntranet(String device, String backing, boolean connected) {
      super(device, backing, connected);
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.fault.VMOnVirtualIntranet");
      objString.append(":\n");
      // The line before already ends in a newline, so this leaves a blank line between the class
      // name and the inherited text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
