package com.vmware.vim.binding.vpx.vmcheck;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.vm.Capability;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.FileLayout;
import com.vmware.vim.binding.vim.vm.FileLayoutEx;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.vim.vm.SnapshotInfo;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version10;

/**
 * {@code VmState} describes a virtual machine state.
 */
@versionClass(version10.class)
@wsdlName("VpxVmcheckVmState")
@data
@propertyOrder({
    "ref",
    "powerState",
    "config",
    "layout",
    "layoutEx",
    "capability",
    "markedAsTemplate",
    "snapshot",
    "runtime",
    "guestInfo",
    "cpuFeatureMask",
    "guestHeartbeatStatus",
    "resourceConfigSpec",
    "servicesRequiredArray",
    "usingAlternateSrcHost",
    "disabledSnapshotMethods",
    "networkNames",
    "dvPortgroupNames",
    "dvSwitchNames",
    "datastoreRefs",
    "primaryDatastoreRef",
    "snapshotDatastoreRef",
    "suspendDatastoreRef",
    "hostRef",
    "ftPrimary",
    "srmProtected"})
public interface VmState extends DynamicData {

   /**
    * Get the reference to the VirtualMachine represented by this state
    * (required).
    * 
    * @return the ref property
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version10.class)
   ManagedObjectReference getRef();


   /**
    * Set the reference to the VirtualMachine represented by this state
    * .
    * 
    * @param value the ref property
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version10.class)
   void setRef(ManagedObjectReference value);


   /**
    * Returns the current power-on state 
    * (required).
    * 
    * @return the powerState property
    */
   @versionClass(version10.class)
   VirtualMachine.PowerState getPowerState();


   /**
    * Set the powerState property.
    * 
    * @param value the powerState property
    */
   @versionClass(version10.class)
   void setPowerState(VirtualMachine.PowerState value);


   /**
    * Returns a snapshot of the virtual machine's configuration details 
    * (required).
    * 
    * @return the config property
    */
   @versionClass(version10.class)
   ConfigInfo getConfig();


   /**
    * Set the config property.
    * 
    * @param value the config property
    */
   @versionClass(version10.class)
   void setConfig(ConfigInfo value);


   /**
    * Returns a snapshot of the virtual machine's files on
    * datastore 
    * (required).
    * 
    * @return the layout property
    */
   @versionClass(version10.class)
   FileLayout getLayout();


   /**
    * Set the layout property.
    * 
    * @param value the layout property
    */
   @versionClass(version10.class)
   void setLayout(FileLayout value);


   /**
    * Returns a snapshot of the virtual machine's files on
    * datastore 
    * (required).
    * 
    * @return the layoutEx property
    */
   @versionClass(version10.class)
   FileLayoutEx getLayoutEx();


   /**
    * Set the layoutEx property.
    * 
    * @param value the layoutEx property
    */
   @versionClass(version10.class)
   void setLayoutEx(FileLayoutEx value);


   /**
    * Returns the VM's capabilities 
    * (required).
    * 
    * @return the capability property
    */
   @versionClass(version10.class)
   Capability getCapability();


   /**
    * Set the capability property.
    * 
    * @param value the capability property
    */
   @versionClass(version10.class)
   void setCapability(Capability value);


   /**
    * Returns true if the virtual machine is a template 
    * (required).
    * 
    * @return the markedAsTemplate property
    */
   @versionClass(version10.class)
   boolean isMarkedAsTemplate();


   /**
    * Set the markedAsTemplate property.
    * 
    * @param value the markedAsTemplate property
    */
   @versionClass(version10.class)
   void setMarkedAsTemplate(boolean value);


   /**
    * Returns information about the virtual machine's snapshots 
    * (optional).
    * 
    * @return the snapshot property
    */
   @versionClass(version10.class)
   @optional
   SnapshotInfo getSnapshot();


   /**
    * Set the {@code snapshot} property (optional).
    * 
    * @param value the snapshot property
    */
   @versionClass(version10.class)
   @optional
   void setSnapshot(SnapshotInfo value);


   /**
    * Returns runtime information about the virtual machine 
    * (required).
    * 
    * @return the runtime property
    */
   @versionClass(version10.class)
   RuntimeInfo getRuntime();


   /**
    * Set the runtime property.
    * 
    * @param value the runtime property
    */
   @versionClass(version10.class)
   void setRuntime(RuntimeInfo value);


   /**
    * Returns information about the VM's guest 
    * (optional).
    * 
    * @return the guestInfo property
    */
   @versionClass(version10.class)
   @optional
   GuestInfo getGuestInfo();


   /**
    * Set the {@code guestInfo} property (optional).
    * 
    * @param value the guestInfo property
    */
   @versionClass(version10.class)
   @optional
   void setGuestInfo(GuestInfo value);


   /**
    * The CPU feature mask of the VM as CPUID values (optional).
    * 
    * @return the cpuFeatureMask property
    */
   @versionClass(version10.class)
   @optional
   @list
   CpuIdInfo[] getCpuFeatureMask();


   /**
    * Set the {@code cpuFeatureMask} property (optional).
    * 
    * @param value the cpuFeatureMask property
    */
   @versionClass(version10.class)
   @optional
   @list
   void setCpuFeatureMask(CpuIdInfo[] value);


   /**
    * Returns the most recent guest heartbeat status 
    * (required).
    * 
    * @return the guestHeartbeatStatus property
    */
   @versionClass(version10.class)
   ManagedEntity.Status getGuestHeartbeatStatus();


   /**
    * Set the guestHeartbeatStatus property.
    * 
    * @param value the guestHeartbeatStatus property
    */
   @versionClass(version10.class)
   void setGuestHeartbeatStatus(ManagedEntity.Status value);


