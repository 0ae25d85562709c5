/*
 * Represents a DrFault that also names a device group as a single string, next to the cause and
 * message it inherits. The annotations supply a version class, a WSDL name, a fully qualified name
 * and a property order that lists only deviceGroup. The group is set through the constructor or
 * the setter. toString reads the cause, the messages and then the group through their getters and
 * builds one brace-delimited block from them.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultStorageDeviceGroupTestFailoverStartFailed")
@propertyOrder("deviceGroup")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.StorageDeviceGroupTestFailoverStartFailed")
public class StorageDeviceGroupTestFailoverStartFailed
   extends DrFault
{
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String deviceGroup;

   /**
    * Leaves deviceGroup null, which toString renders as the text null.
    */
   public StorageDeviceGroupTestFailoverStartFailed() { }

   public StorageDeviceGroupTestFailoverStartFailed(String deviceGroup)
   {
      this.deviceGroup = deviceGroup;
   }

   @versionClass(version0.class)
   public String getDeviceGroup() { return this.deviceGroup; }

   @versionClass(version0.class)
   public void setDeviceGroup(String deviceGroup) { this.deviceGroup = deviceGroup; }

   public String toString()
   {
      // 120 is only the starting capacity; the builder grows for longer causes or messages.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.storageProvider.fault.StorageDeviceGroupTestFailoverStartFailed) {\n");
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
         // Each message gets its own line with a six-space prefix, and every entry but the last
         // gets a comma. With two messages, i=0 ends in a comma and i=1 does not. An empty array
         // prints the header, then three spaces and ].
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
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
      objString.append("deviceGroup = ");
      objString.append(getDeviceGroup());
      objString.append("\n}");
      return objString.toString();
   }
}
