/*
 * License event that adds an integer daysLeft to the key and site name passed to LicenseEvent. The
 * three-argument constructor hands the first two to the parent before setting daysLeft. toString
 * prints them in that order after the dynamic type and properties.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Evaluation license is expiring soon event.
 */
@versionClass(version0.class)
@wsdlName("DrEventExEvalLicenseExpiringEvent")
@data
@propertyOrder("daysLeft")
public class EvalLicenseExpiringEvent extends LicenseEvent
{
   /**
    * Fixed serial version; changing it breaks reading instances serialized under the old value.
    */
   private static final long serialVersionUID = 1L;
   /* Days remaining until the license expires */
   public int daysLeft;

   /**
    * daysLeft defaults to 0 here, which prints the same as a real zero count.
    */
   public EvalLicenseExpiringEvent()
   {
   }

   public EvalLicenseExpiringEvent(String licenseKey, String siteName, int daysLeft)
   {
      super(licenseKey, siteName);
      // No range check is made, so a negative or zero count is kept and printed as is; for example
      // -3 prints "daysLeft = -3".
      this.daysLeft = daysLeft;
   }

   /**
    * Getter for daysLeft: Days remaining until the license expires
    * @return int
    */
   @versionClass(version0.class)
   public int getDaysLeft()
   {
      return daysLeft;
   }

   /**
    * Setter for daysLeft: Days remaining until the license expires
    * @param daysLeft <code>int</code> to set
    */
   @versionClass(version0.class)
   public void setDaysLeft(int daysLeft)
   {
      this.daysLeft = daysLeft;
   }

   @Override
   public String toString()
   {
      // A starting capacity of 200 only sizes the first buffer, and the builder grows if the
      // output is longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.eventEx.EvalLicenseExpiringEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      }
      else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i=0; i<getDynamicProperty().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("licenseKey = ");
      objString.append(getLicenseKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("siteName = ");
      objString.append(getSiteName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("daysLeft = ");
      // The int is appended in decimal, so daysLeft 7 ends the text with "daysLeft = 7\n}".
      objString.append(getDaysLeft());
      objString.append("\n}");
      return objString.toString();
   }
}
