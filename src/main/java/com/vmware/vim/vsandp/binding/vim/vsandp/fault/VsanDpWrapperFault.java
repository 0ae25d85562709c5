/*
 * Extends the base fault with two plain string properties, faultType and originalMessage, which
 * can be set through the constructor or the setters. Its toString repeats the parent's rendering
 * of faultCause and faultMessage, then appends the two strings.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Wrapper for exceptions, holding the fault type and the original message.
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultVsanDpWrapperFault")
@propertyOrder({
   "faultType",
   "originalMessage"})
public class VsanDpWrapperFault extends VsanDpFault {
   private static final long serialVersionUID = 1L;

   // Both fields stay null after the no-argument constructor until the setters run.
   @versionClass(version11.class)
   private String faultType;
   @versionClass(version11.class)
   private String originalMessage;

   public VsanDpWrapperFault() {

   }

   // Stores the arguments as given, with no null or empty check.
   public VsanDpWrapperFault(String faultType, String originalMessage) {
      this.faultType = faultType;
      this.originalMessage = originalMessage;
   }

   @versionClass(version11.class)
   public String getFaultType() {
      return this.faultType;
   }

   @versionClass(version11.class)
   public void setFaultType(String faultType) {
      this.faultType = faultType;
   }

   @versionClass(version11.class)
   public String getOriginalMessage() {
      return this.originalMessage;
   }

   @versionClass(version11.class)
   public void setOriginalMessage(String originalMessage) {
      this.originalMessage = originalMessage;
   }

   @Override
   public String toString() {
      // Initial capacity is 160, twice the base class's 80, because two more properties are
      // printed; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsandp.fault.VsanDpWrapperFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Unlike the parent's rendering, this adds a comma after faultMessage so that the two extra
      // properties can follow it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultType = ");
      // A null faultType prints as the text null, because StringBuilder.append turns a null String
      // into that word; originalMessage below behaves the same way.
      objString.append(getFaultType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }
}
