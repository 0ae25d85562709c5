/*
 * Extends DiskConfigurationFault with an existingTargetDiskFile string, adding one field, its
 * accessors and its own text form. toString repeats every parent field itself rather than calling
 * the parent's toString. A field added to the parent must therefore also be added here to appear
 * in this output.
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
@wsdlName("HmsFaultDiskFileExistsFault")
@propertyOrder("existingTargetDiskFile")
@fullyQualifiedEvdatixName("hms.fault.DiskFileExistsFault")
public class DiskFileExistsFault extends DiskConfigurationFault {

   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String existingTargetDiskFile;

   /**
    * Leaves existingTargetDiskFile null and the inherited fields at their defaults, with deviceKey
    * at 0 and the strings null.
    */
   public DiskFileExistsFault() {
   }

   public DiskFileExistsFault(String originalMessage, String groupName, int deviceKey, String sourceDiskFileName, String existingTargetDiskFile) {
      // Passes the first four arguments in the parent's order. The strings are positional, so
      // swapping two of them compiles but stores them in the wrong fields.
      super(originalMessage, groupName, deviceKey, sourceDiskFileName);
      this.existingTargetDiskFile = existingTargetDiskFile;
   }

   @versionClass(version7.class)
   public String getExistingTargetDiskFile() {
      return existingTargetDiskFile;
   }

   @versionClass(version7.class)
   public void setExistingTargetDiskFile(String existingTargetDiskFile) {
      this.existingTargetDiskFile = existingTargetDiskFile;
   }

   @Override
   public String toString() {
      // The initial capacity is larger than the parent's 240 to fit the extra line, but it is only
      // a starting size.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(hms.fault.DiskFileExistsFault) {\n");
      objString.append("   ").append("faultCause = "); if (this.getFaultCause() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)); }  objString.append(",\n");
      objString.append("   ").append("faultMessage = "); if (this.getFaultMessage() == null) { objString.append("null"); } else { objString.append("(evdatix.LocalizableMessage) [\n"); for (int idx = 0; idx < this.getFaultMessage().length; ++idx) { objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[idx]), true)); if (idx < this.getFaultMessage().length - 1){ objString.append(",");} objString.append("\n"); }  objString.append("   ").append("]"); }  objString.append(",\n");
      objString.append("   ").append("originalMessage = "); objString.append(this.getOriginalMessage());  objString.append(",\n");
      objString.append("   ").append("groupName = "); objString.append(this.getGroupName());  objString.append(",\n");
      objString.append("   ").append("deviceKey = "); objString.append(this.getDeviceKey());  objString.append(",\n");
      // Unlike in the parent's output, a comma follows here because existingTargetDiskFile comes
      // after it.
      objString.append("   ").append("sourceDiskFileName = "); objString.append(this.getSourceDiskFileName());  objString.append(",\n");
      objString.append("   ").append("existingTargetDiskFile = "); objString.append(this.getExistingTargetDiskFile()); 
      objString.append("\n}");
      return objString.toString();
   }

}
