package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.fault.ConnectionDownFault;
import com.vmware.vim.binding.drextapi.fault.InvalidArgument;
import com.vmware.vim.binding.drextapi.fault.ProtectionGroupNotEmpty;
import com.vmware.vim.binding.drextapi.fault.ReplicationProviderFault;
import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.drextapi.version.version2;
import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidType;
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
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The Protection interface contains methods for inspecting protected
 * datastores and virtual machines, for inspecting and creating protection
 * groups, and for obtaining pre-defined inventory mappings. Protection groups
 * are units of protection which can only be created or removed as a whole.
 * 
 * The protection groups are organized in a folder hierarchy that is similar to
 * the folder hierarchy that vCenter Server uses to group managed entities.
 * Protection uses the term protection group folder to distinguish folders that
 * contain protection groups from folders that contain other entities in the
 * inventory.
 * 
 * SRM inventory mappings are used to establish correspondences between
 * production inventory objects and test inventory objects. The resource pool
 * inventory mapping links a resource pool from the production environment to
 * one in the test environment. Folder mapping works similarly. The network
 * inventory mapping links a portgroup or distributed portgroup in the
 * production environment to a port group or distributed port group in the test
 * environment.
 * 
 */
@fullyQualifiedEvdatixName("drextapi.Protection")
@managed
@versionClass(version2.class)
@wsdlName("SrmProtection")
public interface Protection extends ManagedObject {

   /**
    * The root folder of the protection group folder hierarchy.
    */
   @wsdlName("GetProtectionGroupRootFolder")
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroupFolder")
   ManagedObjectReference getProtectionGroupRootFolder();

   /**
    * Async form of the call above, sent under the same wsdl name. The folder reference arrives
    * through returnVal instead of being returned. It dates from version3, later than the
    * interface's version2, and declares System.View as its privilege.
    */
   @versionClass(version3.class)
   @wsdlName("GetProtectionGroupRootFolder")
   @privilege("System.View")
   void getProtectionGroupRootFolder(
           @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroupFolder")
           Future<ManagedObjectReference> returnVal);

   /**
    * Datastores that have replication enabled.
    */
   @wsdlName("ListReplicatedDatastores")
   @Deprecated
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   ManagedObjectReference[] listReplicatedDatastores();

   /**
    * Deprecated async form, present since version2. The result is marked optional, so treat a null
    * array like an empty one.
    */
   @versionClass(version2.class)
   @wsdlName("ListReplicatedDatastores")
   @privilege("System.View")
   @map
   @Deprecated
   void listReplicatedDatastores(
           @optional
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           @map
           Future<ManagedObjectReference[]> returnVal);

   /**
    * Datastores that have replication enabled and are not part any protection
    * group.
    */
   @wsdlName("ListUnassignedReplicatedDatastores")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   ManagedObjectReference[] listUnassignedReplicatedDatastores();

   /**
    * Async form from version3. The array result is marked optional, so accept null as well as an
    * empty array.
    */
   @versionClass(version3.class)
   @wsdlName("ListUnassignedReplicatedDatastores")
   @privilege("System.View")
   @map
   void listUnassignedReplicatedDatastores(
           @optional
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           @map
           Future<ManagedObjectReference[]> returnVal);

   /**
    * List all the datastores that are in use by the protected VMs.
    */
   @wsdlName("ProtectionListProtectedDatastores")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   ManagedObjectReference[] listProtectedDatastores();

   /**
    * Async form from version3, sent under the same wsdl name as the sync listProtectedDatastores.
    */
   @versionClass(version3.class)
   @wsdlName("ProtectionListProtectedDatastores")
   @privilege("System.View")
   @map
   void listProtectedDatastores(
           @optional
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           @map
           Future<ManagedObjectReference[]> returnVal);

   /**
    * List all protection groups.
    */
   @wsdlName("ListProtectionGroups")
   @optional
   @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
   ManagedObjectReference[] listProtectionGroups();

   /**
    * Async form dating from version2, like the interface itself, unlike the version3 listing
    * calls.
    */
   @versionClass(version2.class)
   @wsdlName("ListProtectionGroups")
   @privilege("System.View")
   @map
   void listProtectionGroups(
           @optional
           @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
           @map
           Future<ManagedObjectReference[]> returnVal);

