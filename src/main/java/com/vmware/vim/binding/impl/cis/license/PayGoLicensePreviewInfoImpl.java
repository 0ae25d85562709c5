/*
 * Holds a PayGo license preview as a mutable bean. Name, expiration and restrictions go to
 * LicenseInfoImpl, while the username, entitlement account and service id array live here.
 * Accessors read and write the fields directly with no validation. toString renders every property
 * and formats the two inherited arrays and the service id array as bracketed blocks, one element
 * per line.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.cis.license.PayGoLicensePreviewInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class PayGoLicensePreviewInfoImpl extends LicenseInfoImpl implements PayGoLicensePreviewInfo {
   private static final long serialVersionUID = 1L;
   private String username;
   private String entitlementAccount;
   /**
    * Stored by reference: the constructor and setter keep the caller's own array, so later changes
    * to it show through getServiceIds. The getter hands out that same array.
    */
   private String[] serviceIds;

   /**
    * The fields declared here stay null until they are set.
    */
   public PayGoLicensePreviewInfoImpl() {
   }

   public PayGoLicensePreviewInfoImpl(String name, Calendar expiration, LicenseProductRestriction[] restrictions, String username, String entitlementAccount, String[] serviceIds) {
      super(name, expiration, restrictions);
      this.username = username;
      this.entitlementAccount = entitlementAccount;
      this.serviceIds = serviceIds;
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

   public String[] getServiceIds() {
      return this.serviceIds;
   }

   public void setServiceIds(String[] serviceIds) {
      this.serviceIds = serviceIds;
   }

   public String toString() {
      // Uses the same 320 initial capacity as PayGoLicenseInfoImpl, which is only a sizing hint.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(cis.license.PayGoLicensePreviewInfo) {\n");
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
      objString.append("expiration = ");
      objString.append(this.getExpiration());
      objString.append(",\n");
      objString.append("   ");
      objString.append("restrictions = ");
      if (this.getRestrictions() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.LicenseProductRestriction) [\n");

         // Restrictions print the same way as dynamic properties, with each element passed through
         // StringUtil.indent.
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
      objString.append("serviceIds = ");
      // Null and empty are printed differently: null prints the word null, while an empty array
      // prints an empty bracket block.
      if (this.getServiceIds() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");

         for(int i = 0; i < this.getServiceIds().length; ++i) {
            objString.append("      ");
            // Strings are appended as they are, without StringUtil.indent, unlike dynamic
            // properties and restrictions; a null entry prints as null.
            objString.append(this.getServiceIds()[i]);
            // For serviceIds of length 2, only index 0 is followed by a comma.
            if (i < this.getServiceIds().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // The last property here is an array block, so the closing brace comes right after its
      // bracket.
      objString.append("\n}");
      return objString.toString();
   }
}
