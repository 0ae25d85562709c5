/*
 * Declares a field-less VAppConfigFault subtype tagged with version5; it has only the implicit
 * no-argument constructor, and toString puts its own qualified name before the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("MissingPowerOnConfiguration")
public class MissingPowerOnConfiguration extends VAppConfigFault {
   private static final long serialVersionUID = 1L;

   /**
    * The builder starts at capacity zero and grows on append; the two newlines leave a blank line
    * before "inherited from ".
    */
   public String toString()
   {
      final int capacity = 0;
      StringBuilder buf = new StringBuilder(capacity);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MissingPowerOnConfiguration");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
