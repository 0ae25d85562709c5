/*
 * A data object subtyping StorageProfileProtectionGroup.ReplicationProviderVmDetails that adds an
 * array of DeviceInfo and a single FileInfo to the migration flag held by the parent. The
 * three-argument constructor passes the flag up and stores the other two values as given. The
 * fields are public, so callers may bypass the accessors. toString prints the inherited values
 * first, then deviceInfo and fileInfo in the order the property list declares.
 */
package com.vmware.vim.binding.dr.spAbrProvider;

import com.vmware.vim.binding.dr.replication.StorageProfileProtectionGroup;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.vimext.DeviceInfo;
import com.vmware.vim.binding.dr.vimext.FileInfo;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(value = version0.class)
@wsdlName(value = "DrSpAbrProviderVmDetails")
@data
@propertyOrder(value = { "deviceInfo", "fileInfo" })
public class VmDetails extends StorageProfileProtectionGroup.ReplicationProviderVmDetails {
   private static final long serialVersionUID = 1L;
   // toString prints null for a null array and an empty bracket pair for an empty one, so the two
   // cases stay distinguishable.
   public DeviceInfo []deviceInfo;
   public FileInfo     fileInfo;

   // Default Constructor
   public VmDetails() {
   }

   // The migration flag reaches the parent constructor before any field here is set. The array is
   // stored by reference, not copied.
   public VmDetails(
      Boolean migrationSupported,
      DeviceInfo [] deviceInfo,
      FileInfo fileInfo
   ) {
      super(migrationSupported);
      this.deviceInfo = deviceInfo;
      this.fileInfo = fileInfo;
   }

   @map
   @optional
   @versionClass(value = version0.class)
   public DeviceInfo []getDeviceInfo() {
      return this.deviceInfo;
   }

   @map
   @optional
   @versionClass(value = version0.class)
   public void setDeviceInfo(DeviceInfo [] deviceInfo) {
      this.deviceInfo = deviceInfo;
   }

   @versionClass(value = version0.class)
   public FileInfo getFileInfo()  {
      return this.fileInfo;
   }

   @versionClass(value = version0.class)
   public void setFileInfo(FileInfo fileInfo)  {
      this.fileInfo = fileInfo;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.spAbrProvider.VmDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // migrationSupported is read through the inherited getter; this class holds no such field.
      objString.append("   ").append("migrationSupported = ").append(isMigrationSupported()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.vimext.DeviceInfo) [\n");
         // Commas separate the entries, with none after the last: with two devices, only index 0
         // is followed by a comma.
         for (int i=0; i<getDeviceInfo().length; i++) {
            objString.append("      ");
            // String concatenation turns a null entry into the text null, so an array with empty
            // slots still prints.
            objString.append(StringUtil.indent(""+getDeviceInfo()[i], true));
            if (i < getDeviceInfo().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fileInfo = ");
      if (getFileInfo() == null) {
         objString.append("null");
      } else {
         // fileInfo is a single value, so it passes false to StringUtil.indent, unlike the array
         // entries, which pass true.
         objString.append(StringUtil.indent(""+getFileInfo(), false));
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
