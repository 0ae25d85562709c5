/*
 * Extends the disk reconfiguration fault from ReconfigureDiskFault with the backing type that was
 * found on the disk. Its four-argument constructor sends the message, device key and new backing
 * path up to ReconfigureDiskFault, then keeps the backing type itself. Only backingType is named
 * in @propertyOrder here; the parent's properties come from the superclass. toString does not call
 * the parent's toString and writes every inherited field again itself, so a change to the parent's
 * output format has to be repeated here.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ReconfigureDiskUnexpectedBackingTypeFault is thrown if the reconfiguration of
 * the virtual disk failed because its backing type was not the expected one.
 */
@internal
@wsdlName("HmsFaultRecoveryReconfigureDiskUnexpectedBackingTypeFault")
@versionClass(version7.class)
@propertyOrder("backingType")
@fullyQualifiedEvdatixName("hms.fault.recovery.ReconfigureDiskUnexpectedBackingTypeFault")
public class ReconfigureDiskUnexpectedBackingTypeFault extends ReconfigureDiskFault {

   private static final long serialVersionUID = 1L;

   /**
    * Left null by the no-argument constructor and never checked.
    */
   @versionClass(version7.class)
   private String backingType;

   public ReconfigureDiskUnexpectedBackingTypeFault() {
   }

   /**
    * The first three arguments have the same meaning as in ReconfigureDiskFault and are passed to
    * it unchanged.
    */
   public ReconfigureDiskUnexpectedBackingTypeFault(
         final String originalMessage, final int deviceKey,
         final String newBackingPath, final String backingType) {
      super(originalMessage, deviceKey, newBackingPath);
      this.backingType = backingType;
   }

   @versionClass(version7.class)
   public String getBackingType() {
      return this.backingType;
   }

   @versionClass(version7.class)
   public void setBackingType(String backingType) {
      this.backingType = backingType;
   }

   @Override
   public String toString() {
      // 240 is a starting capacity sized above the parent's 200 for the longer class name and the
      // extra property; it only avoids some resizing.
      StringBuilder objString = new StringBuilder(240);
      // The header uses this class's full name, not the parent's, because the whole rendering is
      // built here.
      objString.append("(hms.fault.recovery.ReconfigureDiskUnexpectedBackingTypeFault) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as null; a present one is re-indented with StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Message entries are listed one per line with six spaces of indent; an empty array
         // yields just the opening and closing brackets.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + String.valueOf(getFaultMessage()[i]), true));
            // A comma is written after each entry except the one at the last index.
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
      objString.append("originalMessage = ");
      objString.append(getOriginalMessage());
      objString.append(",\n");

      objString.append("   ");
      objString.append("deviceKey = ");
      // deviceKey comes from the parent's getter and prints as a decimal int, which is 0 if it was
      // never set.
      objString.append(getDeviceKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("newBackingPath = ");
      objString.append(getNewBackingPath());
      objString.append(",\n");

      objString.append("   ");
      objString.append("backingType = ");
      // backingType closes the list, so it ends with a newline and no comma, and prints null when
      // unset.
      objString.append(getBackingType());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
