/*
 * Gives a license event its own type while adding no fields. Both constructors only defer to
 * LicenseEvent, so licenseKey and siteName make up its whole payload. Its toString uses the
 * parent's layout under its own type label.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrEventExLicenseExpiredEvent")
@data
public class LicenseExpiredEvent extends LicenseEvent {
   /**
    * Each serializable class keeps its own serialVersionUID, so this one is independent of the one
    * in LicenseEvent.
    */
   private static final long serialVersionUID = 1L;

   public LicenseExpiredEvent() {
   }

   public LicenseExpiredEvent(String licenseKey, String siteName) {
      // Hands both values to LicenseEvent unchanged, and nulls pass through.
      super(licenseKey, siteName);
   }
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      // Only this header label differs from LicenseEvent.toString. The body is rebuilt here
      // instead of calling super.toString(), so a field added to LicenseEvent must also be added
      // to these lines to appear.
      objString.append("(dr.eventEx.LicenseExpiredEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for ( int i = 0; i < this.getDynamicProperty().length; ++i ) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[ i ], true));
            if ( i < this.getDynamicProperty().length - 1 ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("licenseKey = ").append(this.getLicenseKey()).append(",\n");
      objString.append("   ").append("siteName = ").append(this.getSiteName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
