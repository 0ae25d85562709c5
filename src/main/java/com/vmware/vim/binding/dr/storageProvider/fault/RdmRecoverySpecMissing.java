package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown if the storage provider did not receive the recovery setting for the protected lun used as a rdm.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRdmRecoverySpecMissing")
@propertyOrder("protectedLunUuid")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RdmRecoverySpecMissing")
public class RdmRecoverySpecMissing extends DrFault
{
   private static final long serialVersionUID = 1L;

   /**
    * protectedLunUuid stays null until set. toString still works and prints "null" for it.
    */
   public RdmRecoverySpecMissing() {
   }

   /**
    * Constructor which sets all the fields of the object.
    *
    * Superclass constructor: {@link DrFault DrFault}
    *
    * @param protectedLunUuid uuid of the protectedLun for which the recovery setting was missing.
    */
   public RdmRecoverySpecMissing(String protectedLunUuid) {
      // Only protectedLunUuid is set here. The inherited faultCause and faultMessage stay at
      // DrFault's no-arg defaults.
      this.protectedLunUuid = protectedLunUuid;
   }

   /**
    * uuid of the protectedLun for which the recovery setting was missing.
    */
   @versionClass(version0.class)
   private String protectedLunUuid;

   /**
    * uuid of the protectedLun for which the recovery setting was missing.
    */
   @versionClass(version0.class)
   public String getProtectedLunUuid() {
      return this.protectedLunUuid;
   }
   /**
    * uuid of the protectedLun for which the recovery setting was missing.
    *
    * @param protectedLunUuid New value.
    */
   @versionClass(version0.class)
   public void setProtectedLunUuid(String protectedLunUuid) {
      // No validation is done. Null or an empty string is stored as given.
      this.protectedLunUuid = protectedLunUuid;
   }

   @Override
   public String toString() {
      // 120 is a starting capacity sized for one extra field. The builder grows when needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.storageProvider.fault.RdmRecoverySpecMissing) {\n");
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
      // A null uuid prints as "null" through StringBuilder, so no explicit check is needed.
      objString.append("   ").append("protectedLunUuid = ").append(getProtectedLunUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
