/*
 * Carries the inputs for adding a subscription license: the name, which is passed up to
 * LicenseAddSpecImpl, plus a username, password, account number and service id. All of these are
 * plain strings set by the constructor or the setters. The getters return the stored strings
 * unchanged, including the password. toString lists every field through the getters but reports
 * the password only as null or "(not shown)", so its value never enters the text.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.SubscriptionLicenseAddSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SubscriptionLicenseAddSpecImpl extends LicenseAddSpecImpl
   implements SubscriptionLicenseAddSpec {
   private static final long serialVersionUID = 1L;
   private String username;
   private String password;
   private String entitlementAccountNumber;
   private String subscriptionServiceId;


   /**
    * Every field starts null, so a spec built this way needs its setters called before its values
    * mean anything.
    */
   public SubscriptionLicenseAddSpecImpl() {
   }

   public SubscriptionLicenseAddSpecImpl(String name,
                                        String username,
                                        String password,
                                        String entitlementAccountNumber,
                                        String subscriptionServiceId) {
      // The name goes to the superclass constructor, which Java requires to run before these
      // assignments.
      super(name);
      this.username = username;
      this.password = password;
      this.entitlementAccountNumber = entitlementAccountNumber;
      this.subscriptionServiceId = subscriptionServiceId;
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

   public String getEntitlementAccountNumber() {
      return this.entitlementAccountNumber;
   }

   public void setEntitlementAccountNumber(String entitlementAccountNumber) {
      this.entitlementAccountNumber = entitlementAccountNumber;
   }

   public String getSubscriptionServiceId() {
      return this.subscriptionServiceId;
   }

   public void setSubscriptionServiceId(String subscriptionServiceId) {
      this.subscriptionServiceId = subscriptionServiceId;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(cis.license.management.SubscriptionLicenseAddSpec) {\n");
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
      // Only whether a password is present gets printed: any non-null password shows as "(not
      // shown)", and only a null one shows as null.
      objString.append("   ").append("password = ").append(getPassword() == null ? "null" : "(not shown)").append(",\n");
      objString.append("   ").append("entitlementAccountNumber = ").append(getEntitlementAccountNumber()).append(",\n");
      // The last field ends with a newline and no comma, and the closing brace is appended
      // separately.
      objString.append("   ").append("subscriptionServiceId = ").append(getSubscriptionServiceId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
