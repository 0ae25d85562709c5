/*
 * Defines a fault type that relies on IbFault to hold its error code, localizable error message
 * and key/value extra data, and prints them as a structured multi-line string. The class has no
 * fields beyond its serialization ID. Both constructors defer to IbFault, and toString pulls every
 * value through inherited getters in the fixed order faultCause, faultMessage, errorCode,
 * errorMessage, additionalData.
 */
package com.vmware.vim.binding.imagebuilder.fault;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotation strings, not the Java class name, give this fault its model version, WSDL name
 * and evdatix name.
 */
@versionClass(version1.class)
@wsdlName("ImagebuilderFaultDatabaseError")
@fullyQualifiedEvdatixName("imagebuilder.fault.DatabaseError")
public class DatabaseError extends IbFault {

   /**
    * A fixed serialization ID, so Java serialization does not derive one from the class layout.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself; the field values come from IbFault's no-argument constructor.
    */
   public DatabaseError() {
   }

   /**
    * Sends all three arguments to IbFault unchanged and in the same order.
    */
   public DatabaseError(
      final int errorCode,
      final LocalizableMessage errorMessage,
         final KeyAnyValue[] additionalData) {
      super(

            errorCode,

            errorMessage,

            additionalData);
   }


   public String toString() {
      // 200 is a starting capacity; the builder expands for bigger output.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(imagebuilder.fault.DatabaseError) {\n");
      objString.append("   ").append("faultCause = ");
               // A null field is shown as the word null, so even an unset fault gives the complete
               // brace-wrapped layout.
               if (getFaultCause() == null) {
                  objString.append("null");
               } else {
                  objString.append(StringUtil.indent("" + getFaultCause(), false));
               }
               objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
               if (getFaultMessage() == null) {
                  objString.append("null");
               } else {
                  objString.append("(evdatix.LocalizableMessage) [\n");
                  for (int i = 0; i < getFaultMessage().length; i++) {
                     // Each element is placed on its own line after six spaces and passed through
                     // StringUtil.indent with true, whereas single nested values pass false.
                     objString.append("      ");
                     
                     objString.append(StringUtil.indent("" + getFaultMessage()[i], true));

                     // Only non-final elements get a comma. With two elements, i=0 meets 0<1 and
                     // gets one, and i=1 misses 1<1. An empty array prints only the two bracket
                     // lines.
                     if (i < (getFaultMessage().length-1)) {
                        objString.append(",");
                     }
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
               objString.append(",\n");
      // Appended directly, with no null branch, unlike the object fields.
      objString.append("   ").append("errorCode = ").append(
                  getErrorCode()).append(",\n");
      objString.append("   ").append("errorMessage = ");
               if (getErrorMessage() == null) {
                  objString.append("null");
               } else {
                  objString.append(StringUtil.indent("" + getErrorMessage(), false));
               }
               objString.append(",\n");
      objString.append("   ").append("additionalData = ");
               if (getAdditionalData() == null) {
                  objString.append("null");
               } else {
                  objString.append("(evdatix.KeyAnyValue) [\n");
                  for (int i = 0; i < getAdditionalData().length; i++) {
                     objString.append("      ");
                     
                     objString.append(StringUtil.indent("" + getAdditionalData()[i], true));

                     if (i < (getAdditionalData().length-1)) {
                        objString.append(",");
                     }
                     objString.append("\n");
                  }
                  objString.append("   ").append("]");
               }
      // The closing field uses a bare newline rather than ",\n", so nothing trails before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
