/*
 * Holds a host's boot device list with the key of the device currently booted from, as a version2
 * data object sent under the wire name HostBootDeviceInfo. Callers fill it through the
 * two-argument constructor or the setters and read it through the getters, while the public fields
 * expose the same state directly.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("HostBootDeviceInfo")
@data
@propertyOrder({"bootDevices","currentBootDeviceKey"})
public class BootDeviceInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // Leaves both fields null, which their optional marking permits.
   public BootDeviceInfo() {
   }

   public BootDeviceInfo(BootDeviceSystem.BootDevice[] bootDevices, String currentBootDeviceKey) {
      this.bootDevices = bootDevices;
      this.currentBootDeviceKey = currentBootDeviceKey;
   }

   @map
   @optional
   @versionClass(version2.class)
   public BootDeviceSystem.BootDevice[] getBootDevices() {
      return this.bootDevices;
   }

   @map
   @optional
   @versionClass(version2.class)
   public void setBootDevices(BootDeviceSystem.BootDevice[] bootDevices) {
      // Stores the caller's array reference itself, so later edits to that array show through this
      // object.
      this.bootDevices = bootDevices;
   }

   @optional
   @versionClass(version2.class)
   public String getCurrentBootDeviceKey() {
      return this.currentBootDeviceKey;
   }

   @optional
   @versionClass(version2.class)
   public void setCurrentBootDeviceKey(String currentBootDeviceKey) {
      this.currentBootDeviceKey = currentBootDeviceKey;
   }

   public @Override
   String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.host.BootDeviceInfo");
      objString.append(":\n");
      objString.append("bootDevices = ");
      // An array appends as its default Object string, not its elements; null appends as "null".
      objString.append(this.bootDevices);
      objString.append(",\n");
      objString.append("currentBootDeviceKey = ");
      objString.append(this.currentBootDeviceKey);
      objString.append("\ninherited from ");
      // Inherited state comes last, under its own label.
      objString.append(super.toString());
      return objString.toString();
   }

   public BootDeviceSystem.BootDevice[] bootDevices;
   public String currentBootDeviceKey;
}
