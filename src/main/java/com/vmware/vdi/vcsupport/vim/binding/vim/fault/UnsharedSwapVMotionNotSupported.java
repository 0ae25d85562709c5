package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds no fields; the three constructor values are passed to MigrationFeatureNotSupported.
 */
@versionClass(version2.class)
@wsdlName("UnsharedSwapVMotionNotSupported")
public class UnsharedSwapVMotionNotSupported extends MigrationFeatureNotSupported {
   private static final long serialVersionUID = 1;
   
   public UnsharedSwapVMotionNotSupported() {
   }

   /**
    * Arguments go to MigrationFeatureNotSupported unchanged and in this order; nothing is
    * validated here.
    */
   public UnsharedSwapVMotionNotSupported(final boolean smallestVmhwVersion, final java.lang.String feature, final ManagedObjectReference host) {
      super(smallestVmhwVersion, feature, host);
   }

   @Override
   public java.lang.String toString() {
      final java.lang.StringBuilder builder = new java.lang.StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UnsharedSwapVMotionNotSupported");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
