/*
 * Signals that creating a vApp failed, as an HmsMethodFault that adds no fields of its own. The
 * one-argument constructor only forwards the message to the superclass. toString therefore shows
 * just the inherited cause, messages and original message.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code VAppCreationFault} is thrown when a VApp creation
 * operation has failed.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVAppCreationFault")
@fullyQualifiedEvdatixName("hms.fault.recovery.VAppCreationFault")
public class VAppCreationFault extends HmsMethodFault {

   //-------------------------------------------------------------------------
   // Data members
   //-------------------------------------------------------------------------

   private static final long serialVersionUID = 1L;

   //-------------------------------------------------------------------------
   // Constructors
   //-------------------------------------------------------------------------

   public VAppCreationFault() {
   }

   /**
    * All state lives in the superclass; this constructor adds nothing beyond forwarding the
    * message.
    */
   public VAppCreationFault(String originalMessage) {
      super(originalMessage);
   }

   @Override
   public String toString() {
      // The smaller starting capacity of 120 fits the three inherited fields; the builder still
      // grows if the content is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.recovery.VAppCreationFault) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages are written one per line with commas between them, so two messages give a
         // comma only after the first, and an empty array prints an opening line followed by the
         // closing bracket.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // With no fields of its own, originalMessage is the last property, so its line ends without
      // a comma before the closing brace.
      objString.append("   ").append("originalMessage = ").append(getOriginalMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
