/*
 * Describes a missing seed disk by adding an expected target folder and file name to the group,
 * device and source-disk fields inherited from DiskConfigurationFault. The six-argument
 * constructor forwards its first four values to the parent and stores the last two here. The
 * no-argument constructor leaves both new fields null until their setters run. toString prints the
 * cause and message list first, then the remaining fields in the order the constructor takes them,
 * with the two expected-target values last.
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
 * Thrown when seed disk is not found for a group as per the group's placement configuration.
 *
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultSeedDiskNotFoundFault")
@propertyOrder({ "expectedTargetFolder", "expectedTargetFile" })
@fullyQualifiedEvdatixName("hms.fault.SeedDiskNotFoundFault")
public class SeedDiskNotFoundFault extends DiskConfigurationFault {
   private static final long serialVersionUID = 1L;

   // Nothing here stops this field or expectedTargetFile from being null; both start null under
   // the no-argument constructor.
   @versionClass(version7.class)
   private String expectedTargetFolder;

   @versionClass(version7.class)
   private String expectedTargetFile;

   public SeedDiskNotFoundFault() {
   }

   public SeedDiskNotFoundFault(
      String originalMessage,
      String groupName,
      int deviceKey,
      String sourceDiskFileName,
      String expectedTargetFolder,
      String expectedTargetFile
   ) {
      // deviceKey is a primitive int, so it can never be absent; the parent receives the four
      // values in this order.
      super(
         originalMessage,
         groupName,
         deviceKey,
         sourceDiskFileName);
      this.expectedTargetFolder = expectedTargetFolder;
      this.expectedTargetFile = expectedTargetFile;
   }

   @versionClass(version7.class)
   public String getExpectedTargetFolder() {
      return this.expectedTargetFolder;
   }

   @versionClass(version7.class)
   public void setExpectedTargetFolder(String expectedTargetFolder) {
      this.expectedTargetFolder = expectedTargetFolder;
   }

   @versionClass(version7.class)
   public String getExpectedTargetFile() {
      return this.expectedTargetFile;
   }

   @versionClass(version7.class)
   public void setExpectedTargetFile(String expectedTargetFile) {
      this.expectedTargetFile = expectedTargetFile;
   }

   /**
    * @return Returns the String representation of this object.
    */
   public String
   toString() {
      // 320 characters is an initial capacity only; the builder grows if the rendered fault is
      // longer.
      StringBuilder objString = new StringBuilder(0x140);
      objString.append("(hms.fault.SeedDiskNotFoundFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause prints as null; a present one is turned into text and indented through
      // StringUtil.indent.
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
         // Each message goes on its own line, with a comma after every one except the last: two
         // messages give a single comma, after the first.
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
      // The int is appended in decimal, so a key of 2000 prints as 2000. A default-constructed
      // instance prints 0 here, because the field's parent default is not shown to be set
      // otherwise.
      objString.append(getDeviceKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceDiskFileName = ");
      // A null file name prints as null, because StringBuilder.append writes null Strings that
      // way.
      objString.append(getSourceDiskFileName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("expectedTargetFolder = ");
      objString.append(getExpectedTargetFolder());
      objString.append(",\n");
      objString.append("   ");
      objString.append("expectedTargetFile = ");
      objString.append(getExpectedTargetFile());
      // Ends the final field without a comma and closes the block on a new line.
      objString.append("\n}");
      return objString.toString();
   }

}
