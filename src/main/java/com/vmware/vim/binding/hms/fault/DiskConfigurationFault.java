/*
 * Holds a fault with an int deviceKey and a sourceDiskFileName string, on top of the inherited
 * original message and group name. It offers getters, setters and a multi-line text form. Values
 * enter through the four-argument constructor or the setters. toString reads them back through the
 * getters, including the inherited ones, so the printed form follows whatever those return.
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
@wsdlName("HmsFaultDiskConfigurationFault")
@propertyOrder({ "deviceKey",
                 "sourceDiskFileName" })
@fullyQualifiedEvdatixName("hms.fault.DiskConfigurationFault")
public class DiskConfigurationFault extends RemoteConfigureReplicationFault {

   // Fixed serialization id. Changing it makes instances serialized under the old value fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private int deviceKey;

   @versionClass(version7.class)
   private String sourceDiskFileName;

   // Leaves deviceKey at 0 and sourceDiskFileName null until the setters are called.
   public DiskConfigurationFault() {
   }

   public DiskConfigurationFault(String originalMessage, String groupName, int deviceKey, String sourceDiskFileName) {
      // Java requires the superclass constructor to run first, so the inherited message and group
      // are set before this class's own fields.
      super(originalMessage, groupName);
      this.deviceKey = deviceKey;
      this.sourceDiskFileName = sourceDiskFileName;
   }

   @versionClass(version7.class)
   public int getDeviceKey() {
      return deviceKey;
   }

   @versionClass(version7.class)
   public void setDeviceKey(int deviceKey) {
      this.deviceKey = deviceKey;
   }

   @versionClass(version7.class)
   public String getSourceDiskFileName() {
      return sourceDiskFileName;
   }

   @versionClass(version7.class)
   public void setSourceDiskFileName(String sourceDiskFileName) {
      this.sourceDiskFileName = sourceDiskFileName;
   }

   @Override
   public String toString() {
      // 240 is only the initial capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.fault.DiskConfigurationFault) {\n");
      objString.append("   ").append("faultCause = "); if (this.getFaultCause() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)); }  objString.append(",\n");
      // Each message is indented and preceded by six spaces, with commas between entries but not
      // after the last. Two messages print as the opening line, then m0 with a comma, then m1,
      // then the closing bracket. A null array prints null, and an empty one prints just the two
      // bracket lines.
      objString.append("   ").append("faultMessage = "); if (this.getFaultMessage() == null) { objString.append("null"); } else { objString.append("(evdatix.LocalizableMessage) [\n"); for (int idx = 0; idx < this.getFaultMessage().length; ++idx) { objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[idx]), true)); if (idx < this.getFaultMessage().length - 1){ objString.append(",");} objString.append("\n"); }  objString.append("   ").append("]"); }  objString.append(",\n");
      objString.append("   ").append("originalMessage = "); objString.append(this.getOriginalMessage());  objString.append(",\n");
      objString.append("   ").append("groupName = "); objString.append(this.getGroupName());  objString.append(",\n");
      objString.append("   ").append("deviceKey = "); objString.append(this.getDeviceKey());  objString.append(",\n");
      // The last field takes no trailing comma, and a null name appends the text null.
      objString.append("   ").append("sourceDiskFileName = "); objString.append(this.getSourceDiskFileName()); 
      objString.append("\n}");
      return objString.toString();
   }

}
