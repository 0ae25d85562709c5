/*
 * Defines a fault type tagged with version5 that keeps no state of its own and relies on
 * VAppPropertyFault for its data; both constructors forward to the parent, and toString prefixes
 * the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("MissingNetworkIpConfig")
public class MissingNetworkIpConfig extends VAppPropertyFault {
   private static final long serialVersionUID = 1L;

   public MissingNetworkIpConfig()
   {
      super();
   }

   /**
    * The fifth string is named description here and goes to the parent in the fifth position,
    * unchanged.
    */
   public MissingNetworkIpConfig(
      String id,
      String category,
      String label,
      String type,
      String description)
   {
      super(
         id,
         category,
         label,
         type,
         description);
   }

   public String toString()
   {
      final int capacity = 0;
      // The zero starting capacity only means the builder grows on the first append.
      StringBuilder buf = new StringBuilder(capacity);
      // The ":\n" and "\n" together leave an empty line before "inherited from ".
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MissingNetworkIpConfig");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
