/*
 * Models a DrFault that adds one string naming a device to the inherited cause and message array.
 * The annotations give the version class, the WSDL name, the fully qualified name and a property
 * order that lists only device. Callers supply the device through the constructor or the setter.
 * toString then renders the cause, the messages and the device, read through getters, as an
 * indented brace block.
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
@wsdlName("DrStorageProviderFaultStorageDeviceReverseReplicationFailed")
@propertyOrder("device")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.StorageDeviceReverseReplicationFailed")
public class StorageDeviceReverseReplicationFailed
   extends DrFault
{
   /**
    * Fixed serialization id, so Java serialization checks this value instead of deriving one from
    * the class layout.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String device;

   public StorageDeviceReverseReplicationFailed() { }

   public StorageDeviceReverseReplicationFailed(String device)
   {
      this.device = device;
   }

   @versionClass(version0.class)
   public String getDevice() { return this.device; }

   @versionClass(version0.class)
   public void setDevice(String device) { this.device = device; }

   public String toString()
   {
      // Initial capacity of 120 characters; longer output simply makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.storageProvider.fault.StorageDeviceReverseReplicationFailed) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as null; any other cause is concatenated to text and passed to
      // StringUtil.indent with false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // With a single message, i=0 equals length-1, so no comma is written.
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
      objString.append("device = ");
      objString.append(getDevice());
      objString.append("\n}");
      return objString.toString();
   }
}
