/*
 * Declares a subclass of RecoveryVmfsVolumeResignatureUnresolvable that adds no fields of its own.
 * The volume UUID and label are handed to the parent constructor and read back through inherited
 * getters. toString is overridden so the header names this type, while the field lines match those
 * of the other resignature faults in this package.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveryVmfsVolumeResignatureExtentNotFound")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveryVmfsVolumeResignatureExtentNotFound")
public class RecoveryVmfsVolumeResignatureExtentNotFound extends RecoveryVmfsVolumeResignatureUnresolvable {
   /**
    * Serialization version; changing it breaks reading back older instances.
    */
   private static final long serialVersionUID = 1L;

   public RecoveryVmfsVolumeResignatureExtentNotFound() {
   }

   public RecoveryVmfsVolumeResignatureExtentNotFound(String protectedVmfsVolumeUuid, String protectedVmfsVolumeLabel) {
      // The parent constructor receives the UUID and label in this same order, so callers must
      // pass UUID first.
      super(protectedVmfsVolumeUuid, protectedVmfsVolumeLabel);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      // Without this override the inherited toString would run instead, with its own header. Only
      // this literal identifies the concrete type in the output.
      objString.append("(dr.storageProvider.fault.RecoveryVmfsVolumeResignatureExtentNotFound) {\n");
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
      // Values come from inherited getters; a null UUID or label prints as null.
      objString.append("   ").append("protectedVmfsVolumeUuid = ").append(this.getProtectedVmfsVolumeUuid());
      objString.append(",\n");
      objString.append("   ").append("protectedVmfsVolumeLabel = ").append(this.getProtectedVmfsVolumeLabel());
      objString.append("\n}");
      return objString.toString();
   }
}
