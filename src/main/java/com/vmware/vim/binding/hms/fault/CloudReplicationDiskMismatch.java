/*
 * Describes a method fault in which a DR machine's disks do not agree with the disks replicated to
 * the cloud. It carries three text fields: the replicated machine, the mismatched disks and the
 * seed machine. The full constructor fills the inherited original message first and then the three
 * fields. The no-argument constructor leaves the fields null for the setters to fill. toString
 * prints the inherited properties and then the three fields, in the same order the property order
 * annotation lists.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DR virtual machine's disks don't match the replicated disk on the cloud.
 */
@internal
@versionClass(version7.class)
@propertyOrder({
                "vmName",
                "diskNames",
                "seedVmName"
})
@wsdlName("HmsFaultCloudReplicationDiskMismatch")
public class CloudReplicationDiskMismatch extends
      HmsMethodFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String vmName;
   // Stored as a single String; nothing in this class splits or validates it.
   @versionClass(version7.class)
   private String diskNames;
   @versionClass(version7.class)
   private String seedVmName;

   public CloudReplicationDiskMismatch() {
      super();
   }

   // Arguments map by position: after the original message come vmName, diskNames and seedVmName.
   // All are strings, so swapping two of them compiles and silently mislabels the fields.
   public CloudReplicationDiskMismatch(String originalMessage,
      String vmName,
      String diskNames,
      String seedVmName) {
      super(originalMessage);
      this.vmName = vmName;
      this.diskNames = diskNames;
      this.seedVmName = seedVmName;
   }

   /**
    *
    * Name of the replicated virtual machine.
    */
   @versionClass(version7.class)
   public String getVmName() {
      return this.vmName;
   }

   // Each setter stores the value as given, null included, with no checks.
   @versionClass(version7.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   /**
    *
    * Mismatched disks.
    */
   @versionClass(version7.class)
   public String getDiskNames() {
      return this.diskNames;
   }

   @versionClass(version7.class)
   public void setDiskNames(String diskNames) {
      this.diskNames = diskNames;
   }

   /**
    *
    * Name of cloud DR seed virtual machine.
    */
   @versionClass(version7.class)
   public String getSeedVmName() {
      return this.seedVmName;
   }

   @versionClass(version7.class)
   public void setSeedVmName(String seedVmName) {
      this.seedVmName = seedVmName;
   }

   @SuppressWarnings("unused")
   public String toString(){
      // A starting capacity of 240 leaves room for the three extra fields; it is only a sizing
      // hint.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.fault.CloudReplicationDiskMismatch) {\n");
      objString.append("   "); 
      objString.append("faultCause = "); 
      if (getFaultCause() == null) { 
         objString.append("null");
      } else  {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n"); 
      objString.append("   "); 
      objString.append("faultMessage = "); 
      if (getFaultMessage() == null) { 
         objString.append("null");
      } else  {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) { 
            objString.append("      ");
            objString.append(StringUtil.indent(""+getFaultMessage()[i], true));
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
      objString.append("vmName = "); 
      // Each field is appended directly, so a null one prints as null and an empty one leaves
      // nothing after the equals sign.
      objString.append(getVmName()); 
      objString.append(",\n"); 
      objString.append("   ");
      objString.append("diskNames = "); 
      objString.append(getDiskNames()); 
      objString.append(",\n"); 
      objString.append("   ");
      objString.append("seedVmName = "); 
      objString.append(getSeedVmName()); 
      // The last field ends with a newline and brace instead of a comma, so the block closes the
      // same way as the other fault texts.
      objString.append("\n}");
      return objString.toString();
   }

}
