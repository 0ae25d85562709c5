/*
 * Holds the result of a storage operation on one device group: the group's identifier, an optional
 * display name and an optional list of warnings. Fields are public, and the getters and setters
 * read and write them directly. Annotations give the wire name, the property order and which
 * properties are optional. toString renders each property, including the inherited dynamic type
 * and dynamic properties, in the same indented layout used by the other data classes in this
 * package.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderDeviceGroupStorageOpResult")
@data
@propertyOrder( { /* @order begin */
   "deviceGroup",
   "deviceGroupName",
   "warning",
}) /* @order end */
public class DeviceGroupStorageOpResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // deviceGroup is the only property whose accessors lack the optional annotation, so the type
   // declares it as always present, though nothing in this class checks that.
   public String deviceGroup;
   public String deviceGroupName;
   // Warnings are held as plain Exceptions, yet toString labels the list evdatix.MethodFault.
   public Exception[] warning;

   public DeviceGroupStorageOpResult() {
   }

   // Stores the arguments as given; the warning array is kept by reference, not copied.
   public DeviceGroupStorageOpResult(
         String deviceGroup,
         String deviceGroupName,
         Exception[] warning) {
      this.deviceGroup = deviceGroup;
      this.deviceGroupName = deviceGroupName;
      this.warning = warning;
   }

   @versionClass(version0.class)
   public String getDeviceGroup() {
      return this.deviceGroup;
   }

   @versionClass(version0.class)
   public void setDeviceGroup(String deviceGroup) {
      this.deviceGroup = deviceGroup;
   }

   @optional
   @versionClass(version0.class)
   public String getDeviceGroupName() {
      return this.deviceGroupName;
   }

   @optional
   @versionClass(version0.class)
   public void setDeviceGroupName(String deviceGroupName) {
      this.deviceGroupName = deviceGroupName;
   }

   @list
   @optional
   @versionClass(version0.class)
   public Exception[] getWarning() {
      return this.warning;
   }

   @list
   @optional
   @versionClass(version0.class)
   public void setWarning(Exception[] warning) {
      this.warning = warning;
   }

   /**
    * @hidden
    */
   public String toString() {
      // 200 is only a starting capacity for the builder and does not limit the output.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.storageProvider.DeviceGroupStorageOpResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [" + "\n");
         // Dynamic properties print one per line inside brackets, with commas between them and
         // none after the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + 
                  getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("deviceGroup = ").append(getDeviceGroup()).append(",").append("\n");
      objString.append("   ").append("deviceGroupName = ").append(getDeviceGroupName()).append(",").append("\n");
      objString.append("   ").append("warning = ");
      if (getWarning() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [" + "\n");
         // Each warning is printed through its own toString via string concatenation, so a null
         // entry shows as null; StringUtil.indent reindents each entry's text inside the bracket.
         for (int i = 0; i < getWarning().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + 
                  getWarning()[i], true));
            if (i < getWarning().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The warning list is the last property, so it ends with a newline and no comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
