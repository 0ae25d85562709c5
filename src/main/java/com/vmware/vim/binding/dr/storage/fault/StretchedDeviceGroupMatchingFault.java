/*
 * Describes a stretched device-group conflict: it carries the device group on this side through
 * the parent fault, plus a peer device group given by id, name and storage role. An instance is
 * filled either by the six-argument constructor or by the no-argument constructor followed by
 * setters. Nothing checks the values, so any field may stay null. toString prints the inherited
 * cause and messages, then the parent's three fields, then the three peer fields, in one
 * brace-delimited block.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The propertyOrder list names only the three fields declared in this class, in declaration order.
 * That is also the order of the last three constructor parameters and of the last three entries in
 * toString.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultStretchedDeviceGroupMatchingFault")
@propertyOrder({
    "peerDeviceGroupId",
    "peerDeviceGroupName",
    "peerRole",
})
@fullyQualifiedEvdatixName("dr.storage.fault.StretchedDeviceGroupMatchingFault")
public class StretchedDeviceGroupMatchingFault extends DeviceGroupMatchingFault {
   // An explicit serial version for Java serialization, so the stream id does not depend on a
   // compiler-computed default.
   private static final long serialVersionUID = 1L;


   /**
    * The id of the DeviceGroup which created the conflict.
    */
   @versionClass(version0.class)
   private String peerDeviceGroupId;

   /**
    * The name of the DeviceGroup which created the conflict.
    */
   @versionClass(version0.class)
   private String peerDeviceGroupName;

   /**
    * The storage role of the DeviceGroup which created the conflict.
    */
   @versionClass(version0.class)
   private StorageDeviceRole peerRole;


   /**
    * Default constructor for StretchedDeviceGroupMatchingFault
    */
   public StretchedDeviceGroupMatchingFault() {
   }

   /**
    * Fully initializing constructor for StretchedDeviceGroupMatchingFault
    */
   public StretchedDeviceGroupMatchingFault(final String deviceGroupId,
                                            final String deviceGroupName,
                                            final StorageDeviceRole role,
                                            final String peerDeviceGroupId,
                                            final String peerDeviceGroupName,
                                            final StorageDeviceRole peerRole) {
      // The first three arguments describe the group on this side and go to the parent unchanged.
      // Four of the six parameters are Strings, so swapping two of them still compiles but
      // silently mixes up ids and names.
      super(deviceGroupId,
            deviceGroupName,
            role);
      this.peerDeviceGroupId = peerDeviceGroupId;
      this.peerDeviceGroupName = peerDeviceGroupName;
      this.peerRole = peerRole;
   }

   @versionClass(version0.class)
   public String getPeerDeviceGroupId() {
      return this.peerDeviceGroupId;
   }

   @versionClass(version0.class)
   public void setPeerDeviceGroupId(final String peerDeviceGroupId) {
      this.peerDeviceGroupId = peerDeviceGroupId;
   }

   @versionClass(version0.class)
   public String getPeerDeviceGroupName() {
      return this.peerDeviceGroupName;
   }

   @versionClass(version0.class)
   public void setPeerDeviceGroupName(final String peerDeviceGroupName) {
      this.peerDeviceGroupName = peerDeviceGroupName;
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
      // 320 is only the starting capacity. The builder grows past it when ids, names or the nested
      // cause are longer.
      final StringBuilder objString = new StringBuilder(320);

      // This header repeats the fullyQualifiedEvdatixName value, so renaming the type means
      // changing both strings.
      objString.append("(dr.storage.fault.StretchedDeviceGroupMatchingFault) {\n");
      objString.append("   ").append("faultCause = ");

      // A missing cause prints the word null. Otherwise the cause is turned into text by
      // concatenation with an empty string and passed to StringUtil.indent with false.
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
         // Each message goes on its own line after a six-space prefix. For two messages the block
         // reads "[", "      m0,", "      m1", "   ]". An empty array yields only the opening and
         // closing bracket lines.
         objString.append("(evdatix.LocalizableMessage) [\n");

         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));

            // The comma is left off only for the element at index length - 1, so the list has no
            // trailing separator.
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deviceGroupId = ");
      // StringBuilder.append writes a null String or enum as the text null, so unset fields need
      // no separate check here.
      objString.append(this.getDeviceGroupId());
      objString.append(",\n");
      objString.append("   ").append("deviceGroupName = ");
      objString.append(this.getDeviceGroupName());
      objString.append(",\n");
      objString.append("   ").append("role = ");
      objString.append(this.getRole());
      objString.append(",\n");
      objString.append("   ").append("peerDeviceGroupId = ");
      objString.append(this.getPeerDeviceGroupId());
      objString.append(",\n");
      objString.append("   ").append("peerDeviceGroupName = ");
      objString.append(this.getPeerDeviceGroupName());
      objString.append(",\n");
      objString.append("   ").append("peerRole = ");
      objString.append(this.getPeerRole());
      // The last field gets no trailing comma. The closing brace follows on its own line.
      objString.append("\n}");

      return objString.toString();
   }
}
