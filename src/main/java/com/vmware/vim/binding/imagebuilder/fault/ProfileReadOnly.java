/*
 * Represents the image builder ProfileReadOnly fault as an IbFault subclass that carries only the
 * inherited fault values. The three-argument constructor hands errorCode, errorMessage and
 * additionalData to IbFault. toString renders all five inherited values in a set order, using null
 * for missing references and a bracketed, comma-separated listing for the faultMessage and
 * additionalData arrays.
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
   <i>imagebuilder.fault.ProfileReadOnly</i>.</p>  */
@versionClass(version1.class)
@wsdlName("ImagebuilderFaultProfileReadOnly")
@fullyQualifiedEvdatixName("imagebuilder.fault.ProfileReadOnly")
public class ProfileReadOnly extends IbFault {
   /**
    * Fixed serialization version; keep it unchanged or previously serialized instances will no
    * longer deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
      <p>Default constructor.</p>  
                                 */
   public ProfileReadOnly() {
   }

   /**
      <p>Constructor for creating an instance of the
      <i>ProfileReadOnly</i> type.</p>
      @param errorCode
                 errorCode for the fault
      @param errorMessage
                 errorMessage for the fault
      @param additionalData
                 additionalData for the fault.
                 Set it if any additionalData for the fault is available
                                                                      */
   public ProfileReadOnly(int errorCode,
                 LocalizableMessage errorMessage,
                 KeyAnyValue[] additionalData) {
      // The arguments are forwarded untouched, and this constructor adds no null or range checks
      // of its own.
      super(errorCode,
            errorMessage,
            additionalData);
   }

   /**
      <p>A string representation of the <i>ProfileReadOnly</i> type.</p>
      @return String readable representation of the <i>ProfileReadOnly</i>
      type  */
   @Override
   public String toString() {
      // Initial capacity of 200 characters; the builder expands automatically when the content is
      // longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(imagebuilder.fault.ProfileReadOnly) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // Checking for null first makes an absent cause print the word null rather than being turned
      // into text and indented.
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
         // Each message is turned into text with "" + element, so a null slot in the array yields
         // null instead of an exception, and the result goes to StringUtil.indent with true.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getFaultMessage()[i], true));
            // The comma is skipped for the final index: with a length of 1, index 0 is last and
            // gets none, and with a length of 0 the loop never runs.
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
      // errorCode is a primitive int and always prints as its number, with no null branch needed.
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
         // Each additionalData entry is rendered the same way as the message entries above, and an
         // empty array prints as an empty bracket pair.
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
      objString.append("\n}");
      return objString.toString();
   }
}
