/*
 * A login credential type that adds a password to the username inherited from LoginCredentials.
 * Its toString lists the dynamic data and the username in full but never writes the password text,
 * only whether one is set.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * CloudLoginCredentials Structure.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsRemoteCloudLoginCredentials")
@data
@propertyOrder("password")
public class CloudLoginCredentials extends LoginCredentials {
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Password.
    */
   public String password;
   
   /**
    * Empty constructor.
    */
   public CloudLoginCredentials() {
   }
   
   /**
    * Constructors which requires all properties.
    */
   public CloudLoginCredentials(String username, String password) {
      // The username goes to the parent constructor; the password is stored as given, null
      // included.
      super(username);
      this.password = password;
   }
   
   /**
    * Getter for password
    */
   @versionClass(version7.class)
   public String getPassword(){
      return this.password;
   }
   
   /**
    * Setter for password
    */
   @versionClass(version7.class)
   public void setPassword(String password){
      // Any value, null included, is accepted; toString prints it only as a marker.
      this.password = password;
   }
   @Override
   public String toString() {
      // This is the starting capacity only; the builder grows when the output is longer.
      StringBuilder objString = new StringBuilder(160);
      
      objString.append("(hms.remote.CloudLoginCredentials) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
        	 objString.append("      ");
        	 objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
        	 objString.append("\n");
         }
    	 objString.append("   ");
    	 objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("username = ");
      // The username is printed in clear, and a null one prints as the word null.
      objString.append(this.getUsername());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("password = ");
      // Any non-null password, even an empty one, prints as (not shown), and only a null one
      // prints null, so the output reveals whether a password is set but never its content.
      objString.append(this.getPassword() == null ? "null" : "(not shown)");
      objString.append("\n");
      
      objString.append('}');
      return objString.toString();
   }
}
