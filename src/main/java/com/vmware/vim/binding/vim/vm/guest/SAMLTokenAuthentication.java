/*
 * Carries a token and an optional user name on top of the inherited interactive-session flag,
 * under the dev version class rather than the version7 used by the other authentication types
 * here. Unlike the password and ticket types, its accessors carry no @secret marker, and toString
 * prints the token as it is.
 */
package com.vmware.vim.binding.vim.vm.guest;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("SAMLTokenAuthentication")
@data
@propertyOrder({"token", "username"})
public class SAMLTokenAuthentication extends GuestAuthentication {
   private static final long serialVersionUID = 1L;

   // There is no one-argument constructor, so a caller that wants only the flag uses this one and
   // then the inherited setter.
   public SAMLTokenAuthentication() {
   }

   public SAMLTokenAuthentication(boolean interactiveSession, String token, String username) {
      super(interactiveSession);
      this.token = token;
      this.username = username;
   }

   public String token;
   public String username;

   @versionClass(dev.class)
   public String getToken() {
      return token;
   }

   @versionClass(dev.class)
   public void setToken(String token) {
      this.token = token;
   }

   // Only the user name is marked @optional; the token carries no such marker.
   @optional
   @versionClass(dev.class)
   public String getUsername() {
      return username;
   }

   @optional
   @versionClass(dev.class)
   public void setUsername(String username) {
      this.username = username;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.vm.guest.SAMLTokenAuthentication");
      objString.append(":\n");
      objString.append("token = ");
      objString.append(this.token);
      objString.append(",\n");
      objString.append("username = ");
      objString.append(this.username);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
