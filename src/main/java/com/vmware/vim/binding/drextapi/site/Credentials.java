/*
 * Holds the user name and password used to log in to a site. Both values can be reached as public
 * fields or through getters and setters that read and write the same fields. The password
 * accessors carry the secret annotation. toString prints the user as-is and, for the password,
 * writes only null or a fixed placeholder, never the stored value.
 */
package com.vmware.vim.binding.drextapi.site;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* The credentials used to authenticate to a site
*/
@versionClass(
      version11.class
      )
@wsdlName(
      "SrmSiteCredentials"
      )
@data
@propertyOrder({"user", "password"})
public class Credentials extends DynamicDataImpl
{
   
   private static final long serialVersionUID = 1L;
   
   public String user;
   
   public String password;
   
   public Credentials() {
   }
   
   
   // Both values are stored as given without checks, so either may be null.
   public Credentials(String user, String password) {
      super();
      this.user = user;
      this.password = password;
   }
   
   
   @versionClass(
         version11.class
         )
   public String getUser() {
      return this.user;
   }
   
   @versionClass(
         version11.class
         )
   public void setUser(String user) {
      this.user = user;
   }
   
   
   @secret
   @versionClass(
         version11.class
         )
   public String getPassword() {
      return this.password;
   }
   
   @secret
   @versionClass(
         version11.class
         )
   public void setPassword(String password) {
      this.password = password;
   }
   
   
   @Override
   public String toString() {
      // Starts at 160 characters, which grows automatically for longer user names or dynamic
      // property lists.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.site.Credentials) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("user = ");
      // The user is appended directly, so a null user prints as the text null.
      objString.append(getUser());
      objString.append(",\n");
      objString.append("   ").append("password = ");
      // Only whether a password is set shows in the output: null prints as null, and any other
      // value prints as (not shown).
      if (getPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
