/*
 * Carries a license key and a site name as a data event built on Event. Both fields are public and
 * also reachable through plain getters and setters, none of which checks or changes the value.
 * LicenseExpiredEvent, LicenseExpiringEvent and LicenseUsageChangedEvent inherit the two fields
 * and set them through the two-argument constructor. toString prints the inherited dynamicType and
 * dynamicProperty first, then licenseKey and siteName, in an indented text layout that each event
 * class here repeats.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version0.class)
@wsdlName("DrEventExLicenseEvent")
@data
@propertyOrder( { "licenseKey", "siteName" })
public class LicenseEvent extends Event {
   // Java serialization checks this value against the one stored in a stream, so changing it makes
   // objects serialized with 1L fail to read back.
   private static final long serialVersionUID = 1L;

   public String licenseKey;

   public String siteName;

   public LicenseEvent() {
   }

   // Stores both arguments as given, with no check, so nulls are kept. The no-arg constructor
   // above leaves both fields null.
   public LicenseEvent(String licenseKey, String siteName) {

      this.licenseKey = licenseKey;
      this.siteName = siteName;
   }

   /**
    * License key
    */
   @versionClass(version0.class)
   public String getLicenseKey() {
      return this.licenseKey;
   }

   @versionClass(version0.class)
   public void setLicenseKey(String licenseKey) {
      this.licenseKey = licenseKey;
   }

   /**
    * Site Name
    */
   @versionClass(version0.class)
   public String getSiteName() {
      return this.siteName;
   }

   @versionClass(version0.class)
   public void setSiteName(String siteName) {
      this.siteName = siteName;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity, and the builder grows past it when the dynamic properties
      // or values are long.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.LicenseEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as "null", while an empty array prints an opening
      // "(evdatix.DynamicProperty) [" line followed directly by "   ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            // Concatenating with "" turns a null array element into the text "null" instead of
            // throwing, before the element's text is indented.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Puts a comma after every element but the last: with two entries, only the first line
            // ends in ",".
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("licenseKey = ").append(this.getLicenseKey()).append(",\n");
      // siteName is the last field, so its line ends with "\n" instead of ",\n" before the closing
      // brace.
      objString.append("   ").append("siteName = ").append(this.getSiteName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
