/*
 * License event with no fields of its own. It passes a license key and a site name up to
 * LicenseEvent and prints them under the EvalLicenseExpiredEvent label, after the dynamic type and
 * properties.
 */
package com.vmware.vim.binding.dr.eventEx;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Evaluation license expired event.
 */
@versionClass(version0.class)
@wsdlName("DrEventExEvalLicenseExpiredEvent")
@data
public class EvalLicenseExpiredEvent extends LicenseEvent
{
   private static final long serialVersionUID = 1L;

   public EvalLicenseExpiredEvent()
   {
   }

   public EvalLicenseExpiredEvent(String licenseKey, String siteName)
   {
      // The parameters go to the parent in the order licenseKey then siteName, and toString prints
      // them in that same order.
      super(licenseKey, siteName);
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.eventEx.EvalLicenseExpiredEvent) {\n");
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
      // The ",\n" separator is written before each following field rather than after each field,
      // so the block closes with "\n}" and no trailing comma. A null property list gives
      // "dynamicProperty = null,\n   licenseKey = ...".
      objString.append(",\n");
      objString.append("   ");
      objString.append("licenseKey = ");
      objString.append(getLicenseKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("siteName = ");
      objString.append(getSiteName());
      objString.append("\n}");
      return objString.toString();
   }
}
