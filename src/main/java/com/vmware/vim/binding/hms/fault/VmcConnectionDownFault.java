/*
 * Defines a fault type with no fields of its own: it carries only what HmsMethodFault holds, and
 * its versionClass annotation names version21. toString prints the inherited faultCause,
 * faultMessage and originalMessage.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version21;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version21.class)
@wsdlName("HmsFaultVmcConnectionDownFault")
@fullyQualifiedEvdatixName("hms.fault.VmcConnectionDownFault")
public class VmcConnectionDownFault extends HmsMethodFault {
   private static final long serialVersionUID = 1L;

   /**
    * This constructor leaves originalMessage at whatever the superclass's no-argument constructor
    * sets.
    */
   public VmcConnectionDownFault() {
   }

   /**
    * @param originalMessage Value to assign to .originalMessage
    */
   public VmcConnectionDownFault(
      String originalMessage
   ) {
      super(originalMessage);
   }

   @Override
   public String toString() {
      // The initial capacity is 120; longer output just makes the builder grow.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.VmcConnectionDownFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints as null; any other cause is rendered through its toString and
      // indented.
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
            // No comma follows the final message, so a single message prints with no separator at
            // all.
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
      // originalMessage is the last field, so the block closes right after it with no trailing
      // comma.
      objString.append("\n}");
      return objString.toString();
   }

}
