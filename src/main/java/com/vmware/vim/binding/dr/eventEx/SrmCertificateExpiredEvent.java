/*
 * Adds a Calendar expiry time to the site name inherited from the certificate base event. The
 * two-argument constructor passes the site name to the parent constructor and then stores the
 * time. The no-argument constructor leaves both values null so they can be filled later. toString
 * repeats the parent's layout inline rather than calling it, listing siteName through the
 * inherited getter and then validTo.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Event generated when the SRM SSL certificate associated with a site has an invalid validTo date
 * (it has expired).
 */
@versionClass(version0.class)
@wsdlName("DrEventExSrmCertificateExpiredEvent")
@data
@propertyOrder("validTo")
public class SrmCertificateExpiredEvent extends SrmCertificateEvent {


   private static final long serialVersionUID = 1L;

   /**
    * Nothing compares this value with the current time; whatever Calendar is given is stored,
    * including null.
    */
   public Calendar validTo;



   public SrmCertificateExpiredEvent() {
   }


   /**
    * Java requires the super call first, so the site name is set before validTo.
    */
   public SrmCertificateExpiredEvent(String siteName, Calendar validTo) {
      super(siteName);
      this.validTo = validTo;
   }


   /**
    * The datetime on which the certificate expired.
    */
   @versionClass(version0.class)
   public Calendar getValidTo() {
      return validTo;
   }


   /**
    * The datetime on which the certificate expired.
    */
   @versionClass(version0.class)
   public void setValidTo(Calendar validTo) {
      this.validTo = validTo;
   }


   /**
    * @return the string presentation of the SrmCertificateExpiredEvent object.
    **/
   public String toString() {
      // 160 is only a starting capacity; longer output grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.SrmCertificateExpiredEvent) {\n");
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
      // A comma follows siteName here because validTo comes after it, unlike in the parent's
      // output.
      objString.append("   ").append("siteName = ");
      objString.append(getSiteName()).append(",\n");
      objString.append("   ").append("validTo = ");
      // The Calendar is appended through String.valueOf, so a null time prints null and any other
      // value prints the Calendar's own toString text.
      objString.append(getValidTo()).append("\n");
      objString.append("}");
      return objString.toString();
   }


}
