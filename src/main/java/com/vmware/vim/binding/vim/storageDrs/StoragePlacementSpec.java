package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * StoragePlacementSpec is the specification object used to request a storage
 * DRS placement recommendation.
 */
@versionClass(version7.class)
@wsdlName("StoragePlacementSpec")
@data
@propertyOrder({"type", "priority", "vm", "podSelectionSpec", "cloneSpec", "cloneName", "configSpec", "relocateSpec", "resourcePool", "host", "folder", "disallowPrerequisiteMoves", "resourceLeaseDurationSec"})
public class StoragePlacementSpec extends DynamicDataImpl {
   // Fixed so that serialized forms stay compatible. Changing it breaks deserialization of earlier
   // serialized instances.
   private static final long serialVersionUID = 1L;

   /**
    * The kind of storage placement operation.
    * 
    * See: PlacementType
    */
   public String type;

   /**
    * Migration priority.
    */
   public VirtualMachine.MovePriority priority;

   /**
    * The virtual machine for which the placement operation is requested.
    */
   public ManagedObjectReference vm;

   /**
    * Specification according to which a datastore or datastore cluster is
    * selected.
    */
   public PodSelectionSpec podSelectionSpec;

   /**
    * Parameters for cloning the virtual machine.
    */
   public CloneSpec cloneSpec;

   /**
    * Name of the cloned virtual machine.
    */
   public String cloneName;

   /**
    * Configuration specification of the virtual machine.
    */
   public com.vmware.vim.binding.vim.vm.ConfigSpec configSpec;

   /**
    * Parameters for relocating the virtual machine.
    */
   public RelocateSpec relocateSpec;

   /**
    * The resource pool of the virtual machine.
    */
   public ManagedObjectReference resourcePool;

   /**
    * The host of the virtual machine.
    */
   public ManagedObjectReference host;

   /**
    * The folder of the virtual machine.
    */
   public ManagedObjectReference folder;

   /**
    * Whether prerequisite moves are disallowed.
    */
   public Boolean disallowPrerequisiteMoves;

   /**
    * Resource lease duration in seconds.
    */
   public Integer resourceLeaseDurationSec;

   /**
    * Default constructor for StoragePlacementSpec
    */
   public StoragePlacementSpec() {
   }

   /**
    * Fully initializing constructor for StoragePlacementSpec
    * 
    * @param type
    *           Type of placement operation.
    * @param priority
    *           Migration priority. this member is optional, it may not be set.
    * @param vm
    *           The virtual machine for which the placement operation is
    *           requested. this member is optional, it may not be set.
    * @param podSelectionSpec
    *           Specification according to which a datastore or datastore
    *           cluster is selected.
    * @param cloneSpec
    *           Parameters for cloning the virtual machine. this member is
    *           optional, it may not be set.
    * @param cloneName
    *           Name of the cloned virtual machine. this member is optional, it
    *           may not be set.
    * @param configSpec
    *           Configuration specification of the virtual machine. this member
    *           is optional, it may not be set.
    * @param relocateSpec
    *           Parameters for relocating the virtual machine. this member is
    *           optional, it may not be set.
    * @param resourcePool
    *           The resource pool of the virtual machine. this member is
    *           optional, it may not be set.
    * @param host
    *           The host of the virtual machine. this member is optional, it may
    *           not be set.
    * @param folder
    *           The folder of the virtual machine. this member is optional, it
    *           may not be set.
    * @param disallowPrerequisiteMoves
    *           Whether prerequisite moves are disallowed. this member is
    *           optional, it may not be set.
    * @param resourceLeaseDurationSec
    *           Resource lease duration in seconds. this member is optional, it
    *           may not be set.
    */
   public StoragePlacementSpec(String type, VirtualMachine.MovePriority priority, ManagedObjectReference vm, PodSelectionSpec podSelectionSpec, CloneSpec cloneSpec, String cloneName, com.vmware.vim.binding.vim.vm.ConfigSpec configSpec, RelocateSpec relocateSpec, ManagedObjectReference resourcePool, ManagedObjectReference host, ManagedObjectReference folder, Boolean disallowPrerequisiteMoves, Integer resourceLeaseDurationSec) {
      // Arguments are stored as given with no checks. type is not matched against PlacementType,
      // and type and podSelectionSpec may still be passed as null even though they are not marked
      // optional.
      this.type = type;
      this.priority = priority;
      this.vm = vm;
      this.podSelectionSpec = podSelectionSpec;
      this.cloneSpec = cloneSpec;
      this.cloneName = cloneName;
      this.configSpec = configSpec;
      this.relocateSpec = relocateSpec;
      this.resourcePool = resourcePool;
      this.host = host;
      this.folder = folder;
      this.disallowPrerequisiteMoves = disallowPrerequisiteMoves;
      this.resourceLeaseDurationSec = resourceLeaseDurationSec;
   }

   // The type field is a plain String, so these constants are used through their names:
   // PlacementType.relocate.name() gives "relocate". Renaming a constant changes the text name()
   // returns.
   @versionClass(version7.class)
   @wsdlName("StoragePlacementSpecPlacementType")
   public static enum PlacementType {
      create,
      reconfigure,
      relocate,
      /**
       * clone is a legal constant name because in Java it is a method name, not a reserved word.
       */
      clone;
   }

