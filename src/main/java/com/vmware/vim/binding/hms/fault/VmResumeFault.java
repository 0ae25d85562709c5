/*
 * Defines a fault type that carries one extra text field, failedVmNames, on top of what
 * HmsMethodFault holds. The constructors fill the fields and the getter and setter expose them.
 * toString renders the inherited faultCause, faultMessage and originalMessage, then failedVmNames,
 * as an indented multi-line block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVmResumeFault")
@propertyOrder("failedVmNames")
@fullyQualifiedEvdatixName("hms.fault.VmResumeFault")
public class VmResumeFault extends HmsMethodFault {
   private static final long serialVersionUID = 1L;

   /**
    * This constructor leaves originalMessage to the superclass's no-argument constructor, and
    * failedVmNames stays null until setFailedVmNames is called.
    */
   public VmResumeFault() {
   }

   /**
    * @param originalMessage Value to assign to .originalMessage
    * @param failedVmNames Value to assign to .failedVmNames
    */
   public VmResumeFault(
      String originalMessage,
      String failedVmNames
   ) {
      super(originalMessage);
      this.failedVmNames = failedVmNames;
   }

   @versionClass(version7.class)
   private String failedVmNames;


   @versionClass(version7.class)
   public String getFailedVmNames() {
      return this.failedVmNames;
   }

   @versionClass(version7.class)
   public void setFailedVmNames(String failedVmNames) {
      this.failedVmNames = failedVmNames;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity; the builder grows if the field values produce longer
      // text.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.VmResumeFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A missing cause prints as the word null instead of an indented nested block.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            // Commas go only between messages. With two messages the first line ends in a comma
            // and the second does not, and an empty array yields just the opening and closing
            // bracket lines.
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalMessage = ");
      objString.append(this.getOriginalMessage());
      objString.append(",\n");
      objString.append("   ").append("failedVmNames = ");
      // A null failedVmNames prints as null, because StringBuilder.append writes that word for a
      // null string.
      objString.append(this.getFailedVmNames());
      objString.append("\n}");
      return objString.toString();
   }

}
