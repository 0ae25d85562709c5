/*
 * Fault type that adds no fields to MigrationFeatureNotSupported. Its three-argument constructor
 * passes atSourceHost, failedHostName and failedHost straight to the superclass constructor, and
 * toString puts the class name in front of the inherited text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("FullStorageVMotionNotSupported")
public class FullStorageVMotionNotSupported extends MigrationFeatureNotSupported {

   private static final long serialVersionUID = 1L;

   public FullStorageVMotionNotSupported() {
   }

   public FullStorageVMotionNotSupported(boolean atSourceHost,
                                         String failedHostName,
                                         ManagedObjectReference failedHost) {
      super(atSourceHost, failedHostName, failedHost);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      // The header's newline plus the leading newline here leave an empty line before the
      // inherited text. A capacity of 0 just means the builder grows on its first append.
      objString.append("com.vmware.vim.binding.vim.fault.FullStorageVMotionNotSupported").append(":\n")
         .append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
