/*
 * Holds one storage partition as a device name, an optional device group and an integer partition
 * number, on top of the dynamic type and dynamic property data inherited from DynamicDataImpl. The
 * annotations fix its wsdl name and the order of its three properties. Callers fill it through a
 * constructor, the setters or the public fields, which all touch the same storage, and toString
 * renders every value as an indented multi-line block.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SrmStorageDevicePartition")
@data
@propertyOrder({
   "device",
   "deviceGroup",
   "partition",
})
public class StorageDevicePartition
   extends DynamicDataImpl {
   // Leaves device and deviceGroup null and partition at 0, so setters or the public fields must
   // fill it afterwards.
   public StorageDevicePartition() {
   }
   
   // Copies the three arguments straight into the fields with no checks, so null strings and any
   // int, negative included, are accepted.
   public StorageDevicePartition(
         final String device,
         final String deviceGroup,
         final int partition) {
      this.device = device;
      this.deviceGroup = deviceGroup;
      this.partition = partition;
   }

   private static final long serialVersionUID = 1L;

   @versionClass(version11.class)
   public String getDevice() {
      return this.device;
   }

   @versionClass(version11.class)
   public void setDevice(final String device) {
      this.device = device;
   }

   // Only deviceGroup is marked @optional, so null here is expected, while device and partition
   // carry no such marker.
   @optional
   @versionClass(version11.class)
   public String getDeviceGroup() {
      return this.deviceGroup;
   }

   @optional
   @versionClass(version11.class)
   public void setDeviceGroup(final String deviceGroup) {
      this.deviceGroup = deviceGroup;
   }

   @versionClass(version11.class)
   public int getPartition() {
      return this.partition;
   }

   @versionClass(version11.class)
   public void setPartition(final int partition) {
      this.partition = partition;
   }

   // These fields are public, so direct writes skip the setters and are still what the getters and
   // toString read.
   public String                                          device;
   public String                                          deviceGroup;
   public int                                             partition;
   
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(drextapi.StorageDevicePartition) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as "null"; otherwise each entry is indented and
      // followed by a comma except the last, so two entries give "a," then "b".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      // A null device or deviceGroup is appended as the text "null" by StringBuilder.
      objString.append(this.getDevice());
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceGroup = ");
      objString.append(this.getDeviceGroup());
      objString.append(",\n");
      objString.append("   ");
      objString.append("partition = ");
      // partition is a primitive, so an unset object prints 0 here, never null.
      objString.append(this.getPartition());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
