package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Extends MigrationFault directly, not VMotionInterfaceIssue. It therefore carries no
 * atSourceHost, failedHost or failedHostEntity.
 */
@versionClass(version2.class)
@wsdlName("VMotionProtocolIncompatible")
@SuppressWarnings("all")
public class VMotionProtocolIncompatible extends MigrationFault
{
   private static final long serialVersionUID = 1L;

   public VMotionProtocolIncompatible()
   {
   }

   @Override
   public java.lang.String toString()
   {
      // With no fields of its own, the output is only the class name, a blank line and
      // MigrationFault's text.
      StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VMotionProtocolIncompatible");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