   /**
    * List the inventory mappings.
    */
   @wsdlName("ListInventoryMappings")
   @optional
   InventoryMappingInfo listInventoryMappings();

   /**
    * The result is marked optional, so returnVal may complete with null instead of an object
    * holding empty arrays.
    */
   @versionClass(version2.class)
   @wsdlName("ListInventoryMappings")
   @privilege("System.View")
   void listInventoryMappings(@optional Future<InventoryMappingInfo> returnVal);

   /**
    * List the VM that are not protected BUT replicated.
    * 
    * @param replicationType
    *           The type of replication used to replicate the vm
    * @throws InvalidArgument
    *            If un reachable replication type provided or VM doesn't
    *            support the given replication type
    */
   @wsdlName("ListUnassignedReplicatedVms")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   ManagedObjectReference[] listUnassignedReplicatedVms(
           String replicationType)
           throws InvalidArgument;

   /**
    * This is the only listing call here that takes an argument and declares a fault.
    * SrmFaultInvalidArgument is the wire name of InvalidArgument in the sync form, and the two
    * must stay in step.
    */
   @versionClass(version3.class)
   @wsdlName("ListUnassignedReplicatedVms")
   @privilege("System.View")
   @map
   @faults("SrmFaultInvalidArgument")
   void listUnassignedReplicatedVms(
           @name("replicationType")
           @versionClass(version3.class)
           String replicationType,
           @optional
           @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
           @map
           Future<ManagedObjectReference[]> returnVal);

   /**
    * List the VM that are protected.
    */
   @wsdlName("ProtectionListProtectedVms")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   ManagedObjectReference[] listProtectedVms();

   /**
    * Async form from version3. The result is marked optional, so a null array can mean no
    * protected VMs.
    */
   @versionClass(version3.class)
   @wsdlName("ProtectionListProtectedVms")
   @privilege("System.View")
   @map
   void listProtectedVms(
           @optional
           @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
           @map
           Future<ManagedObjectReference[]> returnVal);

   /**
    * Create a new vSphere based Protection Group with array based replication.
    * This is an asynchronous operation.
    * 
    * @param location
    *           Region/folder in which to create the new protection group.
    * @param name
    *           Name for the new protection group. Forward slash '/' is not
    *           allowed in protection group name.
    * @param description
    *           Description for this protection group.
    * @param datastores
    *           Collection of datastores to protect.
    * @throws InvalidArgument
    *            If any of the parameters are invalid.
    * @throws com.vmware.vim.binding.drextapi.fault.ReplicationProviderFault
    *            If there is an array based replication provider fault.
    * @throws InvalidType
    *            If the datastore is not a vSphere static type.
    */
   @wsdlName("CreateAbrProtectionGroup")
   @managedObjectType("com.vmware.vim.binding.drextapi.CreateProtectionGroupTask")
   ManagedObjectReference createAbrProtectionGroup(
           ManagedObjectReference location,
           String name,
           String description,
           ManagedObjectReference[] datastores)
           throws ReplicationProviderFault, InvalidType, InvalidArgument;

   @versionClass(version3.class)
   @wsdlName("CreateAbrProtectionGroup")
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Create")
   @faults({"SrmFaultReplicationProviderFault", "InvalidType", "SrmFaultInvalidArgument"})
   void createAbrProtectionGroup(
           @name("location")
           @versionClass(version3.class)
           @managedObjectType("com.vmware.vim.binding.drextapi.Folder")
           ManagedObjectReference location,
           @name("name")
           @versionClass(version3.class)
           String name,
           @name("description")
           @versionClass(version3.class)
           @optional
           String description,
           @name("datastores")
           @versionClass(version3.class)
           @managedObjectType("com.vmware.vim.binding.vim.Datastore")
           @map
           ManagedObjectReference[] datastores,
           @managedObjectType("com.vmware.vim.binding.drextapi.CreateProtectionGroupTask")
           Future<ManagedObjectReference> returnVal);

