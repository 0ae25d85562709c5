/*
 * Represents the image builder ProfileAlreadyExists fault as an IbFault subclass with no fields of
 * its own. The constructors forward to IbFault, and toString builds a multi-line description from
 * the inherited getters in a fixed order: faultCause, faultMessage, errorCode, errorMessage and
 * additionalData. Each reference prints as null when absent, and each array prints as a bracketed
 * list with commas between its elements.
 */
package com.vmware.vim.binding.imagebuilder.fault;

import com.vmware.vim.binding.imagebuilder.version.version1;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
   <p>This class represents the fault
   <i>imagebuilder.fault.ProfileAlreadyExists</i>.</p>  */
@versionClass(version1.class)
@wsdlName("ImagebuilderFaultProfileAlreadyExists")
@fullyQualifiedEvdatixName("imagebuilder.fault.ProfileAlreadyExists")
public class ProfileAlreadyExists extends IbFault {
   /**
    * Pinned serialization version; changing it breaks deserialization of instances written with
    * the previous value.
    */
   private static final long serialVersionUID = 1L;

   /**
      <p>Default constructor.</p>  
                                 */
   public ProfileAlreadyExists() {
   }

   /**
      <p>Constructor for creating an instance of the
      <i>ProfileAlreadyExists</i> type.</p>
      @param errorCode
                 errorCode for the fault
      @param errorMessage
                 errorMessage for the fault
      @param additionalData
                 additionalData for the fault.
                 Set it if any additionalData for the fault is available
                                                                      */
   public ProfileAlreadyExists(int errorCode,
                 LocalizableMessage errorMessage,
                 KeyAnyValue[] additionalData) {
      // Nothing is validated or copied here: the three values are handed straight to IbFault, so a
      // null message or data array reaches it as is.
      super(errorCode,
            errorMessage,
            additionalData);
   }

   /**
      <p>A string representation of the <i>ProfileAlreadyExists</i> type.</p>
      @return String readable representation of the <i>ProfileAlreadyExists</i>
      type  */
   @Override
   public String toString() {
      // The capacity of 200 is a sizing hint, not a limit; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(imagebuilder.fault.ProfileAlreadyExists) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The cause is tested for null before the conversion, so the indent helper only ever
      // receives text from a real cause.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A zero-length faultMessage array skips this loop, leaving the header followed by the
         // closing bracket, which the output keeps distinct from null.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getFaultMessage()[i], true));
            // The comma goes after every element except the last. With two messages, the output is
            // the first message, a comma, a newline, then the second message and a newline with no
            // comma.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("errorCode = ");
      // The int error code is appended directly; it has no null case, so zero also prints as 0.
      objString.append(getErrorCode());
      objString.append(",\n");
      objString.append("   ");
      objString.append("errorMessage = ");
      if (getErrorMessage() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getErrorMessage(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("additionalData = ");
      if (getAdditionalData() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < getAdditionalData().length; i++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getAdditionalData()[i], true));
            if (i < getAdditionalData().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field, additionalData, ends without a comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
