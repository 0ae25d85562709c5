/*
 * Declares a subclass of RecoveryVmfsVolumeResignatureUnresolvable for a volume that matches more
 * than one device. It adds an optional duplicateDevices string array alongside the inherited UUID
 * and label. The three-argument constructor passes the first two to the parent and keeps the
 * array. toString prints the inherited cause, messages, UUID and label, then lists each duplicate
 * device on its own line.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveryVmfsVolumeResignatureMultipleCopies")
@propertyOrder("duplicateDevices")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveryVmfsVolumeResignatureMultipleCopies")
public class RecoveryVmfsVolumeResignatureMultipleCopies extends RecoveryVmfsVolumeResignatureUnresolvable {
   /**
    * Serialization version; changing it breaks deserialization of instances saved earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves duplicateDevices, UUID and label null; toString prints null for each.
    */
   public RecoveryVmfsVolumeResignatureMultipleCopies() {
   }

   public RecoveryVmfsVolumeResignatureMultipleCopies(String protectedVmfsVolumeUuid, String protectedVmfsVolumeLabel, String[] duplicateDevices) {
      super(protectedVmfsVolumeUuid, protectedVmfsVolumeLabel);
      // Stores the caller's array reference, not a copy, so later edits by the caller change this
      // fault.
      this.duplicateDevices = duplicateDevices;
   }

   @versionClass(version0.class)
   @map
   @optional
   private String[] duplicateDevices;

   @versionClass(version0.class)
   @map
   @optional
   public String[] getDuplicateDevices() {
      // Hands out the internal array; modifying it modifies the fault.
      return duplicateDevices;
   }

   @versionClass(version0.class)
   @map
   @optional
   public void setDuplicateDevices(String[] duplicateDevices) {
      this.duplicateDevices = duplicateDevices;
   }

   @Override
   public String toString() {
      // Starting capacity 200 is larger here because of the extra array field; the builder still
      // grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storageProvider.fault.RecoveryVmfsVolumeResignatureMultipleCopies) {\n");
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
      // UUID and label come from inherited getters, so this class prints them but does not store
      // them.
      objString.append("   ").append("protectedVmfsVolumeUuid = ").append(this.getProtectedVmfsVolumeUuid());
      objString.append(",\n");
      objString.append("   ").append("protectedVmfsVolumeLabel = ").append(this.getProtectedVmfsVolumeLabel());
      objString.append(",\n");
      objString.append("   ").append("duplicateDevices = ");
      // A null array prints as null, while an empty one prints an opening "(STRING) [" line
      // followed by "   ]".
      if (this.getDuplicateDevices() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getDuplicateDevices().length; i++) {
            // Entries are appended without indentation. For {"d1","d2","d3"}, commas follow d1 and
            // d2 only, and each entry sits on its own line.
            objString.append("      ").append(this.getDuplicateDevices()[i]);
            if (i < this.getDuplicateDevices().length - 1) {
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
