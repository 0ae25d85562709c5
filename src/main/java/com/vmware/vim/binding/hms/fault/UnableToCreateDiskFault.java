/*
 * Reports that a disk file could not be created, adding the diskFile name to the group, device key
 * and source-disk fields of DiskConfigurationFault. The five-argument constructor passes the first
 * four values to the parent and keeps the last. The no-argument constructor leaves diskFile null
 * until setDiskFile is called. toString lists the cause and messages, then the remaining fields in
 * constructor order, ending with diskFile.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a disk file cannot be created for a group disk.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultUnableToCreateDiskFault")
@propertyOrder({ "diskFile" })
@fullyQualifiedEvdatixName("hms.fault.UnableToCreateDiskFault")
public class UnableToCreateDiskFault extends DiskConfigurationFault {
   private static final long serialVersionUID = 1L;

   // Holds whatever string was supplied, including null; nothing here validates it.
   @versionClass(version7.class)
   private String diskFile;

   public UnableToCreateDiskFault() {
   }

   public UnableToCreateDiskFault(
      String originalMessage,
      String groupName,
      int deviceKey,
      String sourceDiskFileName,
      String diskFile
   ) {
      // Parent arguments keep this exact order; deviceKey is a primitive int, so it is always
      // present.
      super(
         originalMessage,
         groupName,
         deviceKey,
         sourceDiskFileName);
      this.diskFile = diskFile;
   }

   @versionClass(version7.class)
   public String getDiskFile() {
      return this.diskFile;
   }

   @versionClass(version7.class)
   public void setDiskFile(String diskFile) {
      this.diskFile = diskFile;
   }

   /**
    * @return Returns the String representation of this object.
    */
   public String
   toString() {
      // 280 characters is only the initial capacity; a longer rendering makes the builder grow.
      StringBuilder objString = new StringBuilder(0x118);
      objString.append("(hms.fault.UnableToCreateDiskFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The cause is printed as null when absent and otherwise indented through StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows every message but the last; for example, four messages get commas after
         // indexes 0, 1 and 2.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
            if (i < (getFaultMessage().length - 1)) {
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
      objString.append("groupName = ");
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceKey = ");
      // The int appends as decimal digits; string fields around it print null when unset, without
      // any guard.
      objString.append(getDeviceKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceDiskFileName = ");
      objString.append(getSourceDiskFileName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskFile = ");
      objString.append(getDiskFile());
      // The last field has no trailing comma, and the closing brace sits on its own line.
      objString.append("\n}");
      return objString.toString();
   }

}
