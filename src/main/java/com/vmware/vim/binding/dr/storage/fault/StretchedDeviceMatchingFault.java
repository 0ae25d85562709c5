/*
 * Describes a stretched single-device conflict: the device on this side is kept by the parent
 * fault, and this class adds the peer device's id, name and storage role. Values come from the
 * six-argument constructor or from the setters after the no-argument constructor, with no
 * validation, so each may be null. toString prints the inherited fault cause and messages, the
 * three parent fields and the three peer fields, in that order.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder lists only this class's own fields. Their order matches both the trailing
 * constructor parameters and the final entries written by toString.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultStretchedDeviceMatchingFault")
@propertyOrder({
    "peerDeviceId",
    "peerDeviceName",
    "peerRole",
})
@fullyQualifiedEvdatixName("dr.storage.fault.StretchedDeviceMatchingFault")
public class StretchedDeviceMatchingFault extends DeviceMatchingFault {
   // A fixed serial version keeps the Java serialization id independent of compiler-computed
   // defaults.
   private static final long serialVersionUID = 1L;


   /**
    * The id of the Device which created the conflict.
    */
   @versionClass(version0.class)
   private String peerDeviceId;

   /**
    * The name of the Device which created the conflict.
    */
   @versionClass(version0.class)
   private String peerDeviceName;

   /**
    * The storage role of the Device which created the conflict.
    */
   @versionClass(version0.class)
   private StorageDeviceRole peerRole;


   /**
    * Default constructor for StretchedDeviceMatchingFault
    */
   public StretchedDeviceMatchingFault() {
   }

   /**
    * Fully initializing constructor for StretchedDeviceMatchingFault
    */
   public StretchedDeviceMatchingFault(final String deviceId,
                                       final String deviceName,
                                       final StorageDeviceRole role,
                                       final String peerDeviceId,
                                       final String peerDeviceName,
                                       final StorageDeviceRole peerRole) {
      // deviceId, deviceName and role belong to the parent and are handed to it as given. The peer
      // values are kept here. Because most parameters are Strings, a swapped argument is not
      // caught at compile time.
      super(deviceId,
            deviceName,
            role);
      this.peerDeviceId = peerDeviceId;
      this.peerDeviceName = peerDeviceName;
      this.peerRole = peerRole;
   }

   @versionClass(version0.class)
   public String getPeerDeviceId() {
      return this.peerDeviceId;
   }

   @versionClass(version0.class)
   public void setPeerDeviceId(final String peerDeviceId) {
      this.peerDeviceId = peerDeviceId;
   }

   @versionClass(version0.class)
   public String getPeerDeviceName() {
      return this.peerDeviceName;
   }

   @versionClass(version0.class)
   public void setPeerDeviceName(final String peerDeviceName) {
      this.peerDeviceName = peerDeviceName;
   }

   @versionClass(version0.class)
   public StorageDeviceRole getPeerRole() {
      return this.peerRole;
   }

   @versionClass(version0.class)
   public void setPeerRole(final StorageDeviceRole peerRole) {
      this.peerRole = peerRole;
   }

   @Override
   public String toString() {
      // The initial capacity of 320 is a sizing hint only; longer content makes the builder grow.
      final StringBuilder objString = new StringBuilder(320);

      // The header text equals the fullyQualifiedEvdatixName value and must be kept in step with
      // it.
      objString.append("(dr.storage.fault.StretchedDeviceMatchingFault) {\n");
      objString.append("   ").append("faultCause = ");

      // A null cause is written as null. A present cause is converted with "" + cause, which calls
      // its toString, and then indented by StringUtil.indent with false.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
               + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // Every message is written on a separate line with six leading spaces. A comma follows
         // each one except the last, so three messages give two commas.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));

            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceId = ");
      // A null value is appended as the literal text null rather than throwing, which covers any
      // field never set.
      objString.append(this.getDeviceId());
      objString.append(",\n");
      objString.append("   ").append("deviceName = ");
      objString.append(this.getDeviceName());
      objString.append(",\n");
      objString.append("   ").append("role = ");
      objString.append(this.getRole());
      objString.append(",\n");
      objString.append("   ").append("peerDeviceId = ");
      objString.append(this.getPeerDeviceId());
      objString.append(",\n");
      objString.append("   ").append("peerDeviceName = ");
      objString.append(this.getPeerDeviceName());
      objString.append(",\n");
      objString.append("   ").append("peerRole = ");
      objString.append(this.getPeerRole());
      // The final entry ends without a comma, and the block closes with a brace on a new line.
      objString.append("\n}");

      return objString.toString();
   }
}
