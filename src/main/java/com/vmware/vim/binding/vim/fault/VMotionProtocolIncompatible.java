/*
 * A migration fault with no fields of its own and only a no-argument constructor. toString prints
 * the class heading, a blank line and the parent's description.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VMotionProtocolIncompatible")
public class VMotionProtocolIncompatible
   extends MigrationFault {

   private static final long serialVersionUID = 1L;

   public VMotionProtocolIncompatible() {
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.fault.VMotionProtocolIncompatible");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // Every value in the output comes from the parent's toString, because this class adds only
      // its heading.
      objString.append(super.toString());
      return objString.toString();
   }
}
