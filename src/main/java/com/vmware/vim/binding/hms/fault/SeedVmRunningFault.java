/*
 * Describes a method fault raised when the cloud seed machine is running; it carries that
 * machine's name as its single field. The full constructor sets the inherited original message and
 * then the name. The no-argument constructor leaves the name null until setVmName is called.
 * toString prints the inherited properties followed by vmName.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The cloud seed VM is running.
 */
@internal
@versionClass(version7.class)
@propertyOrder({
                "vmName"
})
@wsdlName("HmsFaultSeedVmRunningFault")
public class SeedVmRunningFault extends
      HmsMethodFault {

   private static final long serialVersionUID = 1L;

   // A plain name string; nothing here checks it against any real machine.
   @versionClass(version7.class)
   private String vmName;

   public SeedVmRunningFault() {
      super();
   }

   // Passes the original message upward before storing the name, so both are set when the
   // constructor returns.
   public SeedVmRunningFault(String originalMessage,
      String vmName) {
      super(originalMessage);
      this.vmName = vmName;
   }

   /**
    * The name of cloud seed VM.
    */
   @versionClass(version7.class)
   public String getVmName() {
      return this.vmName;
   }

   // Replaces the name as given, null included.
   @versionClass(version7.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @SuppressWarnings("unused")
   public String toString(){
      // A capacity of 160 is only a starting size; longer texts still fit.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.SeedVmRunningFault) {\n");
      objString.append("   "); 
      objString.append("faultCause = "); 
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
      objString.append(",\n"); 
      objString.append("   ");
      objString.append("vmName = "); 
      // A null name prints as null; an empty one leaves nothing after the equals sign.
      objString.append(getVmName()); 
      objString.append("\n}");
      return objString.toString();
   }

}