   /**
    * Create a new vSphere based Protection Group with host based replication.
    * This is an asynchronous operation.
    * 
    * @deprecated use createHbrProtectionGroup2 instead
    * 
    * @param location
    *           Region/folder in which to create the new protection group.
    * @param name
    *           Name for the new protection group. Forward slash '/' is not
    *           allowed in protection group name.
    * @param description
    *           Description for this protection group.
    * @param vms
    *           Collection of VM to protect.
    * @throws InvalidArgument
    *            If any of the parameters are invalid.
    * @throws com.vmware.vim.binding.drextapi.fault.ReplicationProviderFault
    *            If there is an array based replication provider fault.
    * @throws InvalidType
    *            If the vms are not a vSphere static type.
    * @throws com.vmware.vim.binding.drextapi.fault.InternalError
    *            When internal error occurs
    */
   @wsdlName("CreateHbrProtectionGroup")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.drextapi.CreateProtectionGroupTask")
   ManagedObjectReference createHbrProtectionGroup(
           ManagedObjectReference location,
           String name,
           String description,
           ManagedObjectReference[] vms)
           throws ReplicationProviderFault, InvalidType, InvalidArgument,
           com.vmware.vim.binding.drextapi.fault.InternalError;

   /**
    * @see com.vmware.vim.binding.drextapi.Protection#createHbrProtectionGroup
    */
   @versionClass(version3.class)
   @wsdlName("CreateHbrProtectionGroup")
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Create")
   @faults({"SrmFaultReplicationProviderFault", "InvalidType", "SrmFaultInvalidArgument", "SrmFaultInternalError"})
   @Deprecated
   void createHbrProtectionGroup(
           @name("location")
           @versionClass(version3.class)
           @managedObjectType("com.vmware.vim.binding.drextapi.Folder")
           ManagedObjectReference location,
           @name("name")
           @versionClass(version3.class)
           String name,
           @name("description")
           @versionClass(version3.class)
           @optional
           String description,
           @name("vms")
           @versionClass(version3.class)
           @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
           @map
           ManagedObjectReference[] vms,
           @managedObjectType("com.vmware.vim.binding.drextapi.CreateProtectionGroupTask")
           Future<ManagedObjectReference> returnVal);

   /**
    * Create a new vSphere based Protection Group with host based replication.
    * This is an asynchronous operation.
    * 
    * @param location
    *           Region/folder in which to create the new protection group.
    * @param name
    *           Name for the new protection group. Forward slash '/' is not
    *           allowed in protection group name.
    * @param description
    *           Description for this protection group.
    * @param vms
    *           Collection of VM to protect.
    * @throws InvalidArgument
    *            If any of the parameters are invalid. <code>InvalidArgument
    *            .getInvalidProperty</code>
    *             specifies either the folder or the name of protection group
    *             and
    *            <code>InvalidArgument.getInvalidObject</code>
    *            specifies the object on which the operation was performed.
    * @throws com.vmware.vim.binding.drextapi.fault.ReplicationProviderFault
    *            If there is an array based replication provider fault.
    * @throws InvalidType
    *            If the vm are not a vSphere static type.
    * @throws com.vmware.vim.binding.drextapi.fault.InternalError
    *            When internal error occurs
    */
   @wsdlName("CreateHbrProtectionGroup2")
   @managedObjectType("com.vmware.vim.binding.drextapi.CreateProtectionGroupTask")
   ManagedObjectReference createHbrProtectionGroup2(
           ManagedObjectReference location,
           String name,
           String description,
           ManagedObjectReference[] vms)
           throws ReplicationProviderFault, InvalidType, InvalidArgument,
           com.vmware.vim.binding.drextapi.fault.InternalError;

