/*
 * Models a fault, a DrFault subclass, carrying an optional array of device strings marked @map and
 * @optional. The array is stored by reference through the constructor or setDevice and returned as
 * is by getDevice. toString prints the inherited cause and messages, then lists each device on its
 * own line.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveryVmfsVolumeNotFound")
@propertyOrder("device")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveryVmfsVolumeNotFound")
public class RecoveryVmfsVolumeNotFound extends DrFault {
   /**
    * Serialization version; altering it invalidates earlier serialized forms.
    */
   private static final long serialVersionUID = 1L;

   public RecoveryVmfsVolumeNotFound() {
   }

   /**
    * Keeps the caller's array itself, not a copy, so later changes to that array show up in this
    * fault and in toString.
    */
   public RecoveryVmfsVolumeNotFound(String[] device) {
      this.device = device;
   }

   @versionClass(version0.class)
   @map
   @optional
   private String[] device;

   @versionClass(version0.class)
   @map
   @optional
   public String[] getDevice() {
      // Returns the stored array directly; writing into it changes this fault's state.
      return device;
   }

   @versionClass(version0.class)
   @map
   @optional
   public void setDevice(String[] device) {
      this.device = device;
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.storageProvider.fault.RecoveryVmfsVolumeNotFound) {\n");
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
      objString.append("   ").append("device = ");
      // A null array prints as null, but an empty array prints as "(STRING) [" followed by a line
      // with only "]", so the two cases stay distinguishable.
      if (this.getDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getDevice().length; i++) {
            // Device entries are appended raw, without StringUtil.indent. For {"a","b"}, this
            // yields the lines "      a," and "      b" before the closing bracket.
            objString.append("      ").append(this.getDevice()[i]);
            if (i < this.getDevice().length - 1) {
               objString.append(',');
            }
            objString.append('\n');
         }
         objString.append("   ").append(']');
      }
      objString.append("\n}");
      return objString.toString();
   }
}
