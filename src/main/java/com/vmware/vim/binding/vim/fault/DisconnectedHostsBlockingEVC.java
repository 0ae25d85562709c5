/*
 * Defines a fault type under EVCConfigFault that adds no fields of its own; its array of nested
 * faults is handed to the superclass constructor and read back through the inherited getFaults.
 * toString prints faultCause, faultMessage and that faults array as one block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception is thrown when cluster EVC has to be disabled but some of its
 * hosts are not connected.
 **/
@versionClass(version3.class)
@wsdlName("DisconnectedHostsBlockingEVC")
@fullyQualifiedEvdatixName("vim.fault.DisconnectedHostsBlockingEVC")
public class DisconnectedHostsBlockingEVC extends EVCConfigFault {
   private static final long serialVersionUID = 1L;

   public DisconnectedHostsBlockingEVC() {
   }

   /**
    * The array is passed straight to the superclass; whether it is copied depends on
    * EVCConfigFault.
    */
   public DisconnectedHostsBlockingEVC(Exception[] faults) {
      super(faults);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.DisconnectedHostsBlockingEVC) {\n");
      objString.append("   ").append("faultCause = ");
      if(getFaultCause()==null)
          objString.append("null");
      else
          objString.append(StringUtil.indent(""+getFaultCause(),false));
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage()==null)
          objString.append("null");
      else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for(int i=0;i<getFaultMessage().length; i++) {
             objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i],true));
             if(i<getFaultMessage().length-1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("faults = ");
      // Same layout as the message list: a null array prints null, otherwise each element is
      // indented under a (evdatix.MethodFault) header, with commas between elements but not after
      // the last, so three faults give two commas.
      if(getFaults()==null)
          objString.append("null");
      else {
          objString.append("(evdatix.MethodFault) [\n");
          for(int i=0;i<getFaults().length; i++) {
             objString.append("      ").append(StringUtil.indent(""+getFaults()[i],true));
             if(i<getFaults().length-1)
                objString.append(",");
             objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // The final field ends with a bare newline instead of a comma so the closing brace sits on
      // its own line.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