   /**
    * @see com.vmware.vim.binding.drextapi.Protection#createHbrProtectionGroup2
    */
   @versionClass(version11.class)
   @wsdlName("CreateHbrProtectionGroup2")
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Create")
   @faults({"SrmFaultReplicationProviderFault", "InvalidType", "SrmFaultInvalidArgument", "SrmFaultInternalError"})
   void createHbrProtectionGroup2(
           @name("location")
           @versionClass(version11.class)
           @managedObjectType("com.vmware.vim.binding.drextapi.Folder")
           ManagedObjectReference location,
           @name("name")
           @versionClass(version11.class)
           String name,
           @name("description")
           @versionClass(version11.class)
           @optional
           String description,
           @name("vms")
           @versionClass(version11.class)
           @optional
           @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
           @map
           ManagedObjectReference[] vms,
           @managedObjectType("com.vmware.vim.binding.drextapi.CreateProtectionGroupTask")
           Future<ManagedObjectReference> returnVal);

   /**
    * Create a new vSphere based Virtual Volume Protection Group.
    * 
    * @param location
    *           Region/folder in which to create the new protection group.
    * @param name
    *           Name for the new protection group. Forward slash '/' is not
    *           allowed in protection group name.
    * @param description
    *           Description for this protection group.
    * @param replicationGroups
    *           Collection of replication groups to protect, the replication
    *           group id is unique cross all storage containers so there are no
    *           conflicts if the storage container is omitted.
    * @throws InvalidArgument
    *            If any of the input params including replicationgroups is
    *            invalid. For e.g. this could be thrown if one of the
    *            replication group ids is invalid.
    */
   @wsdlName("CreateVvolProtectionGroup")
   @managedObjectType("com.vmware.vim.binding.drextapi.CreateProtectionGroupTask")
   ManagedObjectReference createVvolProtectionGroup(
           ManagedObjectReference location,
           String name,
           String description,
           ReplicationGroupId[] replicationGroups)
           throws ReplicationProviderFault,
           com.vmware.vim.binding.drextapi.fault.InternalError, InvalidArgument;

   /**
    * @see com.vmware.vim.binding.drextapi.Protection#createVvolProtectionGroup
    */
   @versionClass(version10.class)
   @wsdlName("CreateVvolProtectionGroup")
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Create")
   @faults({"SrmFaultReplicationProviderFault", "SrmFaultInternalError", "SrmFaultInvalidArgument"})
   void createVvolProtectionGroup(
           @name("location")
           @versionClass(version10.class)
           @managedObjectType("com.vmware.vim.binding.drextapi.Folder")
           ManagedObjectReference location,
           @name("name")
           @versionClass(version10.class)
           String name,
           @name("description")
           @versionClass(version10.class)
           @optional
           String description,
           @name("replicationGroups")
           @versionClass(version10.class)
           @optional
           @list
           ReplicationGroupId[] replicationGroups,
           @managedObjectType("com.vmware.vim.binding.drextapi.CreateProtectionGroupTask")
           Future<ManagedObjectReference> returnVal);

   /**
    * Remove a protection group.
    * 
    * @param group
    *           The protection group to be removed.
    * @throws ProtectionGroupNotEmpty
    */
   @wsdlName("RemoveProtectionGroup")
   @managedObjectType("com.vmware.vim.binding.drextapi.RemoveProtectionGroupTask")
   ManagedObjectReference removeProtectionGroup(
           ManagedObjectReference group)
           throws ProtectionGroupNotEmpty, ConnectionDownFault,
           ReplicationProviderFault;

   /**
    * @see com.vmware.vim.binding.drextapi.Protection#removeProtectionGroup
    */
   @versionClass(version3.class)
   @wsdlName("RemoveProtectionGroup")
   @privilege("VcDr.ProtectionProfile.com.vmware.vcDr.Delete")
   @faults({"SrmFaultProtectionGroupNotEmpty", "SrmFaultConnectionDownFault", "SrmFaultReplicationProviderFault"})
   void removeProtectionGroup(
           @name("group")
           @versionClass(version3.class)
           @managedObjectType("com.vmware.vim.binding.drextapi.ProtectionGroup")
           ManagedObjectReference group,
           @managedObjectType("com.vmware.vim.binding.drextapi.RemoveProtectionGroupTask")
           Future<ManagedObjectReference> returnVal);

