/*
 * Signals that the host does not support replication; it adds no fields, so toString prints only
 * the class name before the ReplicationFault text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Attempt to configure or enable replication on a host that doesn't support
 * replication.
 *
 */
@versionClass(version7.class)
@wsdlName("ReplicationNotSupportedOnHost")
public class ReplicationNotSupportedOnHost
   extends ReplicationFault
{

   private static final long serialVersionUID = 1L;


   public ReplicationNotSupportedOnHost()
   {
   }

   public String toString() {
      // A capacity of 0 is only a starting size; the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.fault.ReplicationNotSupportedOnHost").append(":\n");
      // Because the header already ends in a newline, this leading "\n" leaves a blank line before
      // "inherited from".
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
