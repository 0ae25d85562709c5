/*
 * Event data type that extends LicenseEvent with an integer count. The three-argument constructor
 * hands licenseKey and siteName to the superclass and keeps count locally. toString prints the
 * inherited dynamic data, then licenseKey and siteName read through inherited getters, then count.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExUnlicensedFeatureEvent")
@data
@propertyOrder({"count"})
public class UnlicensedFeatureEvent extends LicenseEvent {
   private static final long serialVersionUID = 1L;
   // A primitive that defaults to 0; nothing stops negative values.
   public int count;

   public UnlicensedFeatureEvent() {
   }

   public UnlicensedFeatureEvent(String licenseKey, String siteName, int count) {
      // This call must come first in the constructor; it stores the two license strings in the
      // superclass before count is set.
      super(licenseKey, siteName);
      this.count = count;
   }

   @versionClass(version0.class)
   public int getCount() {
      return this.count;
   }

   @versionClass(version0.class)
   public void setCount(int count) {
      this.count = count;
   }

   public String toString() {
      // Capacity 200 leaves room for the extra inherited fields this dump includes.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.eventEx.UnlicensedFeatureEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A missing dynamic property array prints as null.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Separates elements with commas but leaves none after the last.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("licenseKey = ");
      // The inherited strings are appended without null checks, so unset values print as null.
      objString.append(this.getLicenseKey()).append(",\n");
      objString.append("   ").append("siteName = ");
      objString.append(this.getSiteName()).append(",\n");
      objString.append("   ").append("count = ");
      // count is printed last, as decimal text, followed by a newline.
      objString.append(this.getCount()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