   /**
    * Type of placement operation.
    * 
    * See: PlacementType
    * 
    * @return Type of placement operation.
    */
   @versionClass(version7.class)
   public String getType() {
      // May return any string that was set, not only one of the PlacementType names, or null.
      return this.type;
   }

   /**
    * Type of placement operation.
    * 
    * See: PlacementType
    * 
    * @param type
    *           A new type value
    */
   @versionClass(version7.class)
   public void setType(String type) {
      // Accepts any string, including null and values outside PlacementType, without checking.
      this.type = type;
   }

   /**
    * Migration priority.
    * 
    * @return VirtualMachine.MovePriority object
    */
   @optional
   @versionClass(version7.class)
   public VirtualMachine.MovePriority getPriority() {
      return this.priority;
   }

   /**
    * Migration priority.
    * 
    * @param priority
    *           A new priority value
    */
   @optional
   @versionClass(version7.class)
   public void setPriority(VirtualMachine.MovePriority priority) {
      this.priority = priority;
   }

   /**
    * The virtual machine for which the placement operation is requested.
    * 
    * @return this member is optional, it may not be set.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   /**
    * The virtual machine for which the placement operation is requested.
    * 
    * @param vm
    *           A new vm value
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version7.class)
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   /**
    * Specification according to which a datastore or datastore cluster is
    * selected.
    * 
    * @return PodSelectionSpec object
    */
   @versionClass(version7.class) 
   public PodSelectionSpec getPodSelectionSpec() {
      // Not marked optional, unlike most members, yet this still returns null when the value was
      // never set.
      return this.podSelectionSpec;
   }

   /**
    * Specification according to which a datastore or datastore cluster is
    * selected.
    * 
    * @param podSelectionSpec
    *           A new podSelectionSpec value
    */
   @versionClass(version7.class)
   public void setPodSelectionSpec(PodSelectionSpec podSelectionSpec) {
      this.podSelectionSpec = podSelectionSpec;
   }

   /**
    * Parameters for cloning the virtual machine.
    * 
    * @return this member is optional, it may not be set.
    */
   @optional
   @versionClass(version7.class)
   public CloneSpec getCloneSpec() {
      return this.cloneSpec;
   }

   /**
    * Parameters for cloning the virtual machine.
    * 
    * @param cloneSpec
    *           A new cloneSpec value
    */
   @optional
   @versionClass(version7.class)
   public void setCloneSpec(CloneSpec cloneSpec) {
      this.cloneSpec = cloneSpec;
   }

   /**
    * Name of the cloned virtual machine.
    * 
    * @return this member is optional, it may not be set.
    */
   @optional
   @versionClass(version7.class)
   public String getCloneName() {
      return this.cloneName;
   }

   /**
    * Name of the cloned virtual machine.
    * 
    * @param cloneName
    *           A new cloneName value
    */
   @optional
   @versionClass(version7.class)
   public void setCloneName(String cloneName) {
      this.cloneName = cloneName;
   }

   /**
    * Configuration specification of the virtual machine.
    * 
    * @return this member is optional, it may not be set.
    */
   @optional
   @versionClass(version7.class) 
   public com.vmware.vim.binding.vim.vm.ConfigSpec getConfigSpec() {
      return this.configSpec;
   }

   /**
    * Configuration specification of the virtual machine.
    * 
    * @param configSpec
    *           A new configSpec value
    */
   @optional
   @versionClass(version7.class)
   public void setConfigSpec(com.vmware.vim.binding.vim.vm.ConfigSpec configSpec) {
      this.configSpec = configSpec;
   }

   /**
    * Parameters for relocating the virtual machine.
    * 
    * @return this member is optional, it may not be set.
    */
   @optional
   @versionClass(version7.class)
   public RelocateSpec getRelocateSpec() {
      return this.relocateSpec;
   }

   /**
    * Parameters for relocating the virtual machine.
    * 
    * @param relocateSpec
    *           A new relocateSpec value
    */
   @optional
   @versionClass(version7.class)
   public void setRelocateSpec(RelocateSpec relocateSpec) {
      this.relocateSpec = relocateSpec;
   }

   /**
    * The resource pool of the virtual machine.
    * 
    * @return this member is optional, it may not be set.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getResourcePool() {
      return this.resourcePool;
   }

   /**
    * The resource pool of the virtual machine.
    * 
    * @param resourcePool
    *           A new resourcePool value
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @optional
   @versionClass(version7.class)
   public void setResourcePool(ManagedObjectReference resourcePool) {
      this.resourcePool = resourcePool;
   }

   /**
    * The host of the virtual machine.
    * 
    * @return this member is optional, it may not be set.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * The host of the virtual machine.
    * 
    * @param host
    *           A new host value
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version7.class)
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * The folder of the virtual machine.
    * 
    * @return this member is optional, it may not be set.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getFolder() {
      return this.folder;
   }

   /**
    * The folder of the virtual machine.
    * 
    * @param folder
    *           A new folder value
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @optional
   @versionClass(version7.class)
   public void setFolder(ManagedObjectReference folder) {
      this.folder = folder;
   }

   /**
    * Whether prerequisite moves are disallowed. Use
    * getDisallowPrerequisiteMoves() instead.
    * 
    * @return this member is optional, it may not be set.
    */
   @optional
   @versionClass(version8.class)
   @Deprecated
   public Boolean isDisallowPrerequisiteMoves() {
      // Kept beside getDisallowPrerequisiteMoves() and reading the same field, so both always
      // return the same value. Null means the flag was not set, which is distinct from false.
      return this.disallowPrerequisiteMoves;
   }

