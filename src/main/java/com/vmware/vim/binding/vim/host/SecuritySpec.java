/*
 * Carries a security change request: an optional password for the administrator login, plus two
 * optional arrays of permissions, one to remove and one to add. The fields are stored and returned
 * as given, with no check that the two arrays are disjoint or non-empty. The password accessors
 * carry a secret marker, and toString never writes the password text, only whether one is set.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The class carries version5 while both permission accessor pairs carry version6, so the
 * annotations give the permission arrays a different version from the password.
 */
@versionClass(value = version5.class)
@wsdlName("HostSecuritySpec")
@data
@propertyOrder(value = { "adminPassword", "removePermission", "addPermission" })
public class SecuritySpec extends DynamicDataImpl {

   private static final long                  serialVersionUID = 1L;
   // null means no password was given; the no-argument constructor leaves it null.
   public String                              adminPassword;
   public AuthorizationManager.Permission[]   removePermission;
   // Both arrays are kept by reference. The code here accepts null or an empty array for either
   // one.
   public AuthorizationManager.Permission[]   addPermission;

   public SecuritySpec() { }

   public SecuritySpec(String adminPassword,
                AuthorizationManager.Permission[] removePermission,
                AuthorizationManager.Permission[] addPermission) {
      this.adminPassword = adminPassword;
      this.removePermission = removePermission;
      this.addPermission = addPermission;
   }

   /**
    * Specifies the password to set for the user account login.
    */
   @secret
   @optional
   @versionClass(value = version5.class)
   public String getAdminPassword() {
      return this.adminPassword;
   }

   /** AdminPassword accessor */
   @secret
   @optional
   @versionClass(value = version5.class)
   public void setAdminPassword(String val) {
      this.adminPassword = val;
   }

   /**
    * Receive a list of permissions to be removed from
    * the local authorization store.
    */
   @list
   @optional
   @versionClass(value = version6.class)
   public AuthorizationManager.Permission[] getRemovePermission() {
      return this.removePermission;
   }

   /** List accessor */
   @list
   @optional
   @versionClass(value = version6.class)
   public void setRemovePermission(AuthorizationManager.Permission[] val) {
      this.removePermission = val;
   }

   /**
    * Receive a list of permissions to be added to the
    * local authorization store.
    */
   @list
   @optional
   @versionClass(value = version6.class)
   public AuthorizationManager.Permission[] getAddPermission() {
      return this.addPermission;
   }

   /** List accessor */
   @list
   @optional
   @versionClass(value = version6.class)
   public void setAddPermission(AuthorizationManager.Permission[] val) {
      this.addPermission = val;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.host.SecuritySpec");
      objString.append(":\n");
      objString.append("adminPassword = ");
      // Only null versus non-null is revealed, so an empty password string also prints the
      // placeholder.
      if (adminPassword == null) {
         objString.append("null");
      } else {
         // the password itself is never printed
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("removePermission = ");
      // Arrays print as a type name and hash, so individual permissions are not listed.
      objString.append(removePermission);
      objString.append(",\n");
      objString.append("addPermission = ");
      objString.append(addPermission);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
