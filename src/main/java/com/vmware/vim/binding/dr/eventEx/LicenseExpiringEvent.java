/*
 * Extends the license event with a daysLeft count, which is an int held in a public field and in a
 * getter and setter pair. The three-argument constructor passes the key and site name up to
 * LicenseEvent and then stores the count. toString prints the parent's two fields followed by
 * daysLeft.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExLicenseExpiringEvent")
@data
@propertyOrder("daysLeft")
public class LicenseExpiringEvent extends LicenseEvent {
   private static final long serialVersionUID = 1L;

   /**
    * Holds 0 after the no-arg constructor. Nothing bounds it, so negative values are stored as
    * given.
    */
   public int      daysLeft;

   public LicenseExpiringEvent() {
   }

   public LicenseExpiringEvent(String licenseKey, String siteName, int daysLeft) {
      // Java requires the super call to come first, so licenseKey and siteName are set before
      // daysLeft.
      super(licenseKey, siteName);
      this.daysLeft = daysLeft;
   }

   /**
    * Days left for license expiry
    */
   @versionClass(version0.class)
   public int getDaysLeft() {
      return this.daysLeft;
   }

   @versionClass(version0.class)
   public void setDaysLeft(int daysLeft) {
      this.daysLeft = daysLeft;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity sized a little above the parent's 160 because there is one more
      // field line, and it is not a limit.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.eventEx.LicenseExpiringEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("licenseKey = ").append(this.getLicenseKey()).append(",\n");
      // siteName is no longer last, so its line ends with ",\n". Only the daysLeft line below ends
      // with a bare "\n".
      objString.append("   ").append("siteName = ").append(this.getSiteName()).append(",\n");
      // The int prints in decimal, so a count of 7 gives "   daysLeft = 7".
      objString.append("   ").append("daysLeft = ").append(this.getDaysLeft()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
