/*
 * Defines a fault type with no fields of its own, tagged with version7 and the name
 * "MissingIpPool"; both constructors hand everything to VAppPropertyFault, and toString wraps the
 * parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("MissingIpPool")
public class MissingIpPool extends VAppPropertyFault {
   private static final long serialVersionUID = 1L;

   public MissingIpPool()
   {
      super();
   }

   public MissingIpPool(
      String id,
      String category,
      String label,
      String type,
      String value)
   {
      super(
         id,
         category,
         label,
         type,
         value);
   }

   /**
    * Builds the class's qualified name, a colon, a blank line, then "inherited from " and the
    * parent's toString, so the five constructor values show only through the parent.
    */
   public String toString()
   {
      final int capacity = 0;
      // Capacity zero only sets the starting size; the builder grows as text is appended.
      StringBuilder buf = new StringBuilder(capacity);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MissingIpPool");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
