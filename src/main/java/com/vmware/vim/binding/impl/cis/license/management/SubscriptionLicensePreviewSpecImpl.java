/*
 * Holds a name plus a username and password as plain settable strings, with the name kept by
 * LicenseAddSpecImpl through the super call. It has the same shape as
 * SubscriptionLicenseAddSpecImpl minus the account number and service id. The getters return the
 * stored strings unchanged, and toString prints the fields through the getters while hiding the
 * password's value.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.SubscriptionLicensePreviewSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SubscriptionLicensePreviewSpecImpl extends LicenseAddSpecImpl
   implements SubscriptionLicensePreviewSpec {
   private static final long serialVersionUID = 1L;
   private String username;
   private String password;


   /**
    * All three strings stay null until the setters are called.
    */
   public SubscriptionLicensePreviewSpecImpl() {
   }

   public SubscriptionLicensePreviewSpecImpl(String name,
                                            String username,
                                            String password) {
      // Java requires the superclass constructor to run first, so the name is stored before the
      // credentials.
      super(name);
      this.username = username;
      this.password = password;
   }

   public String getUsername() {
      return this.username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public String getPassword() {
      return this.password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.management.SubscriptionLicensePreviewSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [").append("\n");
        for(int i=0; i<getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if(i < getDynamicProperty().length-1)
             objString.append(",");
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("username = ").append(getUsername()).append(",\n");
      // Any non-null password prints as "(not shown)" and only a null one as null. Because this is
      // the last field, it ends with a newline instead of a comma.
      objString.append("   ").append("password = ").append(getPassword() == null ? "null" : "(not shown)").append("\n");
      objString.append("}");
      return objString.toString();
   }
}
