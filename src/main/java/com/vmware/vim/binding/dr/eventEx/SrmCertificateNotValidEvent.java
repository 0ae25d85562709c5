/*
 * Adds a Calendar start-of-validity time to the site name inherited from the certificate base
 * event. The two-argument constructor passes the site name to the parent constructor and then
 * stores validFrom. The no-argument constructor leaves both values null for later setters.
 * toString copies the parent's block layout inline and adds validFrom after siteName.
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
 * Event generated when the SRM SSL certificate associated with a site has an invalid validFrom
 * date (it's not yet valid).
 */
@versionClass(version0.class)
@wsdlName("DrEventExSrmCertificateNotValidEvent")
@data
@propertyOrder("validFrom")
public class SrmCertificateNotValidEvent extends SrmCertificateEvent {


   private static final long serialVersionUID = 1L;

   /**
    * Nothing compares this with the current time or with any expiry value; any Calendar is
    * accepted, including null.
    */
   public Calendar validFrom;



   public SrmCertificateNotValidEvent() {
   }


   /**
    * super must run first in Java, so siteName is set before validFrom.
    */
   public SrmCertificateNotValidEvent(String siteName, Calendar validFrom) {
      super(siteName);
      this.validFrom = validFrom;
   }


   /**
    * The datetime when the certificate becomes valid.
    */
   @versionClass(version0.class)
   public Calendar getValidFrom() {
      return validFrom;
   }


   /**
    * The datetime when the certificate becomes valid.
    */
   @versionClass(version0.class)
   public void setValidFrom(Calendar validFrom) {
      this.validFrom = validFrom;
   }


   /**
    * @return the string presentation of the SrmCertificateNotValidEvent object.
    **/
   public String toString() {
      // The capacity is a sizing hint only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.SrmCertificateNotValidEvent) {\n");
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
      // A comma follows siteName because another field comes after it.
      objString.append(getSiteName()).append(",\n");
      objString.append("   ").append("validFrom = ");
      // String.valueOf is used on the Calendar, so null prints null and any other value prints the
      // Calendar's own toString text, not a formatted date.
      objString.append(getValidFrom()).append("\n");
      objString.append("}");
      return objString.toString();
   }


}
