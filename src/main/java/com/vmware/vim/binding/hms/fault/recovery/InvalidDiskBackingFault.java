/*
 * Defines a fault that carries an int deviceKey alongside the original message kept by
 * HmsMethodFault. It extends HmsMethodFault directly, so it has no host fields. Its toString lists
 * the inherited faultCause, faultMessage and originalMessage and then deviceKey.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidDiskFault")
@propertyOrder("deviceKey")
@fullyQualifiedEvdatixName("hms.fault.recovery.InvalidDiskBackingFault")
public class InvalidDiskBackingFault extends com.vmware.vim.binding.hms.fault.HmsMethodFault {

   private static final long serialVersionUID = 1L;

   /**
    * A primitive, so a fault made with the no-arg constructor reports 0 rather than null until
    * setDeviceKey is called.
    */
   @versionClass(version7.class)
   private int deviceKey;

   public InvalidDiskBackingFault() {
   }

   public InvalidDiskBackingFault(
       final java.lang.String originalMessage,
       final int deviceKey) {
      // originalMessage goes to HmsMethodFault, and only deviceKey is stored here.
      super(originalMessage);
      this.deviceKey = deviceKey;
   }

   @versionClass(version7.class)
   public int getDeviceKey() {
      return this.deviceKey;
   }

   @versionClass(version7.class)
   public void setDeviceKey(final int deviceKey) {
      this.deviceKey = deviceKey;
   }

   @Override
   public java.lang.String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(hms.fault.recovery.InvalidDiskBackingFault) {\n");
      objString.append("   ").append("faultCause = ");
      // faultCause is checked before use: null prints as the word null, and anything else is
      // converted by string concatenation and passed through StringUtil.indent with false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalMessage").append(" = ").append(getOriginalMessage()).append(",\n");
      // deviceKey appends as a decimal number, so 7 prints as deviceKey = 7; it closes the field
      // list without a trailing comma.
      objString.append("   ").append("deviceKey").append(" = ").append(getDeviceKey()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
