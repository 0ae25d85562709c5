/*
 * Extends the license event with two usage values: used, an int, and total, a String. The
 * four-argument constructor passes the key and site name to LicenseEvent and then stores the two
 * values. toString prints all four fields in the order the constructor takes them, and
 * propertyOrder lists the two fields added here in that same order.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExLicenseUsageChangedEvent")
@data
@propertyOrder( { "used", "total" })
public class LicenseUsageChangedEvent extends LicenseEvent {
   private static final long serialVersionUID = 1L;

   // Holds 0 after the no-arg constructor, and no range check is applied.
   public int                used;

   // A String rather than a number, so nothing here compares used against total. It stays null
   // after the no-arg constructor.
   public String             total;

   public LicenseUsageChangedEvent() {
   }

   // Arguments go in the order licenseKey, siteName, used, total. The last two are stored
   // unchecked after the super call.
   public LicenseUsageChangedEvent(String licenseKey, String siteName, int used, String total) {
      super(licenseKey, siteName);
      this.used = used;
      this.total = total;
   }

   @versionClass(version0.class)
   public int getUsed() {
      return this.used;
   }

   @versionClass(version0.class)
   public void setUsed(int used) {
      this.used = used;
   }

   @versionClass(version0.class)
   public String getTotal() {
      return this.total;
   }

   @versionClass(version0.class)
   public void setTotal(String total) {
      this.total = total;
   }

   @Override
   public String toString() {
      // 240 is a starting capacity chosen for four field lines, and the builder still grows if the
      // text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(dr.eventEx.LicenseUsageChangedEvent) {\n");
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
      objString.append("   ").append("siteName = ").append(this.getSiteName()).append(",\n");
      // used prints in decimal, with ",\n" because total follows it.
      objString.append("   ").append("used = ").append(this.getUsed()).append(",\n");
      // total is the last field and ends with a bare "\n". A null total prints as "null".
      objString.append("   ").append("total = ").append(this.getTotal()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
