package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The StoragePlacementAction data object represents a storage DRS action
 * recommendation.
 */
@versionClass(version7.class)
@wsdlName("StoragePlacementAction")
@data
@propertyOrder({"vm", "relocateSpec", "destination", "spaceUtilBefore", "spaceUtilAfter", "ioLatencyBefore"})
public class StoragePlacementAction extends Action {
   // Kept fixed so that serialized instances stay readable after compatible edits to this class.
   // Changing it makes older serialized forms fail to deserialize with InvalidClassException.
   private static final long serialVersionUID = 1L;

   /**
    * The virtual machine that is the subject of the recommendation. This member
    * is optional, it may not be set.
    */
   public ManagedObjectReference vm;

   /**
    * The relocate specification of the virtual machine's files.
    */
   public RelocateSpec relocateSpec;

   /**
    * The destination datastore.
    */
   public ManagedObjectReference destination;

   /**
    * The space utilization for the affected datastores before the move.
    */
   public Float spaceUtilBefore;

   /**
    * The space utilization for the affected datastores after the move.
    */
   public Float spaceUtilAfter;

   /**
    * The io latency before applying this recommendation.
    */
   public Float ioLatencyBefore;

   /**
    * Default constructor for StoragePlacementAction
    */
   public StoragePlacementAction() {
   }

   /**
    * Fully initializing constructor for StoragePlacementAction
    * 
    * @param type
    *           the action type
    * @param target
    *           the action target
    * @param vm
    *           the virtual machine that is the subject of the recommendation.
    *           this member is optional, it may not be set.
    * @param relocateSpec
    *           the relocate specification of the virtual machine's files
    * @param destination
    *           the destination datastore
    * @param spaceUtilBefore
    *           the space utilization for the affected datastores before the
    *           move. this member is optional, it may not be set.
    * @param spaceUtilAfter
    *           the space utilization for the affected datastores after the
    *           move. this member is optional, it may not be set.
    * @param ioLatencyBefore
    *           the io latency before applying this recommendation. this member
    *           is optional, it may not be set.
    */
   public StoragePlacementAction(String type, ManagedObjectReference target, ManagedObjectReference vm, RelocateSpec relocateSpec, ManagedObjectReference destination, Float spaceUtilBefore, Float spaceUtilAfter, Float ioLatencyBefore) {
      // The action type and target belong to the inherited Action part and go through its
      // constructor, which Java requires to run before any field here is assigned.
      super(type, target);
      // Every argument is stored as given, with no null check or copy. vm and the three Float
      // values may be null, meaning not set, and the caller keeps sharing relocateSpec with this
      // object.
      this.vm = vm;
      this.relocateSpec = relocateSpec;
      this.destination = destination;
      this.spaceUtilBefore = spaceUtilBefore;
      this.spaceUtilAfter = spaceUtilAfter;
      this.ioLatencyBefore = ioLatencyBefore;
   }

   /**
    * The virtual machine that is the subject of the recommendation.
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
    * The virtual machine that is the subject of the recommendation.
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
    * The relocate specification of the virtual machine's files.
    * 
    * @return VirtualMachineRelocateSpec reference
    */
   @versionClass(version7.class) 
   public RelocateSpec getRelocateSpec() {
      // Unlike vm and the three measurements, relocateSpec and destination carry no optional
      // marker, yet nothing here rejects null.
      return this.relocateSpec;
   }

   /**
    * The relocate specification of the virtual machine's files.
    * 
    * @param relocateSpec
    *           A new relocateSpec value
    */
   @versionClass(version7.class)
   public void setRelocateSpec(RelocateSpec relocateSpec) {
      this.relocateSpec = relocateSpec;
   }

   /**
    * The destination datastore.
    * 
    * @return Datastore object
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public ManagedObjectReference getDestination() {
      return this.destination;
   }

   /**
    * The destination datastore.
    * 
    * @param destination
    *           A new destination value
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version7.class)
   public void setDestination(ManagedObjectReference destination) {
      this.destination = destination;
   }

   /**
    * The space utilization for the affected datastores before the move.
    * 
    * @return the space utilization, or null if not set
    */
   @optional
   @versionClass(version7.class)
   public Float getSpaceUtilBefore() {
      return this.spaceUtilBefore;
   }

   /**
    * The space utilization for the affected datastores before the move.
    * 
    * @param spaceUtilBefore
    *           A new spaceUtilBefore value
    */
   @optional
   @versionClass(version7.class)
   public void setSpaceUtilBefore(Float spaceUtilBefore) {
      this.spaceUtilBefore = spaceUtilBefore;
   }

   /**
    * The space utilization for the affected datastores after the move.
    * 
    * @return the space utilization, or null if not set
    */
   @optional
   @versionClass(version7.class)
   public Float getSpaceUtilAfter() {
      return this.spaceUtilAfter;
   }

   /**
    * The space utilization for the affected datastores after the move.
    * 
    * @param spaceUtilAfter
    *           A new spaceUtilAfter value
    */
   @optional
   @versionClass(version7.class)
   public void setSpaceUtilAfter(Float spaceUtilAfter) {
      this.spaceUtilAfter = spaceUtilAfter;
   }

   /**
    * The io latency before applying this recommendation.
    * 
    * @return the io latency, or null if not set
    */
   @optional
   @versionClass(version7.class)
   public Float getIoLatencyBefore() {
      return this.ioLatencyBefore;
   }

   /**
    * The io latency before applying this recommendation.
    * 
    * @param ioLatencyBefore
    *           A new ioLatencyBefore value
    */
   @optional
   @versionClass(version7.class)
   public void setIoLatencyBefore(Float ioLatencyBefore) {
      this.ioLatencyBefore = ioLatencyBefore;
   }

   /**
    * Return a string representation of this StoragePlacementAction.
    * 
    * @return A string representation of this StoragePlacementAction.
    */
   @Override
   public String toString() {
      // The capacity is only a starting size; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.vim.storageDrs.StoragePlacementAction").append(":\n");
      // Referenced objects print as class name and hexadecimal hash code rather than through their
      // own toString, so nested data stays out of the text. The explicit null test is needed
      // because getClass() on null would throw.
      objString.append("vm = ").append((null == this.vm) ? "null" : (this.vm.getClass().getName() + "@" + Integer.toHexString(this.vm.hashCode()))).append(",\n");
      objString.append("relocateSpec = ").append((null == this.relocateSpec) ? "null" : (this.relocateSpec.getClass().getName() + "@" + Integer.toHexString(this.relocateSpec.hashCode()))).append(",\n");
      objString.append("destination = ").append((null == this.destination) ? "null" : (this.destination.getClass().getName() + "@" + Integer.toHexString(this.destination.hashCode()))).append(",\n");
      // Float values are appended directly. A null Float prints as the word null, so no guard is
      // needed, and a set value prints in Float form, for example 0.75f as 0.75.
      objString.append("spaceUtilBefore = ").append(this.spaceUtilBefore).append(",\n");
      objString.append("spaceUtilAfter = ").append(this.spaceUtilAfter).append(",\n");
      // This is the last field, so it has no trailing comma; the inherited Action text follows on
      // its own line.
      objString.append("ioLatencyBefore = ").append(this.ioLatencyBefore);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
