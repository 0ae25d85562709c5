/*
 * Carries the input for adding a PayGo license. The name goes to LicenseAddSpecImpl, while
 * username, password, entitlement account and service id are stored here. Accessors read and write
 * these fields without checks. toString prints each property, but the password's characters never
 * appear in its output.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.PayGoLicenseAddSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PayGoLicenseAddSpecImpl extends LicenseAddSpecImpl implements PayGoLicenseAddSpec {
   private static final long serialVersionUID = 1L;
   private String username;
   private String password;
   private String entitlementAccount;
   private String serviceId;

   /**
    * Leaves all four fields declared here null.
    */
   public PayGoLicenseAddSpecImpl() {
   }

   /**
    * Arguments are stored as given; nothing checks for null or empty strings.
    */
   public PayGoLicenseAddSpecImpl(String name, String username, String password, String entitlementAccount, String serviceId) {
      super(name);
      this.username = username;
      this.password = password;
      this.entitlementAccount = entitlementAccount;
      this.serviceId = serviceId;
   }

   public String getUsername() {
      return this.username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   /**
    * Returns the plain password; only toString masks it.
    */
   public String getPassword() {
      return this.password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String getEntitlementAccount() {
      return this.entitlementAccount;
   }

   public void setEntitlementAccount(String entitlementAccount) {
      this.entitlementAccount = entitlementAccount;
   }

   public String getServiceId() {
      return this.serviceId;
   }

   public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
   }

   public String toString() {
      // The value 280 is an initial capacity only; the builder expands for longer values.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(cis.license.management.PayGoLicenseAddSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as null. Otherwise each element goes on its own
      // indented line, with commas between elements.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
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
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("username = ");
      objString.append(this.getUsername());
      objString.append(",\n");
      objString.append("   ");
      objString.append("password = ");
      // Any non-null password prints as eight asterisks, so neither its characters nor its length
      // show. An empty password also prints as eight asterisks, while a null one prints as null.
      objString.append(this.getPassword() == null ? "null" : "********");
      objString.append(",\n");
      objString.append("   ");
      objString.append("entitlementAccount = ");
      objString.append(this.getEntitlementAccount());
      objString.append(",\n");
      objString.append("   ");
      objString.append("serviceId = ");
      // The last property closes the block with a newline and a brace instead of a comma.
      objString.append(this.getServiceId());
      objString.append("\n}");
      return objString.toString();
   }
}
