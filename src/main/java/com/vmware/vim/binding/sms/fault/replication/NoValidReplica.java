/*
 * Defines a replication fault that can name, through a DeviceId, the device for which no valid
 * replica was found. The device can be passed to the constructor or set afterward. The no-argument
 * constructor leaves it null, and toString then prints deviceId = null after the inherited cause
 * and messages.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Replication fault signalling that no valid replica exists, optionally for a given device.
 */
@versionClass(version11.class)
@wsdlName("NoValidReplica")
@propertyOrder({"deviceId" })
public class NoValidReplica extends com.vmware.vim.binding.sms.fault.replication.ReplicationFault {
   private static final long serialVersionUID = 1L;

   public NoValidReplica() {
   }

   // Keeps the given DeviceId reference itself; passing null is the same as using the no-argument
   // constructor.
   public NoValidReplica(com.vmware.vim.binding.sms.storage.replication.DeviceId deviceId) {
      this.deviceId = deviceId;
   }

   @optional
   @versionClass(version11.class)
   private com.vmware.vim.binding.sms.storage.replication.DeviceId deviceId ;

   @optional
   @versionClass(version11.class)
   public com.vmware.vim.binding.sms.storage.replication.DeviceId getDeviceId() {
      return this.deviceId;
   }

   @optional
   @versionClass(version11.class)
   public void setDeviceId(com.vmware.vim.binding.sms.storage.replication.DeviceId deviceId) {
      this.deviceId = deviceId;
   }

   // Starts the builder at 120 characters rather than 80. This is only an initial capacity, and
   // the builder grows as needed for longer text.
   @Override
   public String toString() {
      StringBuilder buffer = new StringBuilder(120);
      buffer.append("(sms.fault.replication.NoValidReplica) {\n");
      buffer.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
          buffer.append("null");
      } else {
          buffer.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      buffer.append(",\n");
      buffer.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
          buffer.append("null");
      } else {
          buffer.append("(evdatix.LocalizableMessage) [\n");
          for (int __idx=0; __idx<getFaultMessage().length; __idx++) {
              buffer.append(  "      ");
              buffer.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getFaultMessage()[__idx], true));
              if (__idx<getFaultMessage().length-1) {
                  buffer.append(",");
              }
              buffer.append("\n");
          }
          buffer.append("   ").append("]");
      }
      buffer.append(",\n");
      buffer.append("   ").append("deviceId = ");
      if (getDeviceId() == null) {
          buffer.append("null");
      } else {
          // The device is printed through StringUtil.indent with false, the same flag used for
          // faultCause, rather than the true flag used for each message entry.
          buffer.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDeviceId(), false));
      }
      buffer.append("\n}");
      return buffer.toString();
   }
}
