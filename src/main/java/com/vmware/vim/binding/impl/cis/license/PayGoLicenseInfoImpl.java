/*
 * Holds PayGo license details as a mutable bean. The inherited name, expiration and restrictions
 * are passed to LicenseInfoImpl, and the three PayGo strings are kept in fields here. Getters and
 * setters read and write those fields with no checks, so any of them may be null. toString builds
 * a multi-line text view of both inherited and own properties through the getters.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.cis.license.PayGoLicenseInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class PayGoLicenseInfoImpl extends LicenseInfoImpl implements PayGoLicenseInfo {
   /**
    * Fixed so that the serialized form does not depend on a computed class fingerprint.
    */
   private static final long serialVersionUID = 1L;
   private String username;
   private String entitlementAccount;
   private String serviceId;

   /**
    * Leaves the three fields declared here null until setters fill them.
    */
   public PayGoLicenseInfoImpl() {
   }

   public PayGoLicenseInfoImpl(String name, Calendar expiration, LicenseProductRestriction[] restrictions, String username, String entitlementAccount, String serviceId) {
      // Name, expiration and restrictions go to the LicenseInfoImpl constructor; only the PayGo
      // fields are assigned here.
      super(name, expiration, restrictions);
      this.username = username;
      this.entitlementAccount = entitlementAccount;
      this.serviceId = serviceId;
   }

   public String getUsername() {
      return this.username;
   }

   public void setUsername(String username) {
      this.username = username;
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
      // The value 320 is only an initial capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(cis.license.PayGoLicenseInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null. An empty one prints an opening bracket line and a
      // closing bracket with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Each element becomes text through string concatenation, so a null element reads
            // null, and that text is then passed through StringUtil.indent.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last: with three elements, indexes 0 and 1
            // get one and index 2 does not.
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
      objString.append("expiration = ");
      // A Calendar prints through its own toString, or as null when it is unset.
      objString.append(this.getExpiration());
      objString.append(",\n");
      objString.append("   ");
      objString.append("restrictions = ");
      if (this.getRestrictions() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.LicenseProductRestriction) [\n");

         for(int i = 0; i < this.getRestrictions().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getRestrictions()[i], true));
            if (i < this.getRestrictions().length - 1) {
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
      objString.append(this.getUsername());
      objString.append(",\n");
      objString.append("   ");
      objString.append("entitlementAccount = ");
      objString.append(this.getEntitlementAccount());
      objString.append(",\n");
      objString.append("   ");
      objString.append("serviceId = ");
      objString.append(this.getServiceId());
      objString.append("\n}");
      return objString.toString();
   }
}
