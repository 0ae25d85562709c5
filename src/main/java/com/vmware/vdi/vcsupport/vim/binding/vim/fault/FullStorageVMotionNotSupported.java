/*
 * Marks a migration fault for the case named by the class and adds no fields of its own. The full
 * constructor hands the cause flag, message and host reference straight to the parent, and
 * toString prints only the class name before the parent's dump.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Full storage migration is not supported.
 * @see "vim.fault"
 */
@versionClass(version2.class)
@wsdlName("FullStorageVMotionNotSupported")
public class FullStorageVMotionNotSupported extends MigrationFeatureNotSupported {
   private static final long serialVersionUID = 1L;

   public FullStorageVMotionNotSupported() {
   }
   
   public FullStorageVMotionNotSupported(
         boolean faultCause,
         String faultMessage,
         ManagedObjectReference host) {
      super(faultCause, faultMessage, host);
   }

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      // A capacity of 0 only sets the starting buffer size, and the builder grows as text is
      // appended.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FullStorageVMotionNotSupported").append(":\n");
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
