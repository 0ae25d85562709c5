/*
 * Represents the image builder VibAlreadyExists fault as a subclass of IbFault with no additional
 * fields. The constructors only forward to IbFault, and toString writes a multi-line text of the
 * inherited faultCause, faultMessage, errorCode, errorMessage and additionalData, in that order.
 * Absent references appear as null, and arrays appear as bracketed lists with a comma between
 * entries.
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
   <i>imagebuilder.fault.VibAlreadyExists</i>.</p>  */
@versionClass(version1.class)
@wsdlName("ImagebuilderFaultVibAlreadyExists")
@fullyQualifiedEvdatixName("imagebuilder.fault.VibAlreadyExists")
public class VibAlreadyExists extends IbFault {
   /**
    * Explicit serialization version; changing it makes earlier serialized instances incompatible.
    */
   private static final long serialVersionUID = 1L;

   /**
      <p>Default constructor.</p>  
                                 */
   public VibAlreadyExists() {
   }

   /**
      <p>Constructor for creating an instance of the
      <i>VibAlreadyExists</i> type.</p>
      @param errorCode
                 errorCode for the fault
      @param errorMessage
                 errorMessage for the fault
      @param additionalData
                 additionalData for the fault.
                 Set it if any additionalData for the fault is available
                                                                      */
   public VibAlreadyExists(int errorCode,
                 LocalizableMessage errorMessage,
                 KeyAnyValue[] additionalData) {
      // All three values are passed to IbFault as received; null errorMessage or additionalData is
      // not rejected here.
      super(errorCode,
            errorMessage,
            additionalData);
   }

   /**
      <p>A string representation of the <i>VibAlreadyExists</i> type.</p>
      @return String readable representation of the <i>VibAlreadyExists</i>
      type  */
   @Override
   public String toString() {
      // 200 is just the initial capacity of the builder, which grows as the appended text needs.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(imagebuilder.fault.VibAlreadyExists) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // Testing for null before the conversion keeps a missing cause from being handed to
      // StringUtil.indent and prints null instead.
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
         // The array length is read on each pass, and every element is converted with "" +
         // element, so a null entry appears as null.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getFaultMessage()[i], true));
            // Every element except the last is followed by a comma. For three entries, the output
            // is first, comma, second, comma, third. An empty array prints only its header and
            // closing bracket.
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
      // The primitive errorCode cannot be null and is printed directly as a number.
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
      // A null additionalData prints null, while an empty one prints an empty bracketed block, so
      // the two stay distinguishable.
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
      objString.append("\n}");
      return objString.toString();
   }
}
