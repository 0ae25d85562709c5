/*
 * A vMotion interface fault that declares no fields. The three-argument constructor forwards the
 * source flag, host name and host reference unchanged to VMotionInterfaceIssue, and the
 * no-argument constructor leaves all three unset.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VMotionNotLicensed")
public class VMotionNotLicensed
   extends VMotionInterfaceIssue {

   private static final long serialVersionUID = 1L;

   public VMotionNotLicensed() {
   }

   public VMotionNotLicensed(boolean atSourceHost, String failedHost, ManagedObjectReference failedHostEntity) {
      super(atSourceHost, failedHost, failedHostEntity);
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.fault.VMotionNotLicensed");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // All of the data shown comes from the parent's toString, which prints the three inherited
      // values.
      objString.append(super.toString());
      return objString.toString();
   }
}
