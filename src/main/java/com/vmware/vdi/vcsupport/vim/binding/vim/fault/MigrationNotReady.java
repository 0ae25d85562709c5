package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Migration fault with one free-text reason. The no-arg constructor leaves it null.
 */
@versionClass(version5.class)
@wsdlName("MigrationNotReady")
@propertyOrder({
   "reason"
   })
public class MigrationNotReady extends MigrationFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version5.class)
   private String reason;

   public MigrationNotReady()
   {
      super();
   }

   public MigrationNotReady(String reason)
   {
      super();
      this.reason = reason;
   }

   @versionClass(version5.class)
   public String getReason()
   {
      return this.reason;
   }

   @versionClass(version5.class)
   public void setReason(String reason)
   {
      this.reason = reason;
   }

   public String toString()
   {
      final int capacity = 40;
      StringBuilder buf = new StringBuilder(capacity);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MigrationNotReady");
      buf.append(":\n");
      // A null reason is appended as the four characters "null".
      buf.append("reason = ");
      buf.append(this.reason);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
