/*
 * Declares a managed protection-group object as a remote interface, together with the enums and
 * data records that its calls exchange. Each operation appears twice under one wire name: a form
 * that takes a Future and returns void, carrying the version, privilege and fault tags, and a
 * blocking form that returns the result directly and declares the matching Java exceptions. Read
 * calls return Info, Peer, ProtectedVm and VmProtectionInfo records. Edit calls take
 * VmProtectionSpec, PlaceholderVmLocation and RecoveryLocationSettings records, which nest
 * DeviceInfo subclasses. Every record extends DynamicDataImpl, holds public fields that mirror its
 * getters and setters, and prints itself with one shared indented toString layout.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.DuplicateName;
import com.vmware.vim.binding.drextapi.fault.InvalidArgument;
import com.vmware.vim.binding.drextapi.fault.InvalidState;
import com.vmware.vim.binding.drextapi.fault.ReplicationProviderFault;
import com.vmware.vim.binding.drextapi.fault.StringArgumentTooLong;
import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.drextapi.version.version12;
import com.vmware.vim.binding.drextapi.version.version2;
import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.drextapi.version.version7;
import com.vmware.vim.binding.drextapi.vvol.GroupDetails;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** Abstraction of a group of protected datastores
 */
@fullyQualifiedEvdatixName("drextapi.ProtectionGroup")
@managed()
@versionClass(version2.class)
@wsdlName("SrmProtectionGroup")
public interface ProtectionGroup extends ManagedObject {

   /** Get information about protection group
    * 
    * @param __future
    */
   @versionClass(version2.class)
   @wsdlName("GetInfo")
   @privilege(value={"System.View"})
   public void getInfo(Future<Info> __future);

   /**
    * Blocking counterpart of the Future form above it, sharing the wire name GetInfo. It returns
    * an Info record whose name, description and type are all plain Strings. The type field is a
    * String, not a ReplicationType constant.
    */
   @wsdlName("GetInfo")
   public Info getInfo();

   /** Get peer protection group
    * 
    * @param __future
    */
   @versionClass(version2.class)
   @wsdlName("GetPeer")
   @privilege(value={"System.View"})
   public void getPeer(Future<Peer> __future);

   /**
    * Returns a Peer record that pairs a reference to another object tagged as a ProtectionGroup
    * with that object's ProtectionState. It shares the wire name GetPeer with the Future form,
    * which carries the System.View privilege tag.
    */
   @wsdlName("GetPeer")
   public Peer getPeer();

   /** Get the folder containing the protection group
    * 
    * @param __future
    */
   @versionClass(version3.class)
   @wsdlName("ProtectionGroupGetParentFolder")
   @privilege(value={"System.View"})
   public void
   getParentFolder(
         @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroupFolder")
         Future<ManagedObjectReference> __future);

   /**
    * The result is a bare ManagedObjectReference; only the managedObjectType tag marks it as a
    * ProtectionGroupFolder. This call is tagged version3, while most read calls here are version2.
    */
   @wsdlName("ProtectionGroupGetParentFolder")
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroupFolder")
   public ManagedObjectReference getParentFolder();

   /** List VMs in the protection group
    * 
    * @param __future
    */
   @versionClass(version2.class)
   @wsdlName("ListProtectedVms")
   @privilege(value={"System.View"})
   @list
   public void listProtectedVms(@optional
                                @list
                                Future<ProtectedVm []> __future);

   @wsdlName("ListProtectedVms")
   @optional
   public ProtectedVm [] listProtectedVms();

   /** List protected datastores in the protection group
    * 
    * @param __future
    */
   @versionClass(version2.class)
   @wsdlName("ListProtectedDatastores")
   @privilege(value={"System.View"})
   @map
   public void
   listProtectedDatastores(@optional
                           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
                           @map
                           Future<ManagedObjectReference []> __future);

   @wsdlName("ListProtectedDatastores")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference [] listProtectedDatastores();

   /** List the associated VMs in the protection group
    * 
    * @param __future
    */
   @versionClass(version2.class)
   @wsdlName("ListAssociatedVms")
   @privilege(value={"System.View"})
   @map
   public void
   listAssociatedVms(@optional
                     @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
                     @map
                     Future<ManagedObjectReference []> __future);

   /**
    * Unlike listProtectedVms, this returns bare VirtualMachine references rather than ProtectedVm
    * records. These references have the same tag and shape as the arrays passed to associateVms
    * and unassociateVms.
    */
   @wsdlName("ListAssociatedVms")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   public ManagedObjectReference [] listAssociatedVms();

   /** Get the protection state
    * 
    * @param __future
    */
   @versionClass(version2.class)
   @wsdlName("GetProtectionState")
   @privilege(value={"System.View"})
   public void getProtectionState(Future<ProtectionState> __future);

   /**
    * Returns exactly one ProtectionState constant for the whole group. The per-VM states are read
    * from ProtectedVm.state and peerState instead.
    */
   @wsdlName("GetProtectionState")
   public ProtectionState getProtectionState();

   /** Get the operational location of the protection group
    * 
    * @param __future
    */
   @versionClass(version3.class)
   @wsdlName("ProtectionGroupGetOperationalLocation")
   @privilege(value={"System.View"})
   public void
   getOperationalLocation(Future<String> __future);

   /**
    * Returns a plain String, not an enum constant, so callers compare text. This call and
    * getParentFolder are the two read calls tagged version3.
    */
   @wsdlName("ProtectionGroupGetOperationalLocation")
   public String getOperationalLocation();

   /** List recovery plans protected by this protection group
    * 
    * @param __future
    */
   @versionClass(version2.class)
   @wsdlName("ProtectionGroupListRecoveryPlans")
   @privilege(value={"System.View"})
   @map
   public void
   listRecoveryPlans(@optional
                     @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan")
                     @map
                     Future<ManagedObjectReference []> __future);

   /**
    * RecoveryPlan references carry the same managedObjectType tag as
    * VmProtectionInfo.recoveryPlans, so results from both places can be compared as references.
    */
   @wsdlName("ProtectionGroupListRecoveryPlans")
   @optional
   @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan")
   public ManagedObjectReference [] listRecoveryPlans();

   /** Find the protection information of the specified VMs
    * 
    * @param vms
    * @param __future
    */
   @versionClass(version2.class)
   @wsdlName("ProtectionGroupQueryVmProtection")
   @privilege(value={"System.View"})
   @faults(value={"SrmFaultInvalidArgument"})
   @list
   public void
   queryVmProtection(@name("vms")
                     @versionClass(version2.class)
                     @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
                     @map
                     ManagedObjectReference [] vms,
                     @optional
                     @list
                     Future<VmProtectionInfo []> __future);

   /**
    * Takes VirtualMachine references and returns one VmProtectionInfo per reported VM.
    * InvalidArgument is its only checked exception, matching the single SrmFaultInvalidArgument
    * entry on the Future form.
    */
   @wsdlName("ProtectionGroupQueryVmProtection")
   @optional
   public VmProtectionInfo [] queryVmProtection(
           ManagedObjectReference [] vms) throws InvalidArgument;

   /** Attempt to protect the specified VMs
    * 
    * @param vms
    * @param __future
    */
   @versionClass(version2.class)
   @wsdlName("ProtectVms")
   @privilege(value={"VcDr.ProtectionProfile.com.vmware.vcDr.Edit"})
   @faults(value={"SrmFaultInvalidArgument"})
   public void
   protectVms(@name("vms")
              @versionClass(version2.class)
              @list
              VmProtectionSpec [] vms,
              @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionTask")
              Future<ManagedObjectReference> __future);

