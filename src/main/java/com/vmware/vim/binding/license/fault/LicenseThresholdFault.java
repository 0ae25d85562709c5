/*
 * Declares a subclass of MethodFault that adds no fields. Its only behavior is a toString that
 * prints the two inherited properties, faultCause and faultMessage, as a nested text block headed
 * by the type's name.
 */
package com.vmware.vim.binding.license.fault;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicate that the VC asset can't be added to service instance because
 * it will exceed the license threshold.
 */
@versionClass(version1.class)
@wsdlName("LicenseThresholdFault")
public class LicenseThresholdFault extends MethodFault {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is only a starting size, and the builder grows when the nested cause or the message
      // list is longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(license.fault.LicenseThresholdFault) {\n");
      objString.append("   ").append(
            "faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string calls the cause's own toString, so a nested fault
         // prints its whole block; that text goes to StringUtil.indent with false, whereas message
         // elements below use true.
         objString.append(StringUtil.indent("" +
               getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append(
            "faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" +
                     getFaultMessage()[i], true));
            // A comma follows every element but the last, so with two messages the lines read "
            // m0,", "      m1" and "   ]".
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append(
               "]");
      }
      // No comma comes before the closing brace because faultMessage is the last property, unlike
      // LicenseUsageFault, which appends a reason line after it.
      objString.append("\n}");
      return objString.toString();
   }
}
