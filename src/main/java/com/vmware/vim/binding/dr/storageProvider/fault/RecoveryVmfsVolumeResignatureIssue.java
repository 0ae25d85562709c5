/*
 * Models a fault, a DrFault subclass, that identifies a VMFS volume by UUID and label.
 * RecoveryVmfsVolumeResignatureFailed extends it and stores both values here through super. Values
 * arrive through the two-argument constructor or the setters. toString renders cause, messages,
 * UUID and label in that order, matching @propertyOrder for the two fields this class declares.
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
@wsdlName("DrStorageProviderFaultRecoveryVmfsVolumeResignatureIssue")
@propertyOrder({"protectedVmfsVolumeUuid", "protectedVmfsVolumeLabel"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveryVmfsVolumeResignatureIssue")
public class RecoveryVmfsVolumeResignatureIssue extends DrFault {
   // Serialization version; a change makes earlier serialized instances unreadable.
   private static final long serialVersionUID = 1L;

   // Used by subclasses' no-argument constructors; both strings stay null.
   public RecoveryVmfsVolumeResignatureIssue() {
   }

   // Subclass constructors call this with (uuid, label); both values are stored unchanged, with no
   // null check.
   public RecoveryVmfsVolumeResignatureIssue(String protectedVmfsVolumeUuid, String protectedVmfsVolumeLabel) {
      this.protectedVmfsVolumeUuid = protectedVmfsVolumeUuid;
      this.protectedVmfsVolumeLabel = protectedVmfsVolumeLabel;
   }

   // Private, so subclasses reach it only through the getter and setter below.
   @versionClass(version0.class)
   private String protectedVmfsVolumeUuid;

   @versionClass(version0.class)
   public String getProtectedVmfsVolumeUuid() {
      return protectedVmfsVolumeUuid;
   }

   @versionClass(version0.class)
   public void setProtectedVmfsVolumeUuid(String protectedVmfsVolumeUuid) {
      this.protectedVmfsVolumeUuid = protectedVmfsVolumeUuid;
   }

   @versionClass(version0.class)
   private String protectedVmfsVolumeLabel;

   @versionClass(version0.class)
   public String getProtectedVmfsVolumeLabel() {
      return protectedVmfsVolumeLabel;
   }

   @versionClass(version0.class)
   public void setProtectedVmfsVolumeLabel(String protectedVmfsVolumeLabel) {
      this.protectedVmfsVolumeLabel = protectedVmfsVolumeLabel;
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      // Subclasses override toString with their own header; this one appears only for instances of
      // exactly this class.
      objString.append("(dr.storageProvider.fault.RecoveryVmfsVolumeResignatureIssue) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
      // The cause is converted with string concatenation, so a non-null cause's own toString
      // supplies the text.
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
      // Printed order is UUID then label, the same order as in the constructor and @propertyOrder.
      objString.append("   ").append("protectedVmfsVolumeUuid = ").append(this.getProtectedVmfsVolumeUuid());
      objString.append(",\n");
      objString.append("   ").append("protectedVmfsVolumeLabel = ").append(this.getProtectedVmfsVolumeLabel());
      objString.append("\n}");
      return objString.toString();
   }
}
