/*
 * Holds a fault with five string fields, diskPath, datastoreMoId, path, fileName and
 * sourceDisksDeviceKeys, plus the inherited original message. Each field has a getter and a
 * setter. The constructor parameters, the property order annotation and toString all list the
 * fields in the same sequence. A new field should go into all three places to keep them aligned.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultDuplicateTargetDiskFileName")
@propertyOrder({ "diskPath",
                 "datastoreMoId",
                 "path",
                 "fileName",
                 "sourceDisksDeviceKeys" })
@fullyQualifiedEvdatixName("hms.fault.DuplicateTargetDiskFileName")
public class DuplicateTargetDiskFileName extends HmsMethodFault {

   private static final long serialVersionUID = 1L;

   // None of the five string fields is validated, and any of them may be null.
   @versionClass(version7.class)
   private String diskPath;

   @versionClass(version7.class)
   private String datastoreMoId;

   @versionClass(version7.class)
   private String path;

   @versionClass(version7.class)
   private String fileName;

   // Holds the keys as a single string, not as numbers; nothing here parses or checks its format.
   @versionClass(version7.class)
   private String sourceDisksDeviceKeys;

   // Leaves all five fields null.
   public DuplicateTargetDiskFileName() {
   }

   // With six string parameters in a row, the compiler cannot catch a swapped pair, so callers
   // must follow this exact order.
   public DuplicateTargetDiskFileName(String originalMessage, String diskPath, String datastoreMoId, String path, String fileName, String sourceDisksDeviceKeys) {
      // Only the message goes to the parent; unlike the configuration faults, there is no group
      // name.
      super(originalMessage);
      this.diskPath = diskPath;
      this.datastoreMoId = datastoreMoId;
      this.path = path;
      this.fileName = fileName;
      this.sourceDisksDeviceKeys = sourceDisksDeviceKeys;
   }

   @versionClass(version7.class)
   public String getDiskPath() {
      return diskPath;
   }

   @versionClass(version7.class)
   public void setDiskPath(String diskPath) {
      this.diskPath = diskPath;
   }

   @versionClass(version7.class)
   public String getDatastoreMoId() {
      return datastoreMoId;
   }

   @versionClass(version7.class)
   public void setDatastoreMoId(String datastoreMoId) {
      this.datastoreMoId = datastoreMoId;
   }

   @versionClass(version7.class)
   public String getPath() {
      return path;
   }

   @versionClass(version7.class)
   public void setPath(String path) {
      this.path = path;
   }

   @versionClass(version7.class)
   public String getFileName() {
      return fileName;
   }

   @versionClass(version7.class)
   public void setFileName(String fileName) {
      this.fileName = fileName;
   }

   @versionClass(version7.class)
   public String getSourceDisksDeviceKeys() {
      return sourceDisksDeviceKeys;
   }

   @versionClass(version7.class)
   public void setSourceDisksDeviceKeys(String sourceDisksDeviceKeys) {
      this.sourceDisksDeviceKeys = sourceDisksDeviceKeys;
   }

   @Override
   public String toString() {
      // 320 is a starting capacity for the longest output in these classes; the builder grows
      // beyond it if needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(hms.fault.DuplicateTargetDiskFileName) {\n");
      objString.append("   ").append("faultCause = "); if (this.getFaultCause() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)); }  objString.append(",\n");
      // A null message array prints null. Otherwise each entry goes on its own line, with commas
      // between entries only.
      objString.append("   ").append("faultMessage = "); if (this.getFaultMessage() == null) { objString.append("null"); } else { objString.append("(evdatix.LocalizableMessage) [\n"); for (int idx = 0; idx < this.getFaultMessage().length; ++idx) { objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[idx]), true)); if (idx < this.getFaultMessage().length - 1){ objString.append(",");} objString.append("\n"); }  objString.append("   ").append("]"); }  objString.append(",\n");
      objString.append("   ").append("originalMessage = "); objString.append(this.getOriginalMessage());  objString.append(",\n");
      objString.append("   ").append("diskPath = "); objString.append(this.getDiskPath());  objString.append(",\n");
      objString.append("   ").append("datastoreMoId = "); objString.append(this.getDatastoreMoId());  objString.append(",\n");
      objString.append("   ").append("path = "); objString.append(this.getPath());  objString.append(",\n");
      objString.append("   ").append("fileName = "); objString.append(this.getFileName());  objString.append(",\n");
      // The last field has no trailing comma, so a field appended after it must add one here.
      objString.append("   ").append("sourceDisksDeviceKeys = "); objString.append(this.getSourceDisksDeviceKeys()); 
      objString.append("\n}");
      return objString.toString();
   }

}
