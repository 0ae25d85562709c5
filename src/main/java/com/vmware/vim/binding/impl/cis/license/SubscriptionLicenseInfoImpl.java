/*
 * Models a subscription license by adding a username, an account-info object and a service-info
 * object to the name, expiration, restrictions and properties that LicenseInfoImpl keeps. The full
 * constructor hands the four inherited values to the superclass constructor before setting its own
 * three, and the setters let each one be changed afterwards. toString walks the inherited and own
 * values through the getters in a fixed order, printing arrays element by element and nested
 * objects through their own toString. So an EntitlementAccountInfoImpl or
 * SubscriptionServiceInfoImpl stored here appears as its full block inside this one.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.EntitlementAccountInfo;
import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.cis.license.SubscriptionLicenseInfo;
import com.vmware.vim.binding.cis.license.SubscriptionServiceInfo;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * 
 * Subscription License Support
 * 
 * Represents a subscription license
 * 
 */
public class SubscriptionLicenseInfoImpl extends LicenseInfoImpl implements
   SubscriptionLicenseInfo {
   private static final long serialVersionUID = 1L;
   private String username;
   private EntitlementAccountInfo entitlementAccountInfo;
   private SubscriptionServiceInfo subscriptionServiceInfo;


   /**
    * Leaves all seven values, inherited and own, null until they are set.
    */
   public SubscriptionLicenseInfoImpl() {
   }

   public SubscriptionLicenseInfoImpl(String name,
                                     Calendar expiration,
                                     LicenseProductRestriction[] restrictions,
                                     KeyAnyValue[] properties,
                                     String username,
                                     EntitlementAccountInfo entitlementAccountInfo,
                                     SubscriptionServiceInfo subscriptionServiceInfo) {
      // A Java constructor must call super first, so the inherited values are in place before the
      // subclass fields are assigned.
      super(name, expiration, restrictions, properties);
      this.username = username;
      this.entitlementAccountInfo = entitlementAccountInfo;
      this.subscriptionServiceInfo = subscriptionServiceInfo;
   }

   public String getUsername() {
      return this.username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public EntitlementAccountInfo getEntitlementAccountInfo() {
      return this.entitlementAccountInfo;
   }

   public void setEntitlementAccountInfo(
         EntitlementAccountInfo entitlementAccountInfo) {
      this.entitlementAccountInfo = entitlementAccountInfo;
   }

   public SubscriptionServiceInfo getSubscriptionServiceInfo() {
      return this.subscriptionServiceInfo;
   }

   public void setSubscriptionServiceInfo(
         SubscriptionServiceInfo subscriptionServiceInfo) {
      this.subscriptionServiceInfo = subscriptionServiceInfo;
   }

   public String toString() {
      // 360 is only the builder's starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(cis.license.SubscriptionLicenseInfo) {\n");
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
      // The Calendar is appended directly, so its text is whatever Calendar's own toString gives,
      // and a null expiration prints null.
      objString.append("   ").append("expiration = ").append(getExpiration()).append(",\n");
      objString.append("   ").append("restrictions = ");
      if(getRestrictions() == null) {
        objString.append("null");
      } else {
        objString.append("(cis.license.LicenseProductRestriction) [").append("\n");
        // Uses the same separator rule as the other arrays: with three restrictions, commas follow
        // only the first and second.
        for(int i=0; i<getRestrictions().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getRestrictions()[i], true));
           if(i < getRestrictions().length-1)
             objString.append(",");
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("properties = ");
      if(getProperties() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.KeyAnyValue) [").append("\n");
        for(int i=0; i<getProperties().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getProperties()[i], true));
           if(i < getProperties().length-1)
             objString.append(",");
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("username = ").append(getUsername()).append(",\n");
      // Unlike array items, a nested single object gets no leading spaces and no type header here,
      // because its own toString already starts with its type line. StringUtil.indent is called
      // with false instead of true.
      objString.append("   ").append("entitlementAccountInfo = ");
      if(getEntitlementAccountInfo() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent(""+getEntitlementAccountInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("subscriptionServiceInfo = ");
      if(getSubscriptionServiceInfo() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent(""+getSubscriptionServiceInfo(), false));
      }
      // The last field has no trailing comma, so the closing brace follows a plain newline.
      objString.append("\n}");
      return objString.toString();
   }
}
