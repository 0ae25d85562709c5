/*
 * Identifies a virtual disk by its integer device key and the backing path it was to be given,
 * together with the message fields inherited from HmsMethodFault.
 * ReconfigureDiskUnexpectedBackingTypeFault extends this class and passes its first three
 * constructor arguments through to it. Values are set either through the constructor or through
 * the setters, with no checks. toString writes the inherited fields, then deviceKey and
 * newBackingPath.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsMethodFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ReconfigureDiskFault is thrown if the reconfiguration of the virtual disk
 * failed.
 */
@internal
@wsdlName("HmsFaultRecoveryReconfigureDiskFault")
@versionClass(version7.class)
@propertyOrder({"deviceKey", "newBackingPath"})
@fullyQualifiedEvdatixName("hms.fault.recovery.ReconfigureDiskFault")
public class ReconfigureDiskFault extends HmsMethodFault {

   private static final long serialVersionUID = 1L;

   // As a primitive, the key can never be null; an instance made by the no-argument constructor
   // reports 0 until setDeviceKey is called.
   @versionClass(version7.class)
   private int deviceKey;

   @versionClass(version7.class)
   private String newBackingPath;

   // Used where the fields are filled in afterwards through the setters; deviceKey stays 0 and
   // newBackingPath stays null until then.
   public ReconfigureDiskFault() {
   }

   public ReconfigureDiskFault(final String originalMessage,
         final int deviceKey, final String newBackingPath) {
      // The original message goes to HmsMethodFault first; the key and path are then stored
      // unchanged.
      super(originalMessage);
      this.deviceKey = deviceKey;
      this.newBackingPath = newBackingPath;
   }

   @versionClass(version7.class)
   public int getDeviceKey() {
      return this.deviceKey;
   }

   @versionClass(version7.class)
   public void setDeviceKey(int deviceKey) {
      this.deviceKey = deviceKey;
   }

   @versionClass(version7.class)
   public String getNewBackingPath() {
      return this.newBackingPath;
   }

   @versionClass(version7.class)
   public void setNewBackingPath(String newBackingPath) {
      this.newBackingPath = newBackingPath;
   }

   @Override
   public String toString() {
      // The builder starts at 200 characters and grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hms.fault.recovery.ReconfigureDiskFault) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      // Only a non-null cause is passed through StringUtil.indent; a null one prints as null.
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
         // Each message entry is printed on a six-space indented line inside the bracketed list.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
               // With entries a and b the lines read a followed by a comma, then b alone, because
               // the comma is skipped at the last index.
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
      // The int is appended in decimal, for example a key of 2001 prints as 2001, with no null
      // case to handle.
      objString.append(getDeviceKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("newBackingPath = ");
      // A null path prints as null; this is the last line before the closing brace.
      objString.append(getNewBackingPath());
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
