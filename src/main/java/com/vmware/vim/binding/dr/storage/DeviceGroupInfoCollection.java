/*
 * Holds one storage array pair, given as a managed-object reference typed by annotation as
 * ReplicatedArrayPair, together with an optional list of DeviceGroupInfo entries for that pair.
 * The class extends DynamicDataImpl, so it also carries the inherited dynamicType and
 * dynamicProperty values, and toString prints those two first. The public fields and the accessors
 * read and write the same storage, so a write through one is seen through the other. The
 * annotations give the wire name, the version and the property order used to serialize the two
 * fields.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order is arrayPair and then deviceGroupInfos; toString prints the fields in this
 * same order, after the inherited ones.
 */
@versionClass(version0.class)
@wsdlName("DrStorageDeviceGroupInfoCollection")
@data
@propertyOrder( {
   "arrayPair",
   "deviceGroupInfos"

})
public class DeviceGroupInfoCollection extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public ManagedObjectReference arrayPair;
   public DeviceGroupInfo[] deviceGroupInfos;

   public DeviceGroupInfoCollection() {
   }

   // Both arguments are stored as given; the array is kept by reference, so later changes to the
   // caller's array show up in this object.
   public DeviceGroupInfoCollection(ManagedObjectReference arrayPair,
      DeviceGroupInfo[] deviceGroupInfos) {
      super();
      this.arrayPair = arrayPair;
      this.deviceGroupInfos = deviceGroupInfos;
   }

   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public ManagedObjectReference getArrayPair() {
      return this.arrayPair;
   }

   @managedObjectType("com.vmware.vim.binding.dr.storage.ReplicatedArrayPair")
   @versionClass(version0.class)
   public void setArrayPair(ManagedObjectReference arrayPair) {
      this.arrayPair = arrayPair;
   }

   @versionClass(version0.class)
   @list
   @optional
   public DeviceGroupInfo[] getDeviceGroupInfos() {
      return this.deviceGroupInfos;
   }

   @versionClass(version0.class)
   @list
   @optional
   public void setDeviceGroupInfos(DeviceGroupInfo[] deviceGroupInfos) {
      this.deviceGroupInfos = deviceGroupInfos;
   }

   @Override
   public String toString() {
      // The capacity 5 * 32 = 160 is only a starting size; the builder grows as needed for longer
      // output.
      StringBuilder objString = new StringBuilder(5 * 32);
      objString.append("(dr.storage.DeviceGroupInfoCollection) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element except the last; for three properties, commas follow
         // indices 0 and 1 only, and an empty array prints as an opening bracket line followed by
         // a closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element goes through its own toString via StringBuilder.append, which yields
            // "null" for a null element, and is then passed to StringUtil.indent with the list
            // flag set to true.
            objString.append(StringUtil.indent(
               (new StringBuilder("")).append(this.getDynamicProperty()[i]).toString(), true));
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
      objString.append("arrayPair = ");
      if (this.getArrayPair() == null) {
         objString.append("null");
      } else {
         // A single reference is passed to indent with false, unlike list elements, which pass
         // true.
         objString.append(StringUtil.indent(
            (new StringBuilder("")).append(this.getArrayPair()).toString(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deviceGroupInfos = ");
      // A null array prints "null", while an empty one prints an empty bracketed list, so the two
      // cases stay distinguishable in the output.
      if (this.getDeviceGroupInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storage.DeviceGroupInfo) [\n");
         for (int i = 0; i < this.getDeviceGroupInfos().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               (new StringBuilder("")).append(this.getDeviceGroupInfos()[i]).toString(), true));
            if (i < this.getDeviceGroupInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
