/*
 * Extends HmsMethodFault without fields beyond the inherited original message. Its code is two
 * constructors and a toString that prints the inherited cause, message list and original message.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdl name here does not follow the class name the way the other faults' names do, so neither
 * name can be derived from the other.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsGenericFaultVmShutdownTimedOutFault")
@fullyQualifiedEvdatixName("hms.fault.GenericVmShutdownTimedOutFault")
public class GenericVmShutdownTimedOutFault extends HmsMethodFault {

   private static final long serialVersionUID = 1L;

   public GenericVmShutdownTimedOutFault() {
   }

   /**
    * Only the message is stored, and the parent stores it.
    */
   public GenericVmShutdownTimedOutFault(String originalMessage) {
      super(originalMessage);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.GenericVmShutdownTimedOutFault) {\n");
      objString.append("   ").append("faultCause = "); if (this.getFaultCause() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)); }  objString.append(",\n");
      objString.append("   ").append("faultMessage = "); if (this.getFaultMessage() == null) { objString.append("null"); } else { objString.append("(evdatix.LocalizableMessage) [\n"); for (int idx = 0; idx < this.getFaultMessage().length; ++idx) { objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[idx]), true)); if (idx < this.getFaultMessage().length - 1){ objString.append(",");} objString.append("\n"); }  objString.append("   ").append("]"); }  objString.append(",\n");
      // originalMessage is the last field, so no comma follows it before the closing brace.
      objString.append("   ").append("originalMessage = "); objString.append(this.getOriginalMessage()); 
      objString.append("\n}");
      return objString.toString();
   }

}