   /**
    * Returns the VM's resource configuration information
    * (optional).
    * 
    * @return the resourceConfigSpec property
    */
   @versionClass(version10.class)
   @optional
   ResourceConfigSpec getResourceConfigSpec();


   /**
    * Set the {@code resourceConfigSpec} property (optional).
    * 
    * @param value the resourceConfigSpec property
    */
   @versionClass(version10.class)
   @optional
   void setResourceConfigSpec(ResourceConfigSpec value);


   /**
    * List of names of the services required by the VM (optional).
    * 
    * @return the servicesRequiredArray property
    */
   @versionClass(version10.class)
   @optional
   @map
   String[] getServicesRequiredArray();


   /**
    * Set the {@code servicesRequiredArray} property (optional).
    * 
    * @param value the servicesRequiredArray property
    */
   @versionClass(version10.class)
   @optional
   @map
   void setServicesRequiredArray(String[] value);


   /**
    * Indicates whether host is running the VM using the alternate source host.
    * 
    * @return the usingAlternateSrcHost property
    */
   @versionClass(version10.class)
   boolean isUsingAlternateSrcHost();


   /**
    * Set the usingAlternateSrcHost property.
    * 
    * @param value the usingAlternateSrcHost property
    */
   @versionClass(version10.class)
   void setUsingAlternateSrcHost(boolean value);


   /**
    * The snapshot methods disabled on this VM.
    * 
    * @return the disabledSnapshotMethods property
    */
   @versionClass(version10.class)
   int getDisabledSnapshotMethods();


   /**
    * Set the disabledSnapshotMethods property.
    * 
    * @param value the disabledSnapshotMethods property
    */
   @versionClass(version10.class)
   void setDisabledSnapshotMethods(int value);


   /**
    * List of names of networks to which VM is connected
    * (optional).
    * 
    * @return the networkNames property
    */
   @versionClass(version10.class)
   @optional
   @map
   String[] getNetworkNames();


   /**
    * Set the {@code networkNames} property (optional).
    * 
    * @param value the networkNames property
    */
   @versionClass(version10.class)
   @optional
   @map
   void setNetworkNames(String[] value);


   /**
    * List of names of distributed port groups to which VM is connected
    * (optional).
    * 
    * @return the dvPortgroupNames property
    */
   @versionClass(version10.class)
   @optional
   @map
   String[] getDvPortgroupNames();


   /**
    * Set the {@code dvPortgroupNames} property (optional).
    * 
    * @param value the dvPortgroupNames property
    */
   @versionClass(version10.class)
   @optional
   @map
   void setDvPortgroupNames(String[] value);


   /**
    * List of names of distributed switches to which VM is connected
    * (optional).
    * 
    * @return the dvSwitchNames property
    */
   @versionClass(version10.class)
   @optional
   @map
   String[] getDvSwitchNames();


   /**
    * Set the {@code dvSwitchNames} property (optional).
    * 
    * @param value the dvSwitchNames property
    */
   @versionClass(version10.class)
   @optional
   @map
   void setDvSwitchNames(String[] value);


   /**
    * List of Datastores for which VM has files
    * (optional).
    * 
    * @return the datastoreRefs property
    */
   @versionClass(version10.class)
   @optional
   @map
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   ManagedObjectReference[] getDatastoreRefs();


   /**
    * Set the {@code datastoreRefs} property (optional).
    * 
    * @param value the datastoreRefs property
    */
   @versionClass(version10.class)
   @optional
   @map
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   void setDatastoreRefs(ManagedObjectReference[] value);


   /**
    * Datastore to which VM configuration and logs are stored
    * (optional).
    * 
    * @return the primaryDatastoreRef property
    */
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   ManagedObjectReference getPrimaryDatastoreRef();


   /**
    * Set the {@code primaryDatastoreRef} property (optional).
    * 
    * @param value the primaryDatastoreRef property
    */
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   void setPrimaryDatastoreRef(ManagedObjectReference value);


   /**
    * Datastore to which VM snapshots are stored
    * (optional).
    * 
    * @return the snapshotDatastoreRef property
    */
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   ManagedObjectReference getSnapshotDatastoreRef();


   /**
    * Set the {@code snapshotDatastoreRef} property (optional).
    * 
    * @param value the snapshotDatastoreRef property
    */
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   void setSnapshotDatastoreRef(ManagedObjectReference value);


   /**
    * Datastore to which VM suspends are stored
    * (optional).
    * 
    * @return the suspendDatastoreRef property
    */
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   ManagedObjectReference getSuspendDatastoreRef();


   /**
    * Set the {@code suspendDatastoreRef} property (optional).
    * 
    * @param value the suspendDatastoreRef property
    */
   @versionClass(version10.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   void setSuspendDatastoreRef(ManagedObjectReference value);


   /**
    * The host that the virtual machine runs on 
    * (required).
    * 
    * @return the hostRef property
    */
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference getHostRef();


   /**
    * Set the hostRef property.
    * 
    * @param value the hostRef property
    */
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   void setHostRef(ManagedObjectReference value);


   /**
    * Whether or not the VM represents the primary copy of a FT VM pair.
    * 
    * @return the ftPrimary property
    */
   @versionClass(version10.class)
   boolean isFtPrimary();


   /**
    * Set the ftPrimary property.
    * 
    * @param value the ftPrimary property
    */
   @versionClass(version10.class)
   void setFtPrimary(boolean value);


   /**
    * Returns true if the virtual machine is being protected.
    * 
    * @return the srmProtected property
    */
   @versionClass(version10.class)
   boolean isSrmProtected();


   /**
    * Set the srmProtected property.
    * 
    * @param value the srmProtected property
    */
   @versionClass(version10.class)
   void setSrmProtected(boolean value);
}
