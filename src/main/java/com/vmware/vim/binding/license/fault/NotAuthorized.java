/*
 * Declares a subclass of RuntimeFault that adds no fields, registered under the WSDL name
 * LicenseServicesNotAuthorized. It mirrors NotAuthenticated, and only the type label in its
 * toString output differs.
 */
package com.vmware.vim.binding.license.fault;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The component is not registered as an authorized component.
 */
@versionClass(version1.class)
@wsdlName("LicenseServicesNotAuthorized")
public class NotAuthorized extends RuntimeFault {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is just the initial capacity; longer output grows the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(license.fault.NotAuthorized) {\n");
      objString.append("   ").append(
            "faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // A null cause prints the literal text null above; otherwise the cause's own toString
         // output is indented with the flag false.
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
            // With three messages, commas follow elements 0 and 1 but not 2, because the test is i
            // below length minus one.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append(
               "]");
      }
      // The block ends right after the message list, with no comma, since faultMessage is the
      // final property.
      objString.append("\n}");
      return objString.toString();
   }
}