   /**
    * Pre-defined inventory mappings from production inventory objects to test
    * inventory objects.
    */
   @versionClass(version2.class)
   @wsdlName("SrmProtectionInventoryMappingInfo")
   @data
   @propertyOrder({"pools", "folders", "networks", "testNetworks"})
   class InventoryMappingInfo extends DynamicDataImpl {
      // Part of the serialized form. Changing it makes instances serialized earlier fail to
      // deserialize.
      private static final long serialVersionUID = 1L;
      /**
       * The pre-defined resource pool mappings.
       */
      public ManagedObjectReference[] pools;
      /**
       * The pre-defined Folder mappings.
       */
      public ManagedObjectReference[] folders;
      /**
       * The pre-defined network (port group) mappings.
       */
      public ManagedObjectReference[] networks;
      /**
       * The pre-defined test network mappings.
       */
      public ManagedObjectReference[] testNetworks;

      // Leaves all four arrays null, and toString prints each of them as "null".
      public InventoryMappingInfo() {}

      // Stores the given arrays as they are, without copying, so later changes to those arrays
      // show through this object. The argument order matches @propertyOrder: pools, folders,
      // networks, testNetworks.
      public InventoryMappingInfo(ManagedObjectReference[] pools, ManagedObjectReference[] folders,
              ManagedObjectReference[] networks, ManagedObjectReference[] testNetworks) {
         this.pools = pools;
         this.folders = folders;
         this.networks = networks;
         this.testNetworks = testNetworks;
      }

      // Returns the field array itself, so a caller that writes into it changes this object.
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @map
      @optional
      @versionClass(version2.class)
      public ManagedObjectReference[] getPools() {
         return pools;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @map
      @optional
      @versionClass(version2.class)
      public void setPools(ManagedObjectReference[] pools) {
         this.pools = pools;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @map
      @optional
      @versionClass(version2.class)
      public ManagedObjectReference[] getFolders() {
         return folders;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @map
      @optional
      @versionClass(version2.class)
      public void setFolders(ManagedObjectReference[] folders) {
         this.folders = folders;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @map
      @optional
      @versionClass(version2.class)
      public ManagedObjectReference[] getNetworks() {
         return networks;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @map
      @optional
      @versionClass(version2.class)
      public void setNetworks(ManagedObjectReference[] networks) {
         this.networks = networks;
      }

      // testNetworks is tagged version5, while the class and its other three properties are tagged
      // version2. Keep this tag when editing these accessors.
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @map
      @optional
      @versionClass(version5.class)
      public ManagedObjectReference[] getTestNetworks() {
         return testNetworks;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @map
      @optional
      @versionClass(version5.class)
      public void setTestNetworks(ManagedObjectReference[] testNetworks) {
         this.testNetworks = testNetworks;
      }

      // Prints dynamicType and dynamicProperty first, then the properties in @propertyOrder order,
      // one "name = value" entry each. A null array prints "null", while an empty one prints its
      // type tag, "[" and, on the next line, "   ]". For two pools the output is
      // "(vim.ResourcePool) [", each reference on its own line indented six spaces with a comma
      // after the first only, then "   ]".
      @Override
      public String toString() {
         // 240 is only the starting capacity; the builder grows past it when needed.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(drextapi.InventoryMappingInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma goes only between elements. For length 3, indexes 0 and 1 get one and
               // index 2 does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // Every property line but the last ends with ",\n". The closing brace appended after
         // testNetworks has no comma before it.
         objString.append(",\n");
         objString.append("   ");
         objString.append("pools = ");
         if (getPools() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.ResourcePool) [\n");
            for (int i = 0; i < getPools().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getPools()[i], true));
               if (i < getPools().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("folders = ");
         if (getFolders() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.Folder) [\n");
            for (int i = 0; i < getFolders().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getFolders()[i], true));
               if (i < getFolders().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("networks = ");
         if (getNetworks() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.Network) [\n");
            for (int i = 0; i < getNetworks().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getNetworks()[i], true));
               if (i < getNetworks().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("testNetworks = ");
         if (getTestNetworks() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.Network) [\n");
            for (int i = 0; i < getTestNetworks().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getTestNetworks()[i], true));
               if (i < getTestNetworks().length - 1) {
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

}
