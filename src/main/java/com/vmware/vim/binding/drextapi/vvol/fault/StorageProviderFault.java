/*
 * Carries a storage provider's own fault as two strings, so it can be raised as a
 * VvolProviderFault. Both strings are stored and returned unchanged, either through the
 * constructor or through setters after the no-arg constructor. toString prints them after the
 * inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Wraps an original fault of the storage provider, given by its name and message.
 */
@versionClass(version10.class)
@wsdlName("SrmVvolFaultStorageProviderFault")
@propertyOrder({ "originalFault", "originalFaultMessage", })
@fullyQualifiedEvdatixName("drextapi.vvol.fault.StorageProviderFault")
public class StorageProviderFault
       extends VvolProviderFault {

   private static final long serialVersionUID = 1L;

   // Only text is held here, with no fault object, so within this class the inherited faultCause
   // is the only field that can hold a nested fault.
   @versionClass(version10.class)
   private String originalFault;

   @versionClass(version10.class)
   private String originalFaultMessage;

   /**
    * Default constructor for data serialization
    */
   public StorageProviderFault() {
   }

   // Takes the name first and then the message. Swapped arguments still compile, because both are
   // Strings, so call sites must keep this order.
   public StorageProviderFault(
         String originalFault,
         String originalFaultMessage) {
      this.originalFault = originalFault;
      this.originalFaultMessage = originalFaultMessage;
   }

   /**
    * Original fault
    */
   @versionClass(version10.class)
   public String getOriginalFault() {
      return this.originalFault;
   }

   @versionClass(version10.class)
   public void setOriginalFault(String originalFault) {
      this.originalFault = originalFault;
   }

   /**
    * Original fault message
    */
   @versionClass(version10.class)
   public String getOriginalFaultMessage() {
      return this.originalFaultMessage;
   }

   @versionClass(version10.class)
   public void setOriginalFaultMessage(String originalFaultMessage) {
      this.originalFaultMessage = originalFaultMessage;
   }

   // Prints the inherited faultCause, through StringUtil.indent or as null, and each faultMessage
   // entry on its own line, with commas between entries. It then prints originalFault and
   // originalFaultMessage appended directly, so a null string shows as null. Only the last field
   // lacks a trailing comma.
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.vvol.fault.StorageProviderFault) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("originalFault = ").append(this.getOriginalFault()).append(",\n");
      objString.append("   ").append("originalFaultMessage = ").append(this.getOriginalFaultMessage()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
