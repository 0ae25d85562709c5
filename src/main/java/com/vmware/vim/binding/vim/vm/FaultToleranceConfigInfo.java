package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>FaultToleranceConfigInfo</code> data object describes the Fault
 * Tolerance configuration of a virtual machine.
 */
@versionClass(version5.class)
@wsdlName("FaultToleranceConfigInfo")
@data
@propertyOrder({
   "role",
   "instanceUuids",
   "configPaths"
})
public class FaultToleranceConfigInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   /**
    * The Fault Tolerance role of this virtual machine.
    * @return The Fault Tolerance role of this virtual machine.
    */
   @versionClass(version5.class)
   public int getRole() {
      return role;
   }

   /**
    * The Fault Tolerance role of this virtual machine.
    * @param role The Fault Tolerance role of this virtual machine.
    */
   @versionClass(version5.class)
   public void setRole(int role) {
      this.role = role;
   }

   /**
    * The instance UUIDs of the virtual machines in the Fault Tolerance group.
    * @return The instance UUIDs of the virtual machines in the Fault
    * Tolerance group.
    */
   @map
   @versionClass(version5.class)
   public String[] getInstanceUuids() {
      return instanceUuids;
   }

   /**
    * The instance UUIDs of the virtual machines in the Fault Tolerance group.
    * @param instanceUuids The instance UUIDs of the virtual machines in the
    * Fault Tolerance group.
    */
   @map
   @versionClass(version5.class)
   public void setInstanceUuids(String[] instanceUuids) {
      this.instanceUuids = instanceUuids;
   }

   /**
    * The configuration file locations of the virtual machines in the Fault
    * Tolerance group.
    * @return The configuration file locations of the virtual machines in the
    * Fault Tolerance group.
    */
   @map
   @versionClass(version5.class)
   public String[] getConfigPaths() {
      return configPaths;
   }

   /**
    * The configuration file locations of the virtual machines in the Fault
    * Tolerance group.
    * @param configPaths The configuration file locations of the virtual
    * machines in the Fault Tolerance group.
    */
   @map
   @versionClass(version5.class)
   public void setConfigPaths(String[] configPaths) {
      this.configPaths = configPaths;
   }

   // The value is fixed at 1. Changing it breaks deserialization of instances serialized before
   // the change.
   private static final long serialVersionUID = 1L;

   // role is a primitive int, so an unset role reads as 0. Neither the setter nor the constructor
   // checks its range.
   public int role;
   // Both arrays are stored as given, not copied. They are never checked for null or for length,
   // although neither is marked @optional.
   public String[] instanceUuids;
   public String[] configPaths;

   public FaultToleranceConfigInfo() {
   }

   // instanceUuids and configPaths are both String[], so passing them in swapped order compiles
   // and stores each in the other's field.
   public FaultToleranceConfigInfo(
         int role,
         String[] instanceUuids,
         String[] configPaths) {
      this.role = role;
      this.instanceUuids = instanceUuids;
      this.configPaths = configPaths;
   }

   @Override
   public String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo").append(":\n");
      objString.append("role = ").append(this.role).append(",\n");
      // Arrays are appended through Object.toString, so the output shows the array type and hash
      // code, not the UUIDs or paths.
      objString.append("instanceUuids = ").append(this.instanceUuids).append(",\n");
      objString.append("configPaths = ").append(this.configPaths).append("\n");
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
