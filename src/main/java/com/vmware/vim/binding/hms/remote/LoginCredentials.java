/*
 * Carries one user name as a dynamic data object; the public field and its getter and setter read
 * and write the same value, and toString renders it, along with the inherited dynamic type and
 * properties, as indented multi-line text.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Credential based user login.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteLoginCredentials")
@data
@propertyOrder("username")
public class LoginCredentials extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Public and unchecked, so callers may assign it directly or leave it null; toString then
    * prints null as the text null.
    */
   public String username;

   public LoginCredentials() {
      // Default constructor
   }

   public LoginCredentials(final String username) {
      this.username = username;
   }

   /**
    * Name of the user associated with the login credentials.
    * 
    * @return The result value.
    */
   @versionClass(version7.class)
   public String getUsername() {
      return username;
   }

   /**
    * @param username The value to be assigned to username.
    */
   @versionClass(version7.class)
   public void setUsername(final String username) {
      this.username = username;
   }

   @Override
   public String toString() {
      // Capacity 120 is only a starting size; the builder grows if the dynamic properties make the
      // text longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.remote.LoginCredentials) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns a null entry into the text null instead of
            // throwing, and each entry is indented under the list bracket.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Commas go only between entries: with two entries, index 0 gets a comma and index 1
            // does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("username = ").append(this.getUsername()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
