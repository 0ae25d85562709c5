/*
 * Defines a disk-configuration fault that extends DiskConfigurationFault without adding fields.
 * The four-argument constructor passes originalMessage, groupName, deviceKey and
 * sourceDiskFileName unchanged to the parent. toString reads these values back through inherited
 * getters, after printing the fault cause and the message list.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since hms.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidTargetDiskUuid")
@fullyQualifiedEvdatixName("hms.fault.InvalidTargetDiskUuid")
public class InvalidTargetDiskUuid extends DiskConfigurationFault
{
   private static final long serialVersionUID = 1L;

   public InvalidTargetDiskUuid() {}

   /**
    * deviceKey is a primitive int, so unlike the three strings it can never be null here.
    */
   public InvalidTargetDiskUuid(
         String originalMessage,
         String groupName,
         int deviceKey,
         String sourceDiskFileName)
   {
      // All four values are stored by DiskConfigurationFault, not by this class.
      super(originalMessage, groupName, deviceKey, sourceDiskFileName);
   }

   @Override
   public String toString()
   {
      // 240 leaves room for the four labelled properties beyond cause and messages; it is only an
      // initial capacity.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(hms.fault.InvalidTargetDiskUuid) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            // Each entry is converted with "" + entry, which yields the text null for a null
            // element instead of throwing.
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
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
      objString.append("groupName = ");
      objString.append(getGroupName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceKey = ");
      objString.append(getDeviceKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sourceDiskFileName = ");
      // Values are appended raw with no quoting, so a file name that contains a newline breaks the
      // one-property-per-line layout.
      objString.append(getSourceDiskFileName());
      objString.append("\n}");
      return objString.toString();
   }

}
