/*
 * Adds an int count of days to the site name inherited from the certificate base event. The
 * two-argument constructor hands the site name to the parent constructor and then stores the
 * count. The no-argument constructor leaves the name null and the count 0. toString rebuilds the
 * parent's layout inline and appends daysLeft after siteName.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Event generated when the SRM SSL certificate associated with a site has a validTo date that
 * will expire soon.
 */
@versionClass(version0.class)
@wsdlName("DrEventExSrmCertificateExpiringEvent")
@data
@propertyOrder("daysLeft")
public class SrmCertificateExpiringEvent extends SrmCertificateEvent {


   private static final long serialVersionUID = 1L;

   /**
    * A primitive int, so it cannot be null: it reads 0 until set, and negative or very large
    * values are stored without any check.
    */
   public int daysLeft;



   /**
    * Leaves daysLeft at 0, which is the same value as an explicit zero-day count.
    */
   public SrmCertificateExpiringEvent() {
   }


   /**
    * The site name goes through super before daysLeft is assigned.
    */
   public SrmCertificateExpiringEvent(String siteName, int daysLeft) {
      super(siteName);
      this.daysLeft = daysLeft;
   }


   /**
    * The number of days before the certificate expires.
    */
   @versionClass(version0.class)
   public int getDaysLeft() {
      return daysLeft;
   }


   /**
    * The number of days before the certificate expires.
    */
   @versionClass(version0.class)
   public void setDaysLeft(int daysLeft) {
      this.daysLeft = daysLeft;
   }


   /**
    * @return the string presentation of the SrmCertificateExpiringEvent object.
    **/
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.SrmCertificateExpiringEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("siteName = ");
      // A comma follows siteName because daysLeft is printed after it.
      objString.append(getSiteName()).append(",\n");
      objString.append("   ").append("daysLeft = ");
      // The int is written in decimal; with daysLeft 14 the line reads daysLeft = 14, and an unset
      // instance shows 0.
      objString.append(getDaysLeft()).append("\n");
      objString.append("}");
      return objString.toString();
   }


}
