/*
 * Defines a timeout fault, a subtype of the VCD task timeout fault, that adds no instance fields
 * and reports a failback configuration task that timed out. Its constructors delegate upward.
 * toString prints only the cause, the message array and the original message.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Configuring failback action on VCD failed due to 'timeout'.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultConfigureFailbackTaskTimeoutFault")
public class ConfigureFailbackTaskTimeoutFault extends
      VcdTaskTimeoutFault {

   /**
    * Serialization version held at 1; a different value would reject streams written with this
    * one.
    */
   private static final long serialVersionUID = 1L;

   public ConfigureFailbackTaskTimeoutFault() {
      super();
   }

   public ConfigureFailbackTaskTimeoutFault(String originalMessage) {
      super(originalMessage);
   }

   @SuppressWarnings("unused")
   public String toString(){
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.ConfigureFailbackTaskTimeoutFault) {\n");
      objString.append("   "); 
      objString.append("faultCause = "); 
      // The null check alone decides between the literal null and the indented cause text. The
      // cause's own toString supplies that text through string concatenation.
      if (getFaultCause() == null) { 
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n"); 
      objString.append("   "); 
      objString.append("faultMessage = "); 
      if (getFaultMessage() == null) { 
         objString.append("null");
      } else  {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) { 
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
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
      objString.append("originalMessage = "); 
      objString.append(getOriginalMessage()); 
      objString.append("\n}");
      return objString.toString();
   }

}
