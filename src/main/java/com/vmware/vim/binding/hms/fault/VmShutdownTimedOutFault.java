/*
 * Defines a fault type, extending GenericVmShutdownTimedOutFault, that adds a VM name and an
 * integer timeout. Callers build it either empty and fill it through the setters, or in one step
 * through the three-argument constructor. toString then lists the inherited faultCause,
 * faultMessage and originalMessage before vmName and timeout, in the same order as the
 * propertyOrder annotation.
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
@wsdlName("HmsFaultVmShutdownTimedOutFault")
@propertyOrder({"vmName", "timeout"})
@fullyQualifiedEvdatixName("hms.fault.VmShutdownTimedOutFault")
public class VmShutdownTimedOutFault extends GenericVmShutdownTimedOutFault {
   // Fixed serialization id, so serialized instances don't depend on a compiler-computed default.
   private static final long serialVersionUID = 1L;

   // With this constructor vmName stays null and timeout stays 0 until the setters run.
   public VmShutdownTimedOutFault() {
   }

   /**
    * @param originalMessage Value to assign to .originalMessage
    * @param vmName Value to assign to .vmName
    * @param timeout Value to assign to .timeout
    */
   public VmShutdownTimedOutFault(
      String originalMessage,
      String vmName,
      int timeout
   ) {
      // Only originalMessage is forwarded to the superclass constructor; the two added fields are
      // set here afterwards.
      super(originalMessage);
      this.vmName = vmName;
      this.timeout = timeout;
   }

   @versionClass(version7.class)
   private String vmName;


   // This is a primitive, so it can never be null; an unset value reads and prints as 0.
   @versionClass(version7.class)
   private int timeout;


   @versionClass(version7.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version7.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @versionClass(version7.class)
   public int getTimeout() {
      return this.timeout;
   }

   @versionClass(version7.class)
   public void setTimeout(int timeout) {
      this.timeout = timeout;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.VmShutdownTimedOutFault) {\n");
      objString.append("   ").append("faultCause = ");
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
         // Each message element is converted through its own toString and indented, and the last
         // element gets no trailing comma.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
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
      objString.append("   ").append("vmName = ");
      objString.append(this.getVmName());
      objString.append(",\n");
      objString.append("   ").append("timeout = ");
      // timeout is appended as a number, so 300 becomes the text 300. The block then closes with a
      // newline and a brace.
      objString.append(this.getTimeout());
      objString.append("\n}");
      return objString.toString();
   }

}
