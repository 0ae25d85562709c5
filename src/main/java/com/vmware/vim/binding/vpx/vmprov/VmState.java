/*
 * Records the state of one virtual machine: its reference, path name, power state, configuration,
 * file layout, capability, optional root snapshots and two optional flags. Each property is a
 * getter/setter pair declared in the order propertyOrder lists. The two flags use Boolean
 * wrappers, so unlike a primitive they can hold null as well as true or false, and each flag has
 * both a deprecated is-reader and a get-reader.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.unstable;
import com.vmware.vim.binding.vpx.version.version7;

/**
 * Tagged version7, while the two fork flags at the end are tagged unstable.
 */
@versionClass(version7.class)
@wsdlName("VpxVmprovVmState")
@data
@propertyOrder({"vm", "vmPathName", "powerState", "config", "layoutEx", "capability", "rootSnapshot", "quiescedForkParent", "nonPersistentForkChild"})
public interface VmState extends DynamicData {

   /**
    * Required property.
    */
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   ManagedObjectReference getVm();


   /**
    * Required property.
    */
   @versionClass(version7.class)
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   void setVm(ManagedObjectReference vm);


   /**
    * Required property.
    */
   @versionClass(version7.class)
   String getVmPathName();


   /**
    * Required property.
    */
   @versionClass(version7.class)
   void setVmPathName(String vmPathName);


   /**
    * Required property.
    */
   @versionClass(version7.class)
   com.vmware.vim.binding.vim.VirtualMachine.PowerState getPowerState();


   /**
    * Required property.
    */
   @versionClass(version7.class)
   void setPowerState(com.vmware.vim.binding.vim.VirtualMachine.PowerState powerState);


   /**
    * Required property.
    */
   @versionClass(version7.class)
   com.vmware.vim.binding.vim.vm.ConfigInfo getConfig();


   /**
    * Required property.
    */
   @versionClass(version7.class)
   void setConfig(com.vmware.vim.binding.vim.vm.ConfigInfo config);


   // File layout carries neither @optional nor the Required property note that the four properties
   // above it have.
   @versionClass(version7.class)
   com.vmware.vim.binding.vim.vm.FileLayoutEx getLayoutEx();


   @versionClass(version7.class)
   void setLayoutEx(com.vmware.vim.binding.vim.vm.FileLayoutEx layoutEx);


   // Capability is tagged the same way as layoutEx: version7 only, with neither an optional tag
   // nor a required note.
   @versionClass(version7.class)
   com.vmware.vim.binding.vim.vm.Capability getCapability();


   @versionClass(version7.class)
   void setCapability(com.vmware.vim.binding.vim.vm.Capability capability);


   // Root snapshots come as a SnapshotState array, tagged both optional and @list, so one VM state
   // can hold several root snapshots.
   @versionClass(version7.class)
   @optional
   @list
   com.vmware.vim.binding.vpx.vmprov.SnapshotState[] getRootSnapshot();


   // Setter for the root snapshot array, with the same optional and list tags as its getter.
   @versionClass(version7.class)
   @optional
   @list
   void setRootSnapshot(com.vmware.vim.binding.vpx.vmprov.SnapshotState[] rootSnapshot);


   // Deprecated is-style reader; getQuiescedForkParent below returns the same Boolean type without
   // deprecation, and null is a possible result distinct from false.
   @versionClass(unstable.class)
   @optional
   @Deprecated
   Boolean isQuiescedForkParent();


   // Non-deprecated reader of the quiescedForkParent flag, tagged unstable like the other
   // accessors of this flag.
   @versionClass(unstable.class)
   @optional
   Boolean getQuiescedForkParent();


   // Takes a Boolean, so null can be passed as well as true or false.
   @versionClass(unstable.class)
   @optional
   void setQuiescedForkParent(Boolean quiescedForkParent);


   // Deprecated is-style reader; getNonPersistentForkChild below returns the same Boolean type
   // without deprecation.
   @versionClass(unstable.class)
   @optional
   @Deprecated
   Boolean isNonPersistentForkChild();


   // Non-deprecated reader of the nonPersistentForkChild flag.
   @versionClass(unstable.class)
   @optional
   Boolean getNonPersistentForkChild();


   // Setter taking a Boolean, so null can be passed here too.
   @versionClass(unstable.class)
   @optional
   void setNonPersistentForkChild(Boolean nonPersistentForkChild);

}
