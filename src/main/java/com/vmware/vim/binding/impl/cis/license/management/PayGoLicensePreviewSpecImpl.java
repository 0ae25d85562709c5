/*
 * Holds a name, which is passed to LicenseAddSpecImpl, plus a username and password. It has plain
 * accessors and a toString that masks the password. Unlike PayGoLicenseAddSpecImpl, it carries no
 * entitlement account or service id.
 */
package com.vmware.vim.binding.impl.cis.license.management;

import com.vmware.vim.binding.cis.license.management.PayGoLicensePreviewSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PayGoLicensePreviewSpecImpl extends LicenseAddSpecImpl implements PayGoLicensePreviewSpec {
   private static final long serialVersionUID = 1L;
   private String username;
   private String password;

   /**
    * Leaves username and password null.
    */
   public PayGoLicensePreviewSpecImpl() {
   }

   /**
    * Values are kept exactly as passed, with no checks.
    */
   public PayGoLicensePreviewSpecImpl(String name, String username, String password) {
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

   /**
    * Returns the password unmasked.
    */
   public String getPassword() {
      return this.password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String toString() {
      // The initial capacity is 200, smaller than the add spec's 280, and the builder grows as
      // needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(cis.license.management.PayGoLicensePreviewSpec) {\n");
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

         // Elements are indented through StringUtil.indent and separated by commas, with none
         // after the last.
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
      // Any non-null password, even an empty one, prints as eight asterisks; only a null password
      // prints as null.
      objString.append(this.getPassword() == null ? "null" : "********");
      objString.append("\n}");
      return objString.toString();
   }
}
