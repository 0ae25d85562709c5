/*
 * Represents the image builder NotFound fault as a subclass of IbFault that adds no state of its
 * own. Both constructors only pass their arguments to IbFault, and toString reads every value back
 * through the inherited getters. The text lists faultCause, faultMessage, errorCode, errorMessage
 * and additionalData in that fixed order, printing null for an absent reference and a bracketed,
 * comma-separated block for each array.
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
   <i>imagebuilder.fault.NotFound</i>.</p>  */
@versionClass(version1.class)
@wsdlName("ImagebuilderFaultNotFound")
@fullyQualifiedEvdatixName("imagebuilder.fault.NotFound")
public class NotFound extends IbFault {
   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
      <p>Default constructor.</p>  
                                 */
   public NotFound() {
   }

   /**
      <p>Constructor for creating an instance of the <i>NotFound</i> type.</p>
      @param errorCode
                 errorCode for the fault
      @param errorMessage
                 errorMessage for the fault
      @param additionalData
                 additionalData for the fault.
                 Set it if any additionalData for the fault is available
                                                                      */
   public NotFound(int errorCode,
                 LocalizableMessage errorMessage,
                 KeyAnyValue[] additionalData) {
      // The arguments go to IbFault unchanged with no checking here, so a null errorMessage or
      // additionalData is passed on as given.
      super(errorCode,
            errorMessage,
            additionalData);
   }

   /**
      <p>A string representation of the <i>NotFound</i> type.</p>
      @return String readable representation of the <i>NotFound</i> type  */
   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows when a long cause or array needs more
      // room.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(imagebuilder.fault.NotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The null test comes first so that an absent cause prints the literal null instead of being
      // passed to StringUtil.indent.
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
         // Each element is converted with "" + element, so a null entry inside the array prints as
         // null instead of throwing.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + getFaultMessage()[i], true));
            // Only elements before the last get a comma. For a length of 3, indices 0 and 1 get
            // one and index 2 does not. An empty array prints its header line followed directly by
            // the closing bracket.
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
      // errorCode is a primitive int, so it is always printed as a number and has no null branch.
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
      objString.append("\n}");
      return objString.toString();
   }
}
