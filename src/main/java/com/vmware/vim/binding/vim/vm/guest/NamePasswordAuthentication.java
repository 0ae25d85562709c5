/*
 * Carries a user name and password for guest login on top of the inherited interactive-session
 * flag. The three-argument constructor fills every field at once, while the no-argument form
 * leaves both strings null and the flag false. The password getter and setter carry the @secret
 * marker, and toString keeps the password text out of its output.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("NamePasswordAuthentication")
@data
@propertyOrder({"username", "password"})
public class NamePasswordAuthentication extends GuestAuthentication {
   private static final long serialVersionUID = 1L;

   public NamePasswordAuthentication() {
   }

   // Takes only the fields that GuestAuthentication holds: the form the Impl subclasses pass on.
   public NamePasswordAuthentication(
         boolean interactiveSession) {
      super(interactiveSession);
   }

   public NamePasswordAuthentication(boolean interactiveSession, String username, String password) {
      super(interactiveSession);
      this.username = username;
      this.password = password;
   }

   // Both strings are public and unchecked, so null, empty or any other value is stored exactly as
   // given.
   public String username;
   public String password;

   @versionClass(version7.class)
   public String getUsername() {
      return username;
   }

   @versionClass(version7.class)
   public void setUsername(String username) {
      this.username = username;
   }

   @secret
   @versionClass(version7.class)
   public String getPassword() {
      return password;
   }

   @secret
   @versionClass(version7.class)
   public void setPassword(String password) {
      this.password = password;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.vm.guest.NamePasswordAuthentication");
      objString.append(":\n");
      objString.append("username = ");
      objString.append(this.username);
      objString.append(",\n");
      objString.append("password = ");
      // Shows only whether a password is set: null prints as null, and any other value prints as
      // (not shown), so this string never holds the password itself.
      if (password == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
