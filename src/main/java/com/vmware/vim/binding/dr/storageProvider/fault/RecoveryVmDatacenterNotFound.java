/*
 * Models a fault, a DrFault subclass, that identifies a protected VM by id and by name. Both
 * strings are set together by the two-argument constructor or one at a time by their setters.
 * toString renders the inherited faultCause and faultMessage, then protectedVmId and
 * protectedVmName in the order the @propertyOrder annotation lists them.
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
@wsdlName("DrStorageProviderFaultRecoveryVmDatacenterNotFound")
@propertyOrder({"protectedVmId", "protectedVmName"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveryVmDatacenterNotFound")
public class RecoveryVmDatacenterNotFound extends DrFault {
   // Serialization version; changing it breaks deserialization of instances written earlier.
   private static final long serialVersionUID = 1L;

   // Both strings stay null until set; toString prints null for either one then.
   public RecoveryVmDatacenterNotFound() {
   }

   // Arguments are positional and both are Strings, so swapping id and name at a call site still
   // compiles but stores them under the wrong fields.
   public RecoveryVmDatacenterNotFound(String protectedVmId, String protectedVmName) {
      this.protectedVmId = protectedVmId;
      this.protectedVmName = protectedVmName;
   }

   @versionClass(version0.class)
   private String protectedVmId;

   @versionClass(version0.class)
   public String getProtectedVmId() {
      return protectedVmId;
   }

   @versionClass(version0.class)
   public void setProtectedVmId(String protectedVmId) {
      this.protectedVmId = protectedVmId;
   }

   @versionClass(version0.class)
   private String protectedVmName;

   @versionClass(version0.class)
   public String getProtectedVmName() {
      return protectedVmName;
   }

   @versionClass(version0.class)
   public void setProtectedVmName(String protectedVmName) {
      this.protectedVmName = protectedVmName;
   }


   @Override
   public String toString() {
      // The larger starting capacity (160) only sizes the first buffer; longer output still fits
      // because StringBuilder grows.
      StringBuilder objString = new StringBuilder(160);
      // The header repeats the @fullyQualifiedEvdatixName value as a literal, so a rename must
      // change both.
      objString.append("(dr.storageProvider.fault.RecoveryVmDatacenterNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
      // The cause's own string form is concatenated and passed through StringUtil.indent with
      // false, unlike the messages below, which pass true.
      objString.append(StringUtil.indent("" + this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            // An element that is null becomes the text "null" through string concatenation before
            // indentation.
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(',');
            }
            objString.append('\n');
         }
         objString.append("   ").append(']');
      }
      objString.append(",\n");
      // Field lines follow the @propertyOrder sequence, each separated by ",\n"; the last field is
      // followed only by the closing "\n}".
      objString.append("   ").append("protectedVmId = ").append(this.getProtectedVmId());
      objString.append(",\n");
      objString.append("   ").append("protectedVmName = ").append(this.getProtectedVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