   /**
    * Whether prerequisite moves are disallowed.
    * 
    * @return this member is optional, it may not be set.
    */
   @optional
   @versionClass(version8.class)
   public Boolean getDisallowPrerequisiteMoves() {
      // Returns a Boolean rather than a boolean so that an unset value can be told apart. Unboxing
      // a null result into a boolean throws NullPointerException.
      return this.disallowPrerequisiteMoves;
   }

   /**
    * Whether prerequisite moves are disallowed.
    * 
    * @param disallowPrerequisiteMoves
    *           A new disallowPrerequisiteMoves value
    */
   @optional
   @versionClass(version8.class)
   public void setDisallowPrerequisiteMoves(Boolean disallowPrerequisiteMoves) {
      // This member and resourceLeaseDurationSec are tagged version8, while the rest of the class
      // is version7.
      this.disallowPrerequisiteMoves = disallowPrerequisiteMoves;
   }

   /**
    * Resource lease duration in seconds.
    * 
    * @return this member is optional, it may not be set.
    */
   @optional
   @versionClass(version8.class)
   public Integer getResourceLeaseDurationSec() {
      return this.resourceLeaseDurationSec;
   }

   /**
    * Resource lease duration in seconds.
    * 
    * @param resourceLeaseDurationSec
    *           A new resourceLeaseDurationSec value
    */
   @optional
   @versionClass(version8.class)
   public void setResourceLeaseDurationSec(Integer resourceLeaseDurationSec) {
      // No range check is made: zero, negative values and null are all stored as given, and null
      // means not set.
      this.resourceLeaseDurationSec = resourceLeaseDurationSec;
   }

   /**
    * Return a string representation of this StoragePlacementSpec.
    * 
    * @return A string representation of this StoragePlacementSpec.
    */
   @Override
   public String toString() {
      // This is a starting size only; the builder grows past 520 characters when needed.
      StringBuilder objString = new StringBuilder(520);
      objString.append("com.vmware.vim.binding.vim.storageDrs.StoragePlacementSpec").append(":\n");
      // Plain values go through append, which writes null as the word null. A cloneName of "null"
      // therefore prints the same as an unset name.
      objString.append("type = ").append(this.type).append(",\n");
      objString.append("priority = ").append(this.priority).append(",\n");
      // Reference members print as class name and hex hash code only; the null test avoids calling
      // getClass() on null.
      objString.append("vm = ").append((null == this.vm) ? "null" : (this.vm.getClass().getName() + "@" + Integer.toHexString(this.vm.hashCode()))).append(",\n");
      objString.append("podSelectionSpec = ").append((null == this.podSelectionSpec) ? "null" : (this.podSelectionSpec.getClass().getName() + "@" + Integer.toHexString(this.podSelectionSpec.hashCode()))).append(",\n");
      objString.append("cloneSpec = ").append((null == this.cloneSpec) ? "null" : (this.cloneSpec.getClass().getName() + "@" + Integer.toHexString(this.cloneSpec.hashCode()))).append(",\n");
      objString.append("cloneName = ").append(this.cloneName).append(",\n");
      objString.append("configSpec = ").append((null == this.configSpec) ? "null" : (this.configSpec.getClass().getName() + "@" + Integer.toHexString(this.configSpec.hashCode()))).append(",\n");
      objString.append("relocateSpec = ").append((null == this.relocateSpec) ? "null" : (this.relocateSpec.getClass().getName() + "@" + Integer.toHexString(this.relocateSpec.hashCode()))).append(",\n");
      objString.append("resourcePool = ").append((null == this.resourcePool) ? "null" : (this.resourcePool.getClass().getName() + "@" + Integer.toHexString(this.resourcePool.hashCode()))).append(",\n");
      objString.append("host = ").append((null == this.host) ? "null" : (this.host.getClass().getName() + "@" + Integer.toHexString(this.host.hashCode()))).append(",\n");
      objString.append("folder = ").append((null == this.folder) ? "null" : (this.folder.getClass().getName() + "@" + Integer.toHexString(this.folder.hashCode()))).append(",\n");
      objString.append("disallowPrerequisiteMoves = ").append(this.disallowPrerequisiteMoves).append(",\n");
      // This is the last member, so it has no trailing comma; the inherited text follows on its
      // own line.
      objString.append("resourceLeaseDurationSec = ").append(this.resourceLeaseDurationSec);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
