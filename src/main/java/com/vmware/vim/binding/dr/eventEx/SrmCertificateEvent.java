/*
 * Holds the site name shared by the expired, expiring and not-valid certificate events, which
 * extend this class and pass the name up through super(siteName). Nothing validates the name: it
 * may be null and can be replaced through the setter or the public field. toString prints the
 * inherited dynamic data and then the site name.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for SRM certificate-related events.
 */
@internal
@versionClass(version0.class)
@wsdlName("DrEventExSrmCertificateEvent")
@data
@propertyOrder("siteName")
public class SrmCertificateEvent extends Event {


   private static final long serialVersionUID = 1L;

   /**
    * Public, and read by subclass toString methods through getSiteName.
    */
   public String siteName;



   public SrmCertificateEvent() {
   }


   /**
    * Subclass constructors call this one first, so the site name is set before their own field.
    */
   public SrmCertificateEvent(String siteName) {
      this.siteName = siteName;
   }


   /**
    * Name of the site for which the certificate event occurred.
    */
   @versionClass(version0.class)
   public String getSiteName() {
      return siteName;
   }


   /**
    * Name of the site for which the certificate event occurred.
    */
   @versionClass(version0.class)
   public void setSiteName(String siteName) {
      this.siteName = siteName;
   }


   /**
    * @return the string presentation of the SrmCertificateEvent object.
    **/
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.eventEx.SrmCertificateEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints null; an empty one prints an empty bracket pair
      // spread over two lines.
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
      // siteName is the last field here, so a newline follows it; subclasses that print more
      // fields put a comma after it in their own toString.
      objString.append(getSiteName()).append("\n");
      objString.append("}");
      return objString.toString();
   }


}