   @wsdlName("ProtectVms")
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionTask")
   public ManagedObjectReference
   protectVms(VmProtectionSpec [] vms) throws InvalidArgument;

   /** Remove protection information for the given VM
    * 
    * @param vms
    * @param __future
    */
   @versionClass(version2.class)
   @wsdlName("UnprotectVms")
   @privilege(value={"VcDr.ProtectionProfile.com.vmware.vcDr.Edit"})
   @faults(value={"SrmFaultInvalidState", "SrmFaultInvalidArgument"})
   public void
   unprotectVms(@name("vms")
                @versionClass(version2.class)
                @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
                @map
                ManagedObjectReference [] vms,
                @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionTask")
                Future<ManagedObjectReference> __future);

   /**
    * Takes bare VirtualMachine references, without the spec records that protectVms needs. The
    * declared exceptions InvalidState and InvalidArgument follow the order of the Future form's
    * faults list. Like protectVms, it returns a ProtectionTask reference.
    */
   @wsdlName("UnprotectVms")
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionTask")
   public ManagedObjectReference
   unprotectVms(ManagedObjectReference [] vms) throws InvalidState,
                                                      InvalidArgument;

   /** Reconfigure the protection group.
    * 
    * @param name
    * @param description
    * @param replicationGroups
    * @param __future
    */
   @versionClass(version10.class)
   @wsdlName("ReconfigureVvolProtectionGroup")
   @privilege(value={"VcDr.ProtectionProfile.com.vmware.vcDr.Edit"})
   @faults(value={"SrmFaultDuplicateName", "SrmFaultInvalidArgument", "SrmFaultInvalidState", "NotSupported", 
                  "SrmFaultReplicationProviderFault", "SrmFaultStringArgumentTooLong", "ConcurrentAccess"})
   public void
   reconfigureVvolProtectionGroup(
           @name("name")
           @versionClass(version10.class)
           @optional
           String name,
           @name("description")
           @versionClass(version10.class)
           @optional
           String description,
           @name("replicationGroups")
           @versionClass(version10.class)
           @optional
           @list
           ReplicationGroupId [] replicationGroups,
           Future<Void> __future);

   /**
    * All three arguments are tagged optional on the Future form. The seven declared faults follow
    * the order of that form's faults list. The Srm-prefixed names there map to the drextapi.fault
    * classes; NotSupported and ConcurrentAccess map to the evdatix and vim classes imported above.
    */
   @wsdlName("ReconfigureVvolProtectionGroup")
   public void
   reconfigureVvolProtectionGroup(String name,
                                  String description,
                                  ReplicationGroupId [] replicationGroups) throws DuplicateName,
                                                                       InvalidArgument,
                                                                       InvalidState,
                                                                       NotSupported,
                                                                       ReplicationProviderFault,
                                                                       StringArgumentTooLong,
                                                                       ConcurrentAccess;

   /** Get the details of VVol protection group
    * 
    * @param __future
    */
   @versionClass(version10.class)
   @wsdlName("GetVvolGroupDetails")
   @privilege(value={"System.View"})
   @faults(value={"NotSupported"})
   public void getVvolGroupDetails(Future<GroupDetails> __future);

   /**
    * Tagged version10, the same as reconfigureVvolProtectionGroup. NotSupported is its only
    * declared fault, and it returns GroupDetails from the vvol package rather than a record
    * defined in this file.
    */
   @wsdlName("GetVvolGroupDetails")
   public GroupDetails getVvolGroupDetails() throws NotSupported;

   /** Get the details of ABR protection group
    * 
    * @param __future
    */
   @versionClass(version12.class)
   @wsdlName("GetAbrGroupDetails")
   @privilege(value={"System.View"})
   @faults(value={"NotSupported"})
   public void
   getAbrGroupDetails(Future<StorageProviderGroupDetails> __future);

   /**
    * Tagged version12, the highest version this file imports. It returns
    * StorageProviderGroupDetails, and NotSupported is its only declared fault.
    */
   @wsdlName("GetAbrGroupDetails")
   public StorageProviderGroupDetails getAbrGroupDetails() throws NotSupported;

   /** Associate the specified VMs with the protection group
    * 
    * @param vms
    * @param __future
    */
   @versionClass(version2.class)
   @wsdlName("AssociateVms")
   @privilege(value={"VcDr.ProtectionProfile.com.vmware.vcDr.Edit"})
   @faults(value={"SrmFaultInvalidState", "SrmFaultInvalidArgument", "ConcurrentAccess"})
   public void
   associateVms(@name("vms")
                @versionClass(version2.class)
                @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
                @map
                ManagedObjectReference [] vms,
                Future<Void> __future);

   /**
    * Returns nothing, and the Future form completes with Future<Void>, so callers learn of success
    * only when no exception is raised. ConcurrentAccess comes from the vim fault package, while
    * the other two exceptions come from drextapi.fault.
    */
   @wsdlName("AssociateVms")
   public void
   associateVms(ManagedObjectReference [] vms) throws InvalidState,
                                                InvalidArgument,
                                                ConcurrentAccess;

   /** Unassociate the specified VM from the protection group
    * 
    * @param vms
    * @param __future
    */
   @versionClass(version2.class)
   @wsdlName("UnassociateVms")
   @privilege(value={"VcDr.ProtectionProfile.com.vmware.vcDr.Edit"})
   @faults(value={"SrmFaultInvalidState", "SrmFaultInvalidArgument", "ConcurrentAccess"})
   public void
   unassociateVms(@name("vms")
                  @versionClass(version2.class)
                  @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
                  @map
                  ManagedObjectReference [] vms,
                  Future<Void> __future);

   /**
    * Mirrors associateVms: it takes the same VirtualMachine-tagged array and declares the same
    * three exceptions in the same order.
    */
   @wsdlName("UnassociateVms")
   public void
   unassociateVms(ManagedObjectReference [] vms) throws InvalidState,
                                                  InvalidArgument,
                                                  ConcurrentAccess;

   /** Move protection group to folder
    * 
    * @param destination
    * @param __future
    */
   @versionClass(version11.class)
   @wsdlName("MoveProtectionGroup_Task")
   @privilege(value={"VcDr.ProtectionProfile.com.vmware.vcDr.Edit"})
   @task
   public void
   moveGroup(@name("destination")
             @versionClass(version11.class)
             @managedObjectType("com.vmware.vim.binding.drextapi.Folder")
             ManagedObjectReference destination,
             @managedObjectType("com.vmware.vim.binding.vim.Task")
             Future<ManagedObjectReference> __future);

