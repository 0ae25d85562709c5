/*
 * Fault raised when an expected SSD cannot be obtained, adding the disk's device path to VimFault.
 * The path is supplied through the constructor or setDevicePath, returned unchanged by
 * getDevicePath, and printed by toString after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An SSD is expected to be configured but cannot be obtained.
 */
@versionClass(version9.class)
@wsdlName("SsdDiskNotAvailable")
@propertyOrder({
    "devicePath",
})
@fullyQualifiedEvdatixName("vim.fault.SsdDiskNotAvailable")

public class SsdDiskNotAvailable extends VimFault {
   private static final long serialVersionUID = 1L;

   // Not marked optional, though the no-argument constructor leaves it null and nothing here
   // checks it.
   @versionClass(version9.class)
   private String devicePath;

   /**
    * Default constructor used by reflection.
    */
   public SsdDiskNotAvailable() {

   }

   /**
    * :hide:
    */
   public SsdDiskNotAvailable(
      String devicePath
   ) {
      // Stored as given; the path format is not validated.
      this.devicePath = devicePath;
   }

   /**
    * Device path of the disk that is not available.
    * 
    * @return devicePath
    */
   @versionClass(version9.class)
   public String getDevicePath() {
      return devicePath;
   }

   /**
    * Device path of the disk that is not available.
    * 
    * @param devicePath
    */
   @versionClass(version9.class)
   public void setDevicePath(String devicePath) {
      this.devicePath = devicePath;
   }

   /**
    * :hide:
    */
   public String toString() 
   {
      // Initial capacity hint; the builder grows for longer paths or message lists.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.SsdDiskNotAvailable) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getFaultCause(), false));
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
            objString.append(StringUtil.indent(""+ getFaultMessage()[i], true));
            // Comma rule: for n messages, indices 0 to n-2 get a trailing comma, so a single
            // message gets none.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Closes the faultMessage entry with a comma, since devicePath follows.
      objString.append(",\n");
      objString.append("   ");
      objString.append("devicePath = ");
      // A null path prints as null; the closing brace comes right after, with no trailing comma.
      objString.append(getDevicePath());
      objString.append("\n}");
      return objString.toString();
   }
}
