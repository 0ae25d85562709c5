/*
 * Declares a subclass of RecoveryVmfsVolumeResignatureIssue that adds no fields. It stores the
 * volume UUID and label through the parent's constructor and getters. Its toString repeats the
 * parent's layout line for line but with this type's header, so the printed name tells the two
 * apart.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveryVmfsVolumeResignatureFailed")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveryVmfsVolumeResignatureFailed")
public class RecoveryVmfsVolumeResignatureFailed extends RecoveryVmfsVolumeResignatureIssue {
   /**
    * Serialization version; altering it breaks deserialization of previously written instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Relies on the parent's no-argument constructor, which leaves UUID and label null.
    */
   public RecoveryVmfsVolumeResignatureFailed() {
   }

   public RecoveryVmfsVolumeResignatureFailed(String protectedVmfsVolumeUuid, String protectedVmfsVolumeLabel) {
      // Delegates storage to the parent, which assigns UUID then label; argument order must match.
      super(protectedVmfsVolumeUuid, protectedVmfsVolumeLabel);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      // This header is the only line that differs from the parent's toString output.
      objString.append("(dr.storageProvider.fault.RecoveryVmfsVolumeResignatureFailed) {\n");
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
      // Printed via the parent's getters, since the fields are private there.
      objString.append("   ").append("protectedVmfsVolumeUuid = ").append(this.getProtectedVmfsVolumeUuid());
      objString.append(",\n");
      objString.append("   ").append("protectedVmfsVolumeLabel = ").append(this.getProtectedVmfsVolumeLabel());
      objString.append("\n}");
      return objString.toString();
   }
}
