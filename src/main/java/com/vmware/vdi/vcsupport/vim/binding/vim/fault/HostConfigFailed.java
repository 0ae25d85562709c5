package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Host configuration failed due to some errors.
 * @see "vim.fault"
 */
@versionClass(version5.class)
@wsdlName("HostConfigFailed")
@propertyOrder("failure")
public class HostConfigFailed extends HostConfigFault {
   private static final long serialVersionUID = 1L;
   /**
    * Marked as a list but not as optional. The constructor and setter still store whatever array
    * is passed, including null.
    */
   @list
   @versionClass(version5.class)
   private Exception[] failure;

   public HostConfigFailed() {
   }
   
   public HostConfigFailed(Exception[] failure) {
      this.failure = failure;
   }

   /**
    * Specific configuration failures.
    */
   @list
   @versionClass(version5.class)
   public Exception[] getFailure() {
      // Returns the stored array, not a copy.
      return failure;
   }

   /**
    * Specific configuration failures.
    */
   @list
   @versionClass(version5.class)
   public void setFailure(Exception[] failure) {
      this.failure = failure;
    }

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.HostConfigFailed").append(":\n");
      // Prints the array's type and hash, not the individual failures. A null array prints as
      // null.
      sb.append(  "failure").append(" = ").append(this.failure);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
