/*
 * Defines a fault type that names one VM, held as a string, on top of the state of
 * HmsRuntimeFault, a different base from the HmsMethodFault that the other recovery faults here
 * extend. vmName is set by the two-argument constructor or by setVmName and printed last by
 * toString, after the inherited cause, messages and original message.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsRuntimeFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
* Represents missing recovery settings for a VM.
*/
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultMissingRecoverySettingsFault")
@propertyOrder({ "vmName",})
public class MissingRecoverySettingsFault extends HmsRuntimeFault {
   // Serialization version stamp; altering it prevents reading back instances stored with the
   // previous value.
   private static final long serialVersionUID = 1L;

   // Left null by the no-argument constructor; nothing rejects null or empty names.
   @versionClass(version7.class)
   private String vmName;


   /**
    * Constructs a MissingRecoverySettingsFault.
    */
   public MissingRecoverySettingsFault() {
      super();
   }


   /**
    * Constructs a MissingRecoverySettingsFault.
    *
    * @param originalMessage
    *           the value of the originalMessage property.
    * @param vmName
    *           the value of the vmName property.
    */
   public MissingRecoverySettingsFault(final String originalMessage, final String vmName) {
      super(originalMessage);

      this.vmName = vmName;
   }


   @versionClass(version7.class)
   public String getVmName() {
      return this.vmName;
   }


   @versionClass(version7.class)
   public void setVmName(final String vmName) {
      this.vmName = vmName;
   }


   @Override
   public String toString() {
      // 160 is an initial capacity, not a limit; longer output simply grows the builder.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(hms.fault.recovery.MissingRecoverySettingsFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A missing cause is printed as null and skips the indentation helper.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + getFaultCause(),
               false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages are listed one per line, each indented by six spaces; with zero messages only
         // the brackets are printed.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + getFaultMessage()[i],
                  true));
            // Only elements before the last get a comma, so one message prints with none.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      objString.append(getVmName());
      objString.append("\n}");

      return objString.toString();
   }
}
