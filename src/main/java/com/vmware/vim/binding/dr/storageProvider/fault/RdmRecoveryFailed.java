package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown if the storage provider fails to recover a volume.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRdmRecoveryFailed")
@propertyOrder("protectedLunUuid")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RdmRecoveryFailed")
public class RdmRecoveryFailed extends DrFault
{
   private static final long serialVersionUID = 1L;

   /**
    * Leaves protectedLunUuid null, and toString then prints "null" for it.
    */
   public RdmRecoveryFailed() {
   }

   /**
    * Constructor which sets all the fields of the object.
    *
    * Superclass constructor: {@link DrFault DrFault}
    *
    * @param protectedLunUuid uuid of the protected lun that should have been recovered but failed
    */
   public RdmRecoveryFailed(String protectedLunUuid) {
      // Only protectedLunUuid is set. faultCause and faultMessage keep whatever the implicit
      // DrFault no-arg constructor gives them.
      this.protectedLunUuid = protectedLunUuid;
   }

   /**
    * uuid of the protected lun that should have been recovered but failed
    */
   @versionClass(version0.class)
   private String protectedLunUuid;

   /**
    * uuid of the protected lun that should have been recovered but failed
    */
   @versionClass(version0.class)
   public String getProtectedLunUuid() {
      return this.protectedLunUuid;
   }
   /**
    * uuid of the protected lun that should have been recovered but failed
    *
    * @param protectedLunUuid New value.
    */
   @versionClass(version0.class)
   public void setProtectedLunUuid(String protectedLunUuid) {
      // Accepts any value, null or empty included. No format check is made on the uuid.
      this.protectedLunUuid = protectedLunUuid;
   }

   @Override
   public String toString() {
      // 120 leaves room for the one extra field. It is only a starting capacity.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.storageProvider.fault.RdmRecoveryFailed) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Appended without a null check. A null uuid prints as "null".
      objString.append("   ").append("protectedLunUuid = ").append(getProtectedLunUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