   @wsdlName("MoveProtectionGroup_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   moveGroup(ManagedObjectReference destination);

   /** Add new datastores to the protection group
    * 
    * @param datastores
    * @param __future
    */
   @versionClass(version7.class)
   @wsdlName("AddDatastores")
   @privilege(value={"VcDr.ProtectionProfile.com.vmware.vcDr.Edit"})
   @faults(value={"SrmFaultInvalidArgument", "SrmFaultInvalidState", "NotSupported",
                  "SrmFaultReplicationProviderFault", "ConcurrentAccess"})
   public void
   addDatastores(
           @name("datastores")
           @versionClass(version7.class)
           @optional
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           @map
           ManagedObjectReference [] datastores,
           Future<Void> __future);

   @wsdlName("AddDatastores")
   public void
   addDatastores(ManagedObjectReference [] datastores) throws InvalidArgument,
                                                      InvalidState,
                                                      NotSupported,
                                                      ReplicationProviderFault,
                                                      ConcurrentAccess;

   /** Remove datastores from the protection group
    * 
    * @param datastores
    * @param __future
    */
   @versionClass(version7.class)
   @wsdlName("RemoveDatastores")
   @privilege(value={"VcDr.ProtectionProfile.com.vmware.vcDr.Edit"})
   @faults(value={"SrmFaultInvalidArgument", "SrmFaultInvalidState", "NotSupported",
                  "SrmFaultReplicationProviderFault", "ConcurrentAccess"})
   public void
   removeDatastores(
           @name("datastores")
           @versionClass(version7.class)
           @optional
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           @map
           ManagedObjectReference [] datastores,
           Future<Void> __future);

   /**
    * Declared like addDatastores, with the same parameter tags and the same five exceptions, so a
    * caller's error handling for one call fits the other.
    */
   @wsdlName("RemoveDatastores")
   public void
   removeDatastores(ManagedObjectReference [] datastores) throws InvalidArgument,
                                                         InvalidState,
                                                         NotSupported,
                                                         ReplicationProviderFault,
                                                         ConcurrentAccess;

   /** Check if the protection group has been configured
    *
    * @param __future
    */
   @versionClass(version5.class)
   @wsdlName("CheckConfigured")
   @privilege(value={"System.View"})
   @faults(value={"SrmFaultInvalidState", "NotSupported"})
   public void checkConfigured(Future<Boolean> __future);

   /**
    * The Future form delivers a boxed Boolean, while this form returns a primitive boolean.
    * InvalidState and NotSupported follow the order of the faults list.
    */
   @wsdlName("CheckConfigured")
   public boolean checkConfigured() throws InvalidState, NotSupported;

   /** Get placeholder VM information for given protected VM.
    * 
    * @param protectedVm
    * @param __future
    */
   @versionClass(version11.class)
   @wsdlName("GetPlaceholderVmInfo")
   @privilege(value={"System.View"})
   @faults(value={"SrmFaultInvalidArgument"})
   public void
   getPlaceholderVmInfo(@name("protectedVm")
                        @versionClass(version11.class)
                        ProtectedVm protectedVm,
                        Future<PlaceholderVmInfo> __future);

   /**
    * Takes a ProtectedVm data record, such as one from listProtectedVms, rather than a VM
    * reference. It returns a PlaceholderVmInfo. InvalidArgument is the only declared fault.
    */
   @wsdlName("GetPlaceholderVmInfo")
   public PlaceholderVmInfo getPlaceholderVmInfo(ProtectedVm protectedVm) throws InvalidArgument;

   /** Re-create the placeholder VM for given protected VM at the given location.
    * 
    * @param protectedVm
    * @param placeholderVmLocation
    * @param __future
    */
   @versionClass(version11.class)
   @wsdlName("RecreatePlaceholder_Task")
   @privilege(value={"VcDr.ProtectionProfile.com.vmware.vcDr.Edit"})
   @task
   @faults(value={"SrmFaultInvalidArgument"})
   public void
   recreatePlaceholder(@name("protectedVm")
                       @versionClass(version11.class)
                       ProtectedVm protectedVm,
                       @name("placeholderVmLocation")
                       @versionClass(version11.class)
                       PlaceholderVmLocation placeholderVmLocation,
                       @managedObjectType("com.vmware.vim.binding.vim.Task")
                       Future<ManagedObjectReference> __future);

   @wsdlName("RecreatePlaceholder_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   recreatePlaceholder(ProtectedVm protectedVm,
                       PlaceholderVmLocation placeholderVmLocation) throws InvalidArgument;

   /** Get recovery location settings for given protected VM.
    * 
    * @param protectedVm
    * @param __future
    */
   @versionClass(version11.class)
   @wsdlName("GetRecoveryLocationSettings")
   @privilege(value={"System.View"})
   @faults(value={"SrmFaultInvalidArgument"})
   public void
   getRecoveryLocationSettings(@name("protectedVm")
                               @versionClass(version11.class)
                               ProtectedVm protectedVm,
                               Future<RecoveryLocationSettings> __future);

   /**
    * Takes a ProtectedVm record and returns a RecoveryLocationSettings holding device arrays and a
    * changeVersion string. It is tagged version11, like the other placeholder and
    * recovery-location calls.
    */
   @wsdlName("GetRecoveryLocationSettings")
   public RecoveryLocationSettings getRecoveryLocationSettings(ProtectedVm protectedVm) throws InvalidArgument;

   /** Reconfigure the recovery location settings for given protected VM.
    * 
    * @param protectedVm
    * @param recoveryLocationSettings
    * @param __future
    */
   @versionClass(version11.class)
   @wsdlName("ReconfigureRecoveryLocationSettings_Task")
   @privilege(value={"VcDr.ProtectionProfile.com.vmware.vcDr.Edit"})
   @task
   @faults(value={"SrmFaultInvalidArgument"})
   public void
   reconfigureRecoveryLocationSettings(
           @name("protectedVm")
           @versionClass(version11.class)
           ProtectedVm protectedVm,
           @name("recoveryLocationSettings")
           @versionClass(version11.class)
           RecoveryLocationSettings recoveryLocationSettings,
           @managedObjectType("com.vmware.vim.binding.vim.Task")
           Future<ManagedObjectReference> __future);

   @wsdlName("ReconfigureRecoveryLocationSettings_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
   reconfigureRecoveryLocationSettings(
           ProtectedVm protectedVm,
           RecoveryLocationSettings recoveryLocationSettings) throws InvalidArgument;


   /** Different states of protection for a protection group
    *
    */
   @versionClass(version2.class)
   @wsdlName("SrmProtectionGroupProtectionState")
   public enum ProtectionState {
      /**
       * Seven states, used by getProtectionState, ProtectedVm.state and peerState, and Peer.state.
       * toString prints a constant by its name, so renaming one changes the logged text.
       */
      ready,
      failedOver,
      partiallyRecovered,
      recovering,
      recovered,
      testing,
      shadowing
   }

   /** The operational location of a protection group
    * 
    */
   @versionClass(version3.class)
   @wsdlName("SrmProtectionGroupOperationalLocation")
   enum OperationalLocation {
      /**
       * This enum has no modifier, but a member type of an interface is implicitly public and
       * static in Java, so it is as visible as the other nested enums.
       */
      inProtectedSite,
      notInProtectedSite,
      unknownLocation
   }

   /** Type of protection for a protection group
    *
    */
   @versionClass(version2.class)
   @wsdlName("SrmProtectionGroupReplicationType")
   public enum ReplicationType {
      /**
       * The trailing comma after the last constant is legal in Java and adds no constant.
       * Info.type holds its value as a String, not as this enum.
       */
      san,
      vr,
      vvol,
   }

   /** Basic protection group things
    */
   @versionClass(version2.class)
   @wsdlName("SrmProtectionGroupInfo")
   @data()
   @propertyOrder(value={"name", "description", "type"})
   public class Info
   extends DynamicDataImpl {

      // Java serialization version id, fixed at 1L in every record class here. Change it only when
      // the serialized field layout becomes incompatible.
      private static final long serialVersionUID = 1L;
      // The fields are public and the accessors read and write the same fields, so a direct
      // assignment and a setter call have the same effect.
      public String name;
      public String description;
      public String type;


      // Leaves all three fields null, so toString prints "null" for each until the setters run.
      public Info() {
      }


      // The parameters follow the propertyOrder name, description, type, and are stored as given
      // with no checks.
      public Info(
            String name,
            String description,
            String type) {
         // Plain assignment: a null argument is stored as null.
         this.name = name;
         this.description = description;
         this.type = type;
      }

      // The name accessors are the only ones in Info without @optional; description and type both
      // carry that tag.
      @versionClass(version2.class)
      public String getName() { return this.name; }

      @versionClass(version2.class)
      public void setName(String val) { this.name = val; }

      @versionClass(version2.class)
      @optional
      public String getDescription() { return this.description; }

      @versionClass(version2.class)
      @optional
      public void setDescription(String val) { this.description = val; }

      @versionClass(version2.class)
      @optional
      public String getType() { return this.type; }

      @versionClass(version2.class)
      @optional
      public void setType(String val) { this.type = val; }

      @Override
      public String toString() {
         // 200 is only the starting capacity. StringBuilder grows past it as needed, so long
         // values are never cut off.
         final StringBuilder objString = new StringBuilder(200);
         // The header uses the label drextapi.Info, not the wire name SrmProtectionGroupInfo, so
         // logs show the Java-side name.
         objString.append("(drextapi.Info) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         // getDynamicType comes from DynamicDataImpl and is printed first, before the record's own
         // fields.
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null dynamic-property array prints as the word null. An empty array prints the label
         // and then a closing bracket on the next line.
         if(getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every element except the last. With three elements, i = 0 and i = 1
            // pass the test i < 2, and i = 2 does not.
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns a null element into the text "null" before
               // StringUtil.indent is called, so the call always gets a String.
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if(i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Every field line except the last ends with a comma and a newline, so adding a field
         // means changing the separator on the line before it.
         objString.append(",\n");

         objString.append("   ");
         objString.append("name = ");
         // StringBuilder.append prints a null String as "null". For example, name "pg1" and a null
         // description produce "   name = pg1," and "   description = null,".
         objString.append(name);
         objString.append(",\n");

         objString.append("   ");
         objString.append("description = ");
         objString.append(description);
         objString.append(",\n");

         objString.append("   ");
         objString.append("type = ");
         objString.append(type);
         // type is the last field, so its line ends with a bare newline and no comma, just before
         // the closing brace.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

   /** Details about a protected VM
    */
   @versionClass(version2.class)
   @wsdlName("SrmProtectionGroupProtectedVm")
   @data()
   @propertyOrder(value={"vm", "protectedVm", "peerProtectedVm", "state",
                         "peerState", "needsConfiguration", "faults",
                         "vmName", "drVmIdentity"})
   public class ProtectedVm
   extends DynamicDataImpl {

      // Set to 1L here as in every other record in this file.
      private static final long serialVersionUID = 1L;

      // A VirtualMachine reference, and the only field here that toString passes through
      // StringUtil.indent on its own.
      public ManagedObjectReference vm;
      // Both VM identifiers are plain Strings and are required in this record, while
      // VmProtectionInfo marks its matching fields @optional.
      public String protectedVm;
      public String peerProtectedVm;
      // Both states use ProtectionState, the same enum that getProtectionState returns for the
      // whole group.
      public ProtectionState state;
      public ProtectionState peerState;
      // A primitive, so the no-argument constructor leaves it false, never null, and toString
      // prints true or false.
      public boolean needsConfiguration;
      // Typed Exception[] in Java, but toString() labels the elements evdatix.MethodFault.
      public Exception [] faults;
      // Tagged version7, later than the version2 fields above it.
      public String vmName;
      // Tagged version11, the latest field in this record.
      public String drVmIdentity;


      // Leaves references null and needsConfiguration false.
      public ProtectedVm() {
      }


      // The nine parameters follow the propertyOrder list one to one. Reordering them changes
      // which field each caller's argument lands in.
      public ProtectedVm(
            ManagedObjectReference vm,
            String protectedVm,
            String peerProtectedVm,
            ProtectionState state,
            ProtectionState peerState,
            boolean needsConfiguration,
            Exception [] faults,
            String vmName,
            String drVmIdentity) {
         this.vm = vm;
         this.protectedVm = protectedVm;
         this.peerProtectedVm = peerProtectedVm;
         this.state = state;
         this.peerState = peerState;
         this.needsConfiguration = needsConfiguration;
         // Stores the caller's array itself, so later changes to that array show up in this
         // record.
         this.faults = faults;
         this.vmName = vmName;
         this.drVmIdentity = drVmIdentity;
      }

      // vm is the only reference field without @optional in this record.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version2.class)
      public ManagedObjectReference getVm() { return this.vm; }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version2.class)
      public void setVm(ManagedObjectReference val) { this.vm = val; }

      @versionClass(version2.class)
      public String getProtectedVm() { return this.protectedVm; }

      @versionClass(version2.class)
      public void setProtectedVm(String val) { this.protectedVm = val; }

      @versionClass(version2.class)
      public String getPeerProtectedVm() { return this.peerProtectedVm; }

      @versionClass(version2.class)
      public void setPeerProtectedVm(String val) { this.peerProtectedVm = val; }

      @versionClass(version2.class)
      public ProtectionState getState() { return this.state; }

      @versionClass(version2.class)
      public void setState(ProtectionState val) { this.state = val; }

      @versionClass(version2.class)
      public ProtectionState getPeerState() { return this.peerState; }

      @versionClass(version2.class)
      public void setPeerState(ProtectionState val) { this.peerState = val; }

      // Uses the "is" prefix because the field is a primitive boolean.
      @versionClass(version2.class)
      public boolean isNeedsConfiguration() { return this.needsConfiguration; }

      @versionClass(version2.class)
      public void setNeedsConfiguration(boolean val) { this.needsConfiguration = val; }

      // Returns the stored array itself, so a caller that changes an element changes this record.
      @list
      @versionClass(version2.class)
      @optional
      public Exception [] getFaults() { return this.faults; }

      @list
      @versionClass(version2.class)
      @optional
      public void setFaults(Exception [] val) { this.faults = val; }

      // vmName is tagged version7 on both its getter and its setter.
      @versionClass(version7.class)
      @optional
      public String getVmName() { return this.vmName; }

      @versionClass(version7.class)
      @optional
      public void setVmName(String val) { this.vmName = val; }

      // drVmIdentity is tagged version11 on both accessors.
      @versionClass(version11.class)
      @optional
      public String getDrVmIdentity() { return this.drVmIdentity; }

      @versionClass(version11.class)
      @optional
      public void setDrVmIdentity(String val) { this.drVmIdentity = val; }

      @Override
      public String toString() {
         // Starts at 440 because this record prints nine fields.
         final StringBuilder objString = new StringBuilder(440);
         objString.append("(drextapi.ProtectedVm) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if(i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("vm = ");
         // vm is checked for null before StringUtil.indent, which here gets false as its flag,
         // while array elements get true.
         if(vm == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + vm), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("protectedVm = ");
         // These Strings are appended directly without indent, so a null one prints as "null".
         objString.append(protectedVm);
         objString.append(",\n");

         objString.append("   ");
         objString.append("peerProtectedVm = ");
         objString.append(peerProtectedVm);
         objString.append(",\n");

         objString.append("   ");
         objString.append("state = ");
         // An enum constant prints by its name, and a null state prints "null".
         objString.append(state);
         objString.append(",\n");

         objString.append("   ");
         objString.append("peerState = ");
         objString.append(peerState);
         objString.append(",\n");

         objString.append("   ");
         objString.append("needsConfiguration = ");
         // Printed through the accessor, which returns the same field.
         objString.append(isNeedsConfiguration());
         objString.append(",\n");

         objString.append("   ");
         objString.append("faults = ");
         // Follows the same null, label and per-element comma layout as the dynamic-property
         // block.
         if(faults == null) {
             objString.append("null");
         } else {
            // The label names evdatix.MethodFault, as noted at the field.
            objString.append("(evdatix.MethodFault) [\n");
            for(int i = 0; i < faults.length; i++) {
               objString.append("      ");
               // Each fault is passed through StringUtil.indent with the flag true, the same as
               // dynamic-property elements.
               objString.append(StringUtil.indent(("" + faults[i]), true));
               if(i<faults.length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("vmName = ");
         objString.append(vmName);
         objString.append(",\n");

         objString.append("   ");
         objString.append("drVmIdentity = ");
         objString.append(drVmIdentity);
         // drVmIdentity is the last line, so it ends without a comma.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

   /** Details about the protection status of a VM
    */
   @versionClass(version2.class)
   @wsdlName("SrmProtectionGroupVmProtectionInfo")
   @data()
   @propertyOrder(value={"vm", "protectedVm", "peerProtectedVm", "status",
                         "protectionGroup", "protectionGroupName",
                         "recoveryPlans", "recoveryPlanNames", "faults"})
   public class VmProtectionInfo
   extends DynamicDataImpl {

      // Set to 1L, as in the other records.
      private static final long serialVersionUID = 1L;

      // The VirtualMachine reference whose protection is described. It is the one required
      // reference in this record.
      public ManagedObjectReference vm;
      public String protectedVm;
      public String peerProtectedVm;
      // Uses the ProtectionStatus enum nested below, not ProtectionState.
      public ProtectionStatus status;
      // Tagged as a ProtectionGroup reference and @optional; its name is kept separately in
      // protectionGroupName.
      public ManagedObjectReference protectionGroup;
      public String protectionGroupName;
      // RecoveryPlan references, tagged @map.
      public ManagedObjectReference [] recoveryPlans;
      // Names kept in their own String array. Nothing here ties its length or order to
      // recoveryPlans.
      public String [] recoveryPlanNames;
      // Typed Exception[], printed with the evdatix.MethodFault label.
      public Exception [] faults;


      // Leaves every field null.
      public VmProtectionInfo() {
      }


      // The parameters follow the propertyOrder list, and each array is stored by reference.
      public VmProtectionInfo(
            ManagedObjectReference vm,
            String protectedVm,
            String peerProtectedVm,
            ProtectionStatus status,
            ManagedObjectReference protectionGroup,
            String protectionGroupName,
            ManagedObjectReference [] recoveryPlans,
            String [] recoveryPlanNames,
            Exception [] faults) {
         this.vm = vm;
         this.protectedVm = protectedVm;
         this.peerProtectedVm = peerProtectedVm;
         this.status = status;
         this.protectionGroup = protectionGroup;
         this.protectionGroupName = protectionGroupName;
         this.recoveryPlans = recoveryPlans;
         this.recoveryPlanNames = recoveryPlanNames;
         this.faults = faults;
      }

      /** Protection status for a VM
       *
       */
      @versionClass(version2.class)
      @wsdlName("SrmProtectionGroupVmProtectionInfoProtectionStatus")
      public enum ProtectionStatus {
         /**
          * Nested inside VmProtectionInfo, so other code refers to it as
          * VmProtectionInfo.ProtectionStatus. Its needsConfiguration constant shares its name with
          * ProtectedVm's boolean field, but the two are unrelated types.
          */
         isProtected,
         canBeProtected,
         canNotBeProtected,
         needsConfiguration
      }

      // vm and status are the only members here without @optional.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version2.class)
      public ManagedObjectReference getVm() { return this.vm; }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version2.class)
      public void setVm(ManagedObjectReference val) { this.vm = val; }

      // protectedVm is @optional here but required in ProtectedVm.
      @versionClass(version2.class)
      @optional
      public String getProtectedVm() { return this.protectedVm; }

      @versionClass(version2.class)
      @optional
      public void setProtectedVm(String val) { this.protectedVm = val; }

      @versionClass(version2.class)
      @optional
      public String getPeerProtectedVm() { return this.peerProtectedVm; }

      @versionClass(version2.class)
      @optional
      public void setPeerProtectedVm(String val) { this.peerProtectedVm = val; }

      // Not @optional, so a status is always expected in this record.
      @versionClass(version2.class)
      public ProtectionStatus getStatus() { return this.status; }

      @versionClass(version2.class)
      public void setStatus(ProtectionStatus val) { this.status = val; }

      // The reference is tagged ProtectionGroup, the type declared in this file.
      @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
      @versionClass(version2.class)
      @optional
      public ManagedObjectReference getProtectionGroup() { return this.protectionGroup; }

      @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
      @versionClass(version2.class)
      @optional
      public void setProtectionGroup(ManagedObjectReference val) { this.protectionGroup = val; }

      @versionClass(version2.class)
      @optional
      public String getProtectionGroupName() { return this.protectionGroupName; }

      @versionClass(version2.class)
      @optional
      public void setProtectionGroupName(String val) { this.protectionGroupName = val; }

      // @map, @optional and the RecoveryPlan tag appear on both the getter and the setter.
      @map
      @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan")
      @versionClass(version2.class)
      @optional
      public ManagedObjectReference [] getRecoveryPlans() { return this.recoveryPlans; }

      @map
      @managedObjectType("com.vmware.vim.binding.drextapi.RecoveryPlan")
      @versionClass(version2.class)
      @optional
      public void setRecoveryPlans(ManagedObjectReference [] val) { this.recoveryPlans = val; }

      // Tagged @map like recoveryPlans, even though it holds Strings.
      @versionClass(version2.class)
      @map
      @optional
      public String [] getRecoveryPlanNames() { return this.recoveryPlanNames; }

      @versionClass(version2.class)
      @map
      @optional
      public void setRecoveryPlanNames(String [] val) { this.recoveryPlanNames = val; }

      // Tagged @list, unlike the @map arrays above.
      @list
      @versionClass(version2.class)
      @optional
      public Exception [] getFaults() { return this.faults; }

      @list
      @versionClass(version2.class)
      @optional
      public void setFaults(Exception [] val) { this.faults = val; }

      @Override
      public String toString() {
         // Sized at 440 for nine fields, several of them arrays.
         final StringBuilder objString = new StringBuilder(440);
         objString.append("(drextapi.VmProtectionInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if(i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("vm = ");
         // The vm and protectionGroup references go through StringUtil.indent with the flag false
         // after a null check.
         if(vm == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + vm), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("protectedVm = ");
         objString.append(protectedVm);
         objString.append(",\n");

         objString.append("   ");
         objString.append("peerProtectedVm = ");
         objString.append(peerProtectedVm);
         objString.append(",\n");

         objString.append("   ");
         objString.append("status = ");
         objString.append(status);
         objString.append(",\n");

         objString.append("   ");
         objString.append("protectionGroup = ");
         // protectionGroup gets the same null check as vm.
         if(protectionGroup == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + protectionGroup), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("protectionGroupName = ");
         objString.append(protectionGroupName);
         objString.append(",\n");

         objString.append("   ");
         objString.append("recoveryPlans = ");
         // A null array prints "null". A non-null array, even an empty one, prints the label and
         // brackets.
         if(recoveryPlans == null) {
             objString.append("null");
         } else {
            // The label names drextapi.RecoveryPlan even though the elements are
            // ManagedObjectReference values.
            objString.append("(drextapi.RecoveryPlan) [\n");
            for(int i = 0; i < recoveryPlans.length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + recoveryPlans[i]), true));
               if(i<recoveryPlans.length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("recoveryPlanNames = ");
         if(recoveryPlanNames == null) {
             objString.append("null");
         } else {
            // The element label is STRING, which marks this block as plain text rather than nested
            // records.
            objString.append("(STRING) [\n");
            for(int i = 0; i < recoveryPlanNames.length; i++) {
               objString.append("      ");
               // Names are appended raw, without StringUtil.indent, so a name containing newlines
               // is not re-indented.
               objString.append(recoveryPlanNames[i]);
               if(i<recoveryPlanNames.length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("faults = ");
         // faults is printed like ProtectedVm's.
         if(faults == null) {
             objString.append("null");
         } else {
            objString.append("(evdatix.MethodFault) [\n");
            for(int i = 0; i < faults.length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + faults[i]), true));
               if(i<faults.length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // faults is the last field, so a bare newline follows its block.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

   /** Request to attempt to protect - specifies the VM to be protected, and the recovery settings to use
    */
   @versionClass(version2.class)
   @wsdlName("SrmProtectionGroupVmProtectionSpec")
   @data()
   @propertyOrder(value={"vm", "recoverySpec"})
   public class VmProtectionSpec
   extends DynamicDataImpl {

      // Set to 1L, as in the other records.
      private static final long serialVersionUID = 1L;

      // The VirtualMachine to protect; protectVms receives an array of these specs.
      public ManagedObjectReference vm;
      // Tagged version11 on its accessors, though the record itself is version2, so older specs
      // carry only vm.
      public VmRecoverySpec recoverySpec;


      // Leaves vm and recoverySpec null.
      public VmProtectionSpec() {
      }


      // Stores both values as given.
      public VmProtectionSpec(
            ManagedObjectReference vm,
            VmRecoverySpec recoverySpec) {
         this.vm = vm;
         this.recoverySpec = recoverySpec;
      }

      // vm is required and recoverySpec is @optional.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version2.class)
      public ManagedObjectReference getVm() { return this.vm; }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version2.class)
      public void setVm(ManagedObjectReference val) { this.vm = val; }

      // Returns the nested VmRecoverySpec, which holds the placement and recovery-location
      // settings.
      @versionClass(version11.class)
      @optional
      public VmRecoverySpec getRecoverySpec() { return this.recoverySpec; }

      @versionClass(version11.class)
      @optional
      public void setRecoverySpec(VmRecoverySpec val) { this.recoverySpec = val; }

      @Override
      public String toString() {
         // Starts at 160 for two fields.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(drextapi.VmProtectionSpec) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if(i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("vm = ");
         if(vm == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + vm), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("recoverySpec = ");
         // The nested spec is printed through its own toString and then passed through
         // StringUtil.indent with the flag false.
         if(recoverySpec == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + recoverySpec), false));
         }
         // recoverySpec is the last field, so no comma follows it.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

   /** Container class for placeholder VM location and recovery location settings.
    */
   @versionClass(version11.class)
   @wsdlName("SrmProtectionGroupVmRecoverySpec")
   @data()
   @propertyOrder(value={"placeholderVmLocation", "recoveryLocationSettings"})
   public class VmRecoverySpec
   extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      // Both parts are optional and tagged version11. They have the same types as the arguments to
      // recreatePlaceholder and reconfigureRecoveryLocationSettings.
      public PlaceholderVmLocation placeholderVmLocation;
      // The same type that getRecoveryLocationSettings returns.
      public RecoveryLocationSettings recoveryLocationSettings;


      // Leaves both parts null.
      public VmRecoverySpec() {
      }


      // Stores both objects as given, without copying them.
      public VmRecoverySpec(
            PlaceholderVmLocation placeholderVmLocation,
            RecoveryLocationSettings recoveryLocationSettings) {
         this.placeholderVmLocation = placeholderVmLocation;
         this.recoveryLocationSettings = recoveryLocationSettings;
      }

      // The placeholder location accessors are @optional and version11, like the whole record.
      @versionClass(version11.class)
      @optional
      public PlaceholderVmLocation getPlaceholderVmLocation() { return this.placeholderVmLocation; }

      @versionClass(version11.class)
      @optional
      public void setPlaceholderVmLocation(PlaceholderVmLocation val) { this.placeholderVmLocation = val; }

      @versionClass(version11.class)
      @optional
      public RecoveryLocationSettings getRecoveryLocationSettings() { return this.recoveryLocationSettings; }

      @versionClass(version11.class)
      @optional
      public void setRecoveryLocationSettings(RecoveryLocationSettings val) { this.recoveryLocationSettings = val; }

      @Override
      public String toString() {
         // Starts at 160 for two nested records.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(drextapi.VmRecoverySpec) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if(i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("placeholderVmLocation = ");
         // A nested record prints through its own toString after a null check.
         if(placeholderVmLocation == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + placeholderVmLocation), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("recoveryLocationSettings = ");
         // The same null check as above; a bare newline ends this last field.
         if(recoveryLocationSettings == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + recoveryLocationSettings), false));
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

   /** Placeholder VM location
    */
   @versionClass(version11.class)
   @wsdlName("SrmProtectionGroupPlaceholderVmLocation")
   @data()
   @propertyOrder(value={"folder", "hostSystem", "resourcePool", "placeholderDatastore"})
   public class PlaceholderVmLocation
   extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;

      // A vim Folder reference. All four references are tagged @optional.
      public ManagedObjectReference folder;
      // HostSystem reference.
      public ManagedObjectReference hostSystem;
      // ResourcePool reference.
      public ManagedObjectReference resourcePool;
      // Datastore reference. Its name differs from FileDeviceInfo.datastore but it carries the
      // same Datastore tag.
      public ManagedObjectReference placeholderDatastore;


      // Leaves all four references null.
      public PlaceholderVmLocation() {
      }


      // The parameters follow the propertyOrder: folder, hostSystem, resourcePool,
      // placeholderDatastore.
      public PlaceholderVmLocation(
            ManagedObjectReference folder,
            ManagedObjectReference hostSystem,
            ManagedObjectReference resourcePool,
            ManagedObjectReference placeholderDatastore) {
         this.folder = folder;
         this.hostSystem = hostSystem;
         this.resourcePool = resourcePool;
         this.placeholderDatastore = placeholderDatastore;
      }

      // Each getter and setter carries the managedObjectType of its reference.
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version11.class)
      @optional
      public ManagedObjectReference getFolder() { return this.folder; }

      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version11.class)
      @optional
      public void setFolder(ManagedObjectReference val) { this.folder = val; }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version11.class)
      @optional
      public ManagedObjectReference getHostSystem() { return this.hostSystem; }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version11.class)
      @optional
      public void setHostSystem(ManagedObjectReference val) { this.hostSystem = val; }

      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @versionClass(version11.class)
      @optional
      public ManagedObjectReference getResourcePool() { return this.resourcePool; }

      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @versionClass(version11.class)
      @optional
      public void setResourcePool(ManagedObjectReference val) { this.resourcePool = val; }

      // The placeholderDatastore accessors carry the Datastore tag.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      @optional
      public ManagedObjectReference getPlaceholderDatastore() { return this.placeholderDatastore; }

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      @optional
      public void setPlaceholderDatastore(ManagedObjectReference val) { this.placeholderDatastore = val; }

      @Override
      public String toString() {
         // Starts at 240 for four references.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(drextapi.PlaceholderVmLocation) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if(i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("folder = ");
         // Each reference is checked for null and then passed through StringUtil.indent with the
         // flag false.
         if(folder == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + folder), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("hostSystem = ");
         if(hostSystem == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + hostSystem), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("resourcePool = ");
         if(resourcePool == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + resourcePool), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("placeholderDatastore = ");
         // The last reference is printed the same way.
         if(placeholderDatastore == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + placeholderDatastore), false));
         }
         // No comma after the final field.
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

   /** Recovery location settings for a group of devices.
    */
   @versionClass(version11.class)
   @wsdlName("SrmProtectionGroupRecoveryLocationSettings")
   @data()
   @propertyOrder(value={"protectedDevices", "excludedDevices", "changeVersion"})
   public class RecoveryLocationSettings
   extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      // A DeviceInfo array. Its elements may be NetworkDeviceInfo or FileDeviceInfo, and each
      // element's own toString chooses the label it prints.
      public DeviceInfo [] protectedDevices;
      // Same element type as protectedDevices, kept as a separate list.
      public DeviceInfo [] excludedDevices;
      // A plain String, printed as is; this file does not parse or compare it.
      public String changeVersion;


      // Leaves both arrays and changeVersion null.
      public RecoveryLocationSettings() {
      }


      // Stores both arrays by reference.
      public RecoveryLocationSettings(
            DeviceInfo [] protectedDevices,
            DeviceInfo [] excludedDevices,
            String changeVersion) {
         this.protectedDevices = protectedDevices;
         this.excludedDevices = excludedDevices;
         this.changeVersion = changeVersion;
      }

      // The device arrays are tagged @map and @optional.
      @versionClass(version11.class)
      @map
      @optional
      public DeviceInfo [] getProtectedDevices() { return this.protectedDevices; }

      @versionClass(version11.class)
      @map
      @optional
      public void setProtectedDevices(DeviceInfo [] val) { this.protectedDevices = val; }

      @versionClass(version11.class)
      @map
      @optional
      public DeviceInfo [] getExcludedDevices() { return this.excludedDevices; }

      @versionClass(version11.class)
      @map
      @optional
      public void setExcludedDevices(DeviceInfo [] val) { this.excludedDevices = val; }

      // changeVersion is @optional like the rest of this record.
      @versionClass(version11.class)
      @optional
      public String getChangeVersion() { return this.changeVersion; }

      @versionClass(version11.class)
      @optional
      public void setChangeVersion(String val) { this.changeVersion = val; }

      @Override
      public String toString() {
         // Starts at 200.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(drextapi.RecoveryLocationSettings) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if(i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("protectedDevices = ");
         // A null device array prints "null".
         if(protectedDevices == null) {
             objString.append("null");
         } else {
            // Always labelled drextapi.DeviceInfo, even when the elements are subclasses.
            objString.append("(drextapi.DeviceInfo) [\n");
            for(int i = 0; i < protectedDevices.length; i++) {
               objString.append("      ");
               // Each element's own toString runs here, so a subclass element prints its own
               // header and fields.
               objString.append(StringUtil.indent(("" + protectedDevices[i]), true));
               if(i<protectedDevices.length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("excludedDevices = ");
         // excludedDevices uses the same block layout as protectedDevices.
         if(excludedDevices == null) {
             objString.append("null");
         } else {
            objString.append("(drextapi.DeviceInfo) [\n");
            for(int i = 0; i < excludedDevices.length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + excludedDevices[i]), true));
               if(i<excludedDevices.length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("changeVersion = ");
         // Printed last, with no comma after it.
         objString.append(changeVersion);
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

   /** VM Device basic info.
    */
   @versionClass(version11.class)
   @wsdlName("SrmProtectionGroupDeviceInfo")
   @data()
   @propertyOrder(value={"key"})
   public class DeviceInfo
   extends DynamicDataImpl {

      // The subclasses below also set this id to 1L.
      private static final long serialVersionUID = 1L;
      // A primitive int, so it defaults to 0 and toString never prints null for it.
      public int key;


      // Leaves key at 0.
      public DeviceInfo() {
      }


      // Called through super(key) by both subclasses.
      public DeviceInfo(
            int key) {
         this.key = key;
      }

      // Not @optional.
      @versionClass(version11.class)
      public int getKey() { return this.key; }

      @versionClass(version11.class)
      public void setKey(int val) { this.key = val; }

      @Override
      public String toString() {
         // Starts at 120 for a single field.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(drextapi.DeviceInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if(i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         // Read through getKey, which returns the stored field.
         objString.append(getKey());
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

   /** Network device info
    */
   @versionClass(version11.class)
   @wsdlName("SrmProtectionGroupNetworkDeviceInfo")
   @data()
   @propertyOrder(value={"network"})
   public class NetworkDeviceInfo
   extends DeviceInfo {

      // Set to 1L, as in DeviceInfo.
      private static final long serialVersionUID = 1L;

      // A Network reference, required by its accessors.
      public ManagedObjectReference network;


      // Implicitly calls DeviceInfo's no-argument constructor, so key starts at 0 and network at
      // null.
      public NetworkDeviceInfo() {
      }


      public NetworkDeviceInfo(
            int key,
            ManagedObjectReference network) {
         // Stores key through the parent constructor before setting network.
         super(key);
         this.network = network;
      }

      // Not @optional, unlike FileDeviceInfo's datastore.
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version11.class)
      public ManagedObjectReference getNetwork() { return this.network; }

      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version11.class)
      public void setNetwork(ManagedObjectReference val) { this.network = val; }

      @Override
      public String toString() {
         // Starts at 160 for two fields.
         final StringBuilder objString = new StringBuilder(160);
         // The header names this subclass, so mixed device arrays can be told apart in output.
         objString.append("(drextapi.NetworkDeviceInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if(i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         // Prints the inherited key before network, even though propertyOrder here lists only
         // network.
         objString.append(getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("network = ");
         // network gets a null check before StringUtil.indent.
         if(network == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + network), false));
         }
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

   /** File device info
    */
   @versionClass(version11.class)
   @wsdlName("SrmProtectionGroupFileDeviceInfo")
   @data()
   @propertyOrder(value={"datastore", "path", "fileName"})
   public class FileDeviceInfo
   extends DeviceInfo {

      // Set to 1L, as in DeviceInfo.
      private static final long serialVersionUID = 1L;

      // @optional Datastore reference.
      public ManagedObjectReference datastore;
      // Required by its accessors, as is fileName.
      public String path;
      public String fileName;


      // Leaves key 0 and the other fields null.
      public FileDeviceInfo() {
      }


      // key comes first, then the fields in propertyOrder.
      public FileDeviceInfo(
            int key,
            ManagedObjectReference datastore,
            String path,
            String fileName) {
         // The parent constructor stores key.
         super(key);
         this.datastore = datastore;
         this.path = path;
         this.fileName = fileName;
      }

      // datastore is the only optional field in this record.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      @optional
      public ManagedObjectReference getDatastore() { return this.datastore; }

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version11.class)
      @optional
      public void setDatastore(ManagedObjectReference val) { this.datastore = val; }

      // path and fileName carry no @optional tag.
      @versionClass(version11.class)
      public String getPath() { return this.path; }

      @versionClass(version11.class)
      public void setPath(String val) { this.path = val; }

      @versionClass(version11.class)
      public String getFileName() { return this.fileName; }

      @versionClass(version11.class)
      public void setFileName(String val) { this.fileName = val; }

      @Override
      public String toString() {
         // Starts at 240 for four lines of fields.
         final StringBuilder objString = new StringBuilder(240);
         objString.append("(drextapi.FileDeviceInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if(i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         // The inherited key is printed before the own fields, as in NetworkDeviceInfo.
         objString.append(getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("datastore = ");
         // datastore gets a null check before StringUtil.indent.
         if(datastore == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + datastore), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("path = ");
         objString.append(path);
         objString.append(",\n");

         objString.append("   ");
         objString.append("fileName = ");
         // The last field, ending without a comma.
         objString.append(fileName);
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

   /** Placeholder VM creation information
    */
   @versionClass(version11.class)
   @wsdlName("SrmProtectionGroupPlaceholderVmInfo")
   @data()
   @propertyOrder(value={"vm", "folder", "computeResource", "resourcePool",
                         "host", "datacenter", "placeholderCreationFault",
                         "repairNeeded"})
   public class PlaceholderVmInfo
   extends DynamicDataImpl {

      // Set to 1L, as in the other records.
      private static final long serialVersionUID = 1L;

      // Every reference in this record is tagged @optional.
      public ManagedObjectReference vm;
      // A vim Folder, one of six typed references.
      public ManagedObjectReference folder;
      // ComputeResource reference. PlaceholderVmLocation has no field of this type.
      public ManagedObjectReference computeResource;
      public ManagedObjectReference resourcePool;
      // Named host here but hostSystem in PlaceholderVmLocation; both carry the HostSystem tag.
      public ManagedObjectReference host;
      // Datacenter reference.
      public ManagedObjectReference datacenter;
      // A single Exception, not an array, printed through StringUtil.indent.
      public Exception placeholderCreationFault;
      // Primitive, so false unless it is set.
      public boolean repairNeeded;


      // Leaves references null and repairNeeded false.
      public PlaceholderVmInfo() {
      }


      // The eight parameters follow the propertyOrder list.
      public PlaceholderVmInfo(
            ManagedObjectReference vm,
            ManagedObjectReference folder,
            ManagedObjectReference computeResource,
            ManagedObjectReference resourcePool,
            ManagedObjectReference host,
            ManagedObjectReference datacenter,
            Exception placeholderCreationFault,
            boolean repairNeeded) {
         // Plain assignments with no checks.
         this.vm = vm;
         this.folder = folder;
         this.computeResource = computeResource;
         this.resourcePool = resourcePool;
         this.host = host;
         this.datacenter = datacenter;
         this.placeholderCreationFault = placeholderCreationFault;
         this.repairNeeded = repairNeeded;
      }

      // The six reference getters share the @optional tag.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version11.class)
      @optional
      public ManagedObjectReference getVm() { return this.vm; }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version11.class)
      @optional
      public void setVm(ManagedObjectReference val) { this.vm = val; }

      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version11.class)
      @optional
      public ManagedObjectReference getFolder() { return this.folder; }

      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version11.class)
      @optional
      public void setFolder(ManagedObjectReference val) { this.folder = val; }

      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @versionClass(version11.class)
      @optional
      public ManagedObjectReference getComputeResource() { return this.computeResource; }

      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @versionClass(version11.class)
      @optional
      public void setComputeResource(ManagedObjectReference val) { this.computeResource = val; }

      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @versionClass(version11.class)
      @optional
      public ManagedObjectReference getResourcePool() { return this.resourcePool; }

      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @versionClass(version11.class)
      @optional
      public void setResourcePool(ManagedObjectReference val) { this.resourcePool = val; }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version11.class)
      @optional
      public ManagedObjectReference getHost() { return this.host; }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version11.class)
      @optional
      public void setHost(ManagedObjectReference val) { this.host = val; }

      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version11.class)
      @optional
      public ManagedObjectReference getDatacenter() { return this.datacenter; }

      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version11.class)
      @optional
      public void setDatacenter(ManagedObjectReference val) { this.datacenter = val; }

      // @optional, so null means no fault was recorded.
      @versionClass(version11.class)
      @optional
      public Exception getPlaceholderCreationFault() { return this.placeholderCreationFault; }

      @versionClass(version11.class)
      @optional
      public void setPlaceholderCreationFault(Exception val) { this.placeholderCreationFault = val; }

      // Not @optional.
      @versionClass(version11.class)
      public boolean isRepairNeeded() { return this.repairNeeded; }

      @versionClass(version11.class)
      public void setRepairNeeded(boolean val) { this.repairNeeded = val; }

      @Override
      public String toString() {
         // Starts at 400 for eight fields.
         final StringBuilder objString = new StringBuilder(400);
         objString.append("(drextapi.PlaceholderVmInfo) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if(i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("vm = ");
         // Each reference gets its own null check before StringUtil.indent with the flag false.
         if(vm == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + vm), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("folder = ");
         if(folder == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + folder), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("computeResource = ");
         if(computeResource == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + computeResource), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("resourcePool = ");
         if(resourcePool == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + resourcePool), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("host = ");
         if(host == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + host), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("datacenter = ");
         if(datacenter == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + datacenter), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("placeholderCreationFault = ");
         // The fault is checked for null like the references.
         if(placeholderCreationFault == null) {
            objString.append("null");
         } else {
            // Printed through the Exception's own toString, then passed through StringUtil.indent.
            objString.append(StringUtil.indent(("" + placeholderCreationFault), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("repairNeeded = ");
         // Printed through the accessor as true or false, ending the field list.
         objString.append(isRepairNeeded());
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

   /** The peer protection group
    */
   @versionClass(version2.class)
   @wsdlName("SrmProtectionGroupPeer")
   @data()
   @propertyOrder(value={"group", "state"})
   public class Peer
   extends DynamicDataImpl {

      // Set to 1L, as in the other records.
      private static final long serialVersionUID = 1L;

      // A reference tagged ProtectionGroup.
      public ManagedObjectReference group;
      // The same ProtectionState enum that getProtectionState returns.
      public ProtectionState state;


      // Leaves group and state null.
      public Peer() {
      }


      // Stores both values as given.
      public Peer(
            ManagedObjectReference group,
            ProtectionState state) {
         this.group = group;
         this.state = state;
      }

      // Both fields are required by their accessors.
      @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
      @versionClass(version2.class)
      public ManagedObjectReference getGroup() { return this.group; }

      @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
      @versionClass(version2.class)
      public void setGroup(ManagedObjectReference val) { this.group = val; }

      // Returns the stored constant, which may be null if it was never set.
      @versionClass(version2.class)
      public ProtectionState getState() { return this.state; }

      @versionClass(version2.class)
      public void setState(ProtectionState val) { this.state = val; }

      @Override
      public String toString() {
         // Starts at 160 for two fields.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(drextapi.Peer) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
               if(i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("group = ");
         // group gets a null check before StringUtil.indent.
         if(group == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(("" + group), false));
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("state = ");
         // The state prints by its name or as null, followed by the closing brace.
         objString.append(state);
         objString.append("\n");

         objString.append("}");
         return objString.toString();
      }

   }

}
