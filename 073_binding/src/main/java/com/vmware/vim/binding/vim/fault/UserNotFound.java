/*
 * A fault that records which principal could not be found, plus a flag for whether it was
 * unresolved. Both values are plain fields, set by the two-argument constructor or by their
 * setters. The no-argument constructor leaves principal null and the flag false.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("UserNotFound")
@propertyOrder({"principal", "unresolved"})
public class UserNotFound
   extends VimFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String principal;
   // A primitive boolean, so it can never be null and reads false until it is set.
   @versionClass(version1.class)
   private boolean unresolved;

   public UserNotFound() {
   }

   public UserNotFound(String principal, boolean unresolved) {
      this.principal = principal;
      this.unresolved = unresolved;
   }

   @versionClass(version1.class)
   public String getPrincipal() {
      return this.principal;
   }

   @versionClass(version1.class)
   public void setPrincipal(String principal) {
      this.principal = principal;
   }

   @versionClass(version1.class)
   public boolean isUnresolved() {
      return this.unresolved;
   }

   @versionClass(version1.class)
   public void setUnresolved(boolean unresolved) {
      this.unresolved = unresolved;
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.fault.UserNotFound");
      objString.append(":\n");
      objString.append("principal = ");
      objString.append(this.principal);
      objString.append(",\n");
      objString.append("unresolved = ");
      // This appends the literal true or false. With a fresh instance the output reads principal =
      // null, then unresolved = false, then the inherited text.
      objString.append(this.unresolved);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
