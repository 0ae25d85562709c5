/*
 * Models a fault, a DrFault subclass, that reports one device string. The value comes from the
 * one-argument constructor or setDevice and is read back with getDevice. toString prints the
 * inherited faultCause and faultMessage first, then device, all in one indented, brace-delimited
 * block.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveryRdmNotFound")
@propertyOrder("device")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveryRdmNotFound")
public class RecoveryRdmNotFound extends DrFault {
   /**
    * Fixed serialization version; if it changes, instances serialized under the old value no
    * longer deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves device null; toString then prints the literal word null for it, because
    * StringBuilder.append writes "null" for a null String.
    */
   public RecoveryRdmNotFound() {
   }

   public RecoveryRdmNotFound(String device) {
      this.device = device;
   }

   @versionClass(version0.class)
   private String device;

   @versionClass(version0.class)
   public String getDevice() {
      return device;
   }

   @versionClass(version0.class)
   public void setDevice(String device) {
      this.device = device;
   }


   @Override
   public String toString() {
      // 120 is only the starting capacity; the builder grows when the cause or messages are
      // longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.storageProvider.fault.RecoveryRdmNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
      objString.append(StringUtil.indent("" + this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Every message except the last is followed by a comma. Two messages give "msg0," and
         // "msg1" on separate lines. An empty array gives only the opening bracket line and the
         // closing bracket.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(',');
            }
            objString.append('\n');
         }
         objString.append("   ").append(']');
      }
      objString.append(",\n");
      objString.append("   ").append("device = ").append(this.getDevice());
      objString.append("\n}");
      return objString.toString();
   }
}
