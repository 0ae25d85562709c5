/*
 * Serves as the fault base class for this provider: NotApplicableForStretchedCg and
 * ResourcePoolMappingMissing extend it directly, and it in turn extends DrFault. It adds no
 * fields, which is why it has no propertyOrder annotation. Its only override is toString, which
 * prints the inherited faultCause and faultMessage under its own type name.
 */
package com.vmware.vim.binding.dr.spAbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base fault class for all exceptions in DR SPAbr Provider
 */
@versionClass(version0.class)
@wsdlName("DrSpAbrProviderFaultSpAbrProviderFault")
@fullyQualifiedEvdatixName("dr.spAbrProvider.fault.SpAbrProviderFault")
public class SpAbrProviderFault extends com.vmware.vim.binding.dr.fault.DrFault {
   /**
    * Fixed at 1; changing it breaks deserialization of instances that were stored earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Holds no state of its own; a new instance has whatever defaults DrFault gives to the cause
    * and message.
    */
   public SpAbrProviderFault() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(dr.spAbrProvider.fault.SpAbrProviderFault) ");
      objString.append("{\n");
      objString.append("   ");
      objString.append("faultCause").append(" = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage").append(" = ");
      // The message array prints one entry per line, with a comma after each except the last, and
      // "null" when the array is absent.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faultMessage is the last line here, so it ends without a comma. The subclasses' toString
      // methods reproduce this block instead of calling super.toString(), so a change to this
      // layout has to be copied into each of them.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
