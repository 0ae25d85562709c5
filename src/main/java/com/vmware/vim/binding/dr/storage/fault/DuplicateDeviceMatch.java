/*
 * Describes a device whose match value collides with that of an existing device, holding the
 * colliding match string and the UUIDs of the new and existing device. It extends DrFault
 * directly, so unlike the adapter-response faults it carries no command or responseXml. Values
 * arrive through the three-argument constructor or the setters, and toString prints them after
 * faultCause and faultMessage in propertyOrder sequence.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a match value of a device collides with a match value of
 * another device.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultDuplicateDeviceMatch")
@propertyOrder({
   "match",
   "uuid",
   "duplicateUuid",})
@fullyQualifiedEvdatixName("dr.storage.fault.DuplicateDeviceMatch")
public class DuplicateDeviceMatch extends DrFault {

   // Fixed serialization version; changing it breaks deserialization of data written with the old
   // value.
   private static final long serialVersionUID = 1L;
   /**
    *  match string that collides with an existing match.
    */
   @versionClass(version0.class)
   private String match;

   /**
    *  uuid of the new device.
    */
   @versionClass(version0.class)
   private String uuid;

   /**
    *  uuid of the existing device with the same match.
    */
   @versionClass(version0.class)
   private String duplicateUuid;

   // Constructors
   public DuplicateDeviceMatch() {
      super();
   }

   // The positional order is match, new device uuid, then the existing duplicateUuid. All three
   // are Strings, so swapping them compiles silently, and nothing here checks for null or for uuid
   // equal to duplicateUuid.
   public DuplicateDeviceMatch(String match, String uuid, String duplicateUuid) {
      super();
      this.match = match;
      this.uuid = uuid;
      this.duplicateUuid = duplicateUuid;
   }

   @versionClass(version0.class)
   public String getMatch() {
      return this.match;
   }

   @versionClass(version0.class)
   public void setMatch(String match) {
      this.match = match;
   }

   // Returns the new device's UUID; the existing device's UUID is held separately in
   // duplicateUuid.
   @versionClass(version0.class)
   public String getUuid() {
      return this.uuid;
   }

   @versionClass(version0.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @versionClass(version0.class)
   public String getDuplicateUuid() {
      return this.duplicateUuid;
   }

   @versionClass(version0.class)
   public void setDuplicateUuid(String duplicateUuid) {
      this.duplicateUuid = duplicateUuid;
   }

   @Override
   public String toString() {
      // The buffer size is an initial hint; longer match strings or UUIDs simply grow it.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storage.fault.DuplicateDeviceMatch) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // One message per line, with a comma after every entry except the last. With a single
         // message, no comma is printed.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i] + "",
                  true));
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
      objString.append("match = ");
      // match, uuid and duplicateUuid are appended raw, and null prints as the text null.
      objString.append(this.getMatch());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("duplicateUuid = ");
      objString.append(this.getDuplicateUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
