/*
 * Declares a remote managed interface for keeping pairings between inventory objects on a
 * protected site and objects on a secondary site: folders, networks, test networks, resource pools
 * and storage profiles. Each single-object method has a batch counterpart, and every call is
 * asynchronous, reporting completion or one of its listed faults through the trailing Future. The
 * annotations give the wire names, required privilege, version class and expected managed object
 * type. getMappingRecommendations instead starts a server task, and its Future receives a
 * reference to that Task. The two nested data classes describe per-VM recommendations, with
 * MappingRecommendation holding an array of NetworkRecommendation entries, and each prints its
 * fields in declared property order.
 */
package com.vmware.vim.binding.dr;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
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

/**
 *
 * Provides a facility for defining mappings between objects in a protected site
 * and a secondary site.
 */
@managed
@fullyQualifiedEvdatixName("dr.InventoryMapper")
@wsdlName("DrInventoryMapper")
@versionClass(version0.class)
public interface InventoryMapper extends
   InventoryMapperBase
{
/********************************
 *
 * Folder mapping updates
 *
 *******************************/
   /**
    * Adds or updates a folder mapping.
    *
    * @param protectedFolder Folder at the protected site.
    * @param destinationFolder Associated folder at the secondary site.
    */
   @wsdlName("AddFolderMapping")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   @faults(value={"DrFaultInvalidPrimaryFolder", "DrFaultInvalidSecondaryFolder", "DrFaultUnknownPrimaryFolder", "DrFaultUnknownSecondaryFolder"})
   void addFolderMapping(
         @managedObjectType(value="com.vmware.vim.binding.vim.Folder")
         @name(value="protectedFolder")
         @versionClass(version0.class)
         ManagedObjectReference protectedFolder,
         @managedObjectType(value="com.vmware.vim.binding.vim.Folder")
         @name(value="destinationFolder")
         @versionClass(version0.class)
         ManagedObjectReference destinationFolder, Future<Void> _future);

   /**
    * Adds or updates folder mappings.
    *
    * @param mappings Folder Mappings to be added or updated.
    */
   @wsdlName("AddFolderMappings")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   @faults(value={"DrFaultInvalidPrimaryFolder", "DrFaultInvalidSecondaryFolder", "DrFaultUnknownPrimaryFolder", "DrFaultUnknownSecondaryFolder"})
   void addFolderMappings(
         @list
         @optional
         @name(value="mappings")
         @versionClass(version0.class)
         FolderMapping[] mappings, Future<Void> _future);

   /**
    * Removes a previously set folder mapping.
    *
    * @param protectedFolder Folder at the protected site.
    */
   @wsdlName("RemoveFolderMapping")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   void removeFolderMapping(
         @managedObjectType(value="com.vmware.vim.binding.vim.Folder")
         @name(value="protectedFolder")
         @versionClass(version0.class)
         ManagedObjectReference protectedFolder, Future<Void> _future);

   /**
    * Removes previously set folder mappings.
    *
    * @param folders Folders at the protected site.
    */
   @wsdlName("RemoveFolderMappings")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   void removeFolderMappings(
         @managedObjectType(value="com.vmware.vim.binding.vim.Folder")
         @map
         @optional
         @name(value="folders")
         @versionClass(version0.class)
         ManagedObjectReference[] folders, Future<Void> _future);

/********************************
 *
 * Network mapping updates
 *
 *******************************/
   /**
    * Adds or updates a network mapping.
    *
    * @param protectedNetwork Network on protected site.
    * @param destinationNetwork Associated network on secondary site.
    */
   @wsdlName("AddNetworkMapping")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   @faults(value={"DrFaultUnknownPrimaryNetwork", "DrFaultUnknownSecondaryNetwork", "DrFaultInvalidPrimaryNetwork", "DrFaultInvalidSecondaryNetwork"})
   void addNetworkMapping(
         @managedObjectType(value="com.vmware.vim.binding.vim.Network")
         @name(value="protectedNetwork")
         @versionClass(version0.class)
         ManagedObjectReference protectedNetwork,
         @managedObjectType(value="com.vmware.vim.binding.vim.Network")
         @name(value="destinationNetwork")
         @versionClass(version0.class)
         ManagedObjectReference destinationNetwork, Future<Void> _future);

   /**
    * Adds or updates a test network mapping.
    *
    * @param secondaryNetwork Network on the secondary site.
    * @param destinationTestNetwork Associated test network on secondary site. 
    */
   @wsdlName("AddTestNetworkMapping")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   @faults(value={"DrFaultUnknownSecondaryNetwork", "DrFaultInvalidSecondaryNetwork"})
   void addTestNetworkMapping(
         @managedObjectType(value="com.vmware.vim.binding.vim.Network")
         @name(value="secondaryNetwork")
         @versionClass(version0.class)
         ManagedObjectReference secondaryNetwork,
         @managedObjectType(value="com.vmware.vim.binding.vim.Network")
         @name(value="destinationTestNetwork")
         @versionClass(version0.class)
         ManagedObjectReference destinationTestNetwork, Future<Void> _future);

   /**
    * Adds or updates network mappings.
    *
    * @param mappings Network Mappings to be added or updated.
    */
   @wsdlName("AddNetworkMappings")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   @faults(value={"DrFaultUnknownPrimaryNetwork", "DrFaultUnknownSecondaryNetwork", "DrFaultInvalidPrimaryNetwork", "DrFaultInvalidSecondaryNetwork"})
   void addNetworkMappings(
         @list
         @optional
         @name(value="mappings")
         @versionClass(version0.class)
         NetworkMapping[] mappings, Future<Void> _future);

   /**
    * Adds or updates test network mappings.
    *
    * @param mappings Test network mappings to be added or updated.
    */
   @wsdlName("AddTestNetworkMappings")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   @faults(value={"DrFaultUnknownSecondaryNetwork", "DrFaultInvalidSecondaryNetwork"})
   void addTestNetworkMappings(
         @map
         @optional
         @name(value="mappings")
         @versionClass(version0.class)
         TestNetworkMapping[] mappings, Future<Void> _future);

   /**
    * Removes a previously set network mapping.
    *
    * @param protectedNetwork Network at the protected site.
    */
   @wsdlName("RemoveNetworkMapping")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   void removeNetworkMapping(
         @managedObjectType(value="com.vmware.vim.binding.vim.Network")
         @name(value="protectedNetwork")
         @versionClass(version0.class)
         ManagedObjectReference protectedNetwork, Future<Void> _future);

   /**
    * Removes a previously set test network mapping.
    *
    * @param secondaryNetwork Network on the secondary site.
    */
   @wsdlName("RemoveTestNetworkMapping")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   void removeTestNetworkMapping(
         @managedObjectType(value="com.vmware.vim.binding.vim.Network")
         @name(value="secondaryNetwork")
         @versionClass(version0.class)
         ManagedObjectReference secondaryNetwork, Future<Void> _future);

   /**
    * Removes previously set network mappings.
    *
    * @param networks Networks at the protected site.
    */
   @wsdlName("RemoveNetworkMappings")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   void removeNetworkMappings(
         @managedObjectType(value="com.vmware.vim.binding.vim.Network")
         @map
         @optional
         @name(value="networks")
         @versionClass(version0.class)
         ManagedObjectReference[] networks, Future<Void> _future);

   /**
    * Removes previously set test network mappings.
    *
    * @param testNetworks Test networks at the secondary site.
    */
   @wsdlName("RemoveTestNetworkMappings")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   void removeTestNetworkMappings(
         @managedObjectType(value="com.vmware.vim.binding.vim.Network")
         @map
         @optional
         @name(value="testNetworks")
         @versionClass(version0.class)
         ManagedObjectReference[] testNetworks, Future<Void> _future);

/********************************
 *
 * Resource Pool Mapping updates
 *
 *******************************/
   /**
    * Adds or updates a resource pool mapping.
    *
    * @param protectedPool Resource pool on protected site.
    * @param destinationPool Associated resource pool on secondary site.
    */
   @wsdlName("AddResourcePoolMapping")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   @faults(value={"DrFaultUnknownPrimaryResourcePool", "DrFaultUnknownSecondaryResourcePool", "DrFaultCannotFetchRootResourcePool"})
   void addResourcePoolMapping(
         @managedObjectType(value="com.vmware.vim.binding.vim.ResourcePool")
         @name(value="protectedPool")
         @versionClass(version0.class)
         ManagedObjectReference protectedPool,
         @managedObjectType(value="com.vmware.vim.binding.vim.ResourcePool")
         @name(value="destinationPool")
         @versionClass(version0.class)
         ManagedObjectReference destinationPool, Future<Void> _future);

   /**
    * Adds or updates resource pool mappings.
    *
    * @param mappings Resource pool Mappings to be added or updated.
    */
   @wsdlName("AddResourcePoolMappings")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   @faults(value={"DrFaultUnknownPrimaryResourcePool", "DrFaultUnknownSecondaryResourcePool", "DrFaultCannotFetchRootResourcePool"})
   void addResourcePoolMappings(
         @list
         @optional
         @name(value="mappings")
         @versionClass(version0.class)
         ResourcePoolMapping[] mappings, Future<Void> _future);

   /**
    * Removes a previously set resource pool mapping.
    *
    * @param protectedPool Resource pool at the protected site.
    */
   @wsdlName("RemoveResourcePoolMapping")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   void removeResourcePoolMapping(
         @managedObjectType(value="com.vmware.vim.binding.vim.ResourcePool")
         @name(value="protectedPool")
         @versionClass(version0.class)
         ManagedObjectReference protectedPool, Future<Void> _future);

   /**
    * Removes previously set resource pool mappings.
    *
    * @param pools Pools at the protected site.
    */
   @wsdlName("RemoveResourcePoolMappings")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   void removeResourcePoolMappings(
         @managedObjectType(value="com.vmware.vim.binding.vim.ResourcePool")
         @map
         @optional
         @name(value="pools")
         @versionClass(version0.class)
         ManagedObjectReference[] pools, Future<Void> _future);

/********************************
 *
 * Storage Profile Mapping Updates
 *
 *******************************/
   /**
    * Adds a storage profile mapping.
    *
    * @param protectedSp Storage profile on protected site.
    * @param destinationSp Associated storage profile on secondary site.
    */
   @wsdlName("AddStorageProfileMapping")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   @faults(value={"DrFaultUnknownPrimaryStorageProfile", "DrFaultUnknownSecondaryStorageProfile"})
   void addStorageProfileMapping(
         @name(value="protectedSp")
         @versionClass(version0.class)
         StorageProfile protectedSp,
         @name(value="destinationSp")
         @versionClass(version0.class)
         StorageProfile destinationSp, Future<Void> _future);

   /**
    * Adds or updates storage profile mappings.
    *
    * @param mappings storage profile mappings to be added or updated.
    */
   @wsdlName("AddStorageProfileMappings")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   @faults(value={"DrFaultUnknownPrimaryStorageProfile", "DrFaultUnknownSecondaryStorageProfile"})
   void addStorageProfileMappings(
         @list
         @optional
         @name(value="mappings")
         @versionClass(version0.class)
         StorageProfileMapping[] mappings, Future<Void> _future);

   /**
    * Removes a previously set storage profile mapping.
    *
    * @param protectedSp Storage profile at the protected site.
    */
   @wsdlName("RemoveStorageProfileMapping")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   void removeStorageProfileMapping(
         @name(value="protectedSp")
         @versionClass(version0.class)
         String protectedSp, Future<Void> _future);


   /**
    * Removes previously set storage profile mappings.
    *
    * @param storageProfiles Storage profiles at the protected site.
    */
   @wsdlName("RemoveStorageProfileMappings")
   @privilege("VcDr.InventoryMapper.com.vmware.vcDr.Edit")
   @versionClass(version0.class)
   void removeStorageProfileMappings(
         @map
         @optional
         @name(value="storageProfiles")
         @versionClass(version0.class)
         String[] storageProfiles, Future<Void> _future);

   /**
    * Get automatic mapping recommendations.
    * 
    * @param vms VMs on the protected site for which recommendations are required. 
    */
   @wsdlName("GetMappingRecommendations_Task")
   @versionClass(version0.class)
   @privilege("System.View")
   @task
   @list
   void getMappingRecommendations(
      @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
      @name(value="vms")
      @optional
      @map
      @versionClass(version0.class)
      ManagedObjectReference[] vms, @managedObjectType(value="com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future);

/********************************
 *
 * Helper Structures
 *
 *******************************/

   @data
   @propertyOrder(value={"primaryNetwork", "secondaryNetwork", "primaryNetworkName"})
   @wsdlName("DrInventoryMapperNetworkRecommendation")
   @versionClass(version0.class)
   public class NetworkRecommendation extends DynamicDataImpl {
      // Java serialization compares this identifier when reading a stored instance back, so
      // changing it would make previously serialized NetworkRecommendation objects fail to load.
      private static final long serialVersionUID = 1L;

      /** Network on protected site */
      public ManagedObjectReference primaryNetwork;
      /** Network on secondary site */
      public ManagedObjectReference secondaryNetwork;
      /** Name of the network on protected site */
      public String primaryNetworkName;

      // Leaves all three fields null, so toString on a fresh instance prints null for every field;
      // the fields can then be filled through the setters or directly, since they are public.
      public NetworkRecommendation() { }

      // Stores the three values exactly as given, with no null checks or validation, so a caller
      // may pass null for any of them, including the non-optional primaryNetwork.
      public NetworkRecommendation(
            ManagedObjectReference primaryNetwork,
            ManagedObjectReference secondaryNetwork,
            String primaryNetworkName) {
         // Plain assignments: the references are kept rather than copied, so the object shares the
         // caller's ManagedObjectReference instances.
         this.primaryNetwork = primaryNetwork;
         this.secondaryNetwork = secondaryNetwork;
         this.primaryNetworkName = primaryNetworkName;
      }

      // The metadata for the Network object type and the version sits on the accessors rather than
      // on the fields; unlike the other two properties, primaryNetwork carries no optional marker.
      @managedObjectType(value="com.vmware.vim.binding.vim.Network")
      @versionClass(version0.class)
      public ManagedObjectReference getPrimaryNetwork() { return primaryNetwork; }
      // Overwrites the protected-site network with no check, so it can be set back to null even
      // though the property is not marked optional.
      @managedObjectType(value="com.vmware.vim.binding.vim.Network")
      @versionClass(version0.class)
      public void setPrimaryNetwork(ManagedObjectReference primaryNetwork) {  this.primaryNetwork = primaryNetwork; }

      // Marked optional, so a recommendation may carry no secondary network; this getter then
      // returns null and toString prints null for it.
      @managedObjectType(value="com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference getSecondaryNetwork() { return secondaryNetwork; }
      // Carries the same Network type and optional markers as the getter, so the pair describes
      // one property consistently.
      @managedObjectType(value="com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(version0.class)
      public void setSecondaryNetwork(ManagedObjectReference secondaryNetwork) {  this.secondaryNetwork = secondaryNetwork; }
      // The protected-site network name is a plain optional String with no managed object type, so
      // it may be null independently of primaryNetwork.
      @optional
      @versionClass(version0.class)
      public String getPrimaryNetworkName() { return primaryNetworkName; }
      // Replaces the name without checking that it matches primaryNetwork; nothing here keeps the
      // two in step.
      @optional
      @versionClass(version0.class)
      public void setPrimaryNetworkName(String primaryNetworkName) {  this.primaryNetworkName = primaryNetworkName; }

      // Builds a multi-line text form by appending each property in turn after the dynamic fields
      // inherited from DynamicDataImpl. With every value null it yields
      // "(dr.NetworkRecommendation) {", then lines "dynamicType = null," through
      // "primaryNetworkName = null", then "}", each property indented by three spaces.
      public String toString() {
         // 200 is only the starting capacity; StringBuilder grows on its own if longer nested text
         // is appended.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(200);
         objString.append("(dr.NetworkRecommendation) {\n");
         objString.append("   ").append("dynamicType = ");
         // If getDynamicType returns null, StringBuilder.append of a null reference writes the
         // four characters null instead of throwing.
         objString.append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic property array prints as null; a non-null one, even if empty, prints as
         // a bracketed block, so an empty array gives "(evdatix.DynamicProperty) [" followed by a
         // line holding "]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The array getter is called again on every iteration and test, so the loop assumes
            // the array does not change while the text is being built.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // The "" + element concatenation turns a null element into the text null before it
               // reaches StringUtil.indent, so a null entry inside the array does not throw here.
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // A comma follows every element but the last: with two elements the first line ends
               // in "," and the second does not, so the list never has a trailing comma.
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("primaryNetwork = ");
         // A null reference prints as null without being passed to StringUtil.indent; a non-null
         // one is converted with its own toString and then indented.
         if (getPrimaryNetwork() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getPrimaryNetwork(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("secondaryNetwork = ");
         // Handled like primaryNetwork, which matters more here because secondaryNetwork is
         // optional and is often expected to be null.
         if (getSecondaryNetwork() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getSecondaryNetwork(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("primaryNetworkName = ");
         // The name is appended as it is, without indentation; a null name prints as null.
         objString.append(getPrimaryNetworkName());
         // The last property ends with a bare newline instead of ",\n", which keeps the closing
         // brace free of a dangling comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Groups, for one protected-site VM, its current folder and resource pool alongside recommended
    * secondary-site counterparts, the network recommendations and a conflict flag, in the property
    * order listed here.
    */
   @data
   @propertyOrder(value={"vm", "primaryFolder", "folder", "primaryResourcePool", "resourcePool", "networkRecommendations", "conflict", "primaryFolderName", "primaryResourcePoolName"})
   @wsdlName("DrInventoryMapperMappingRecommendation")
   @versionClass(version0.class)
   public class MappingRecommendation extends DynamicDataImpl {
      // Fixed serialization identifier; like the one in NetworkRecommendation, changing it breaks
      // reading back instances stored under the current value.
      private static final long serialVersionUID = 1L;

     /** VM on protected site */
      public ManagedObjectReference vm;
      /** Folder on protected site */
      public ManagedObjectReference primaryFolder;
      /** Corresponding recommended folder on secondary site */
      public ManagedObjectReference folder;
      /** Resource pool on protected site */
      public ManagedObjectReference primaryResourcePool;
      /** Corresponding recommended resource pool on secondary site */
      public ManagedObjectReference resourcePool;
      /** Network recommendation information */
      public NetworkRecommendation[] networkRecommendations;
      /** True if atleast one recommendation for a field such as folder, pool,
       * or any network has a conflict.
       */
      public boolean conflict;
      /** Name of the folder on protected site */
      public String primaryFolderName;
      /** Name of the resource pool on protected site */
      public String primaryResourcePoolName;

      // Leaves every reference null and conflict false, the default for a primitive boolean, so a
      // fresh instance reports no conflict until setConflict or the full constructor says
      // otherwise.
      public MappingRecommendation() { }

      // Takes all nine properties in the same order as the propertyOrder annotation; none is
      // validated, so nulls and a null networkRecommendations array are accepted.
      public MappingRecommendation(
            ManagedObjectReference vm,
            ManagedObjectReference primaryFolder,
            ManagedObjectReference folder,
            ManagedObjectReference primaryResourcePool,
            ManagedObjectReference resourcePool,
            NetworkRecommendation[] networkRecommendations,
            boolean conflict,
            String primaryFolderName,
            String primaryResourcePoolName) {
         // The networkRecommendations array is stored by reference, so later changes the caller
         // makes to that array's elements show up in this object and in its toString output.
         this.vm = vm;
         this.primaryFolder = primaryFolder;
         this.folder = folder;
         this.primaryResourcePool = primaryResourcePool;
         this.resourcePool = resourcePool;
         this.networkRecommendations = networkRecommendations;
         this.conflict = conflict;
         this.primaryFolderName = primaryFolderName;
         this.primaryResourcePoolName = primaryResourcePoolName;
      }

      // vm is the only reference here without an optional marker, so a recommendation is expected
      // to identify its VM, though neither the setter nor the constructor enforces that.
      @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public ManagedObjectReference getVm() { return vm; }
      // Replaces the VM reference without checking that the other fields still describe that VM.
      @managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version0.class)
      public void setVm(ManagedObjectReference vm) {  this.vm = vm; }

      // The protected-site folder is optional, so the getter may return null, which toString then
      // prints as null.
      @managedObjectType(value="com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference getPrimaryFolder() { return primaryFolder; }
      // Sets the protected-site folder only; the recommended folder in folder and the name in
      // primaryFolderName are not updated with it.
      @managedObjectType(value="com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version0.class)
      public void setPrimaryFolder(ManagedObjectReference primaryFolder) {  this.primaryFolder = primaryFolder; }

      // folder holds the recommended secondary-site folder, distinct from primaryFolder, and is
      // optional, so it may be absent when no recommendation was made.
      @managedObjectType(value="com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference getFolder() { return folder; }
      // Any Folder reference is accepted; nothing here ties it to primaryFolder.
      @managedObjectType(value="com.vmware.vim.binding.vim.Folder")
      @optional
      @versionClass(version0.class)
      public void setFolder(ManagedObjectReference folder) {  this.folder = folder; }

      // Protected-site resource pool, optional and typed as ResourcePool, so null is a valid
      // value.
      @managedObjectType(value="com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference getPrimaryResourcePool() { return primaryResourcePool; }
      // Sets the protected-site pool alone; primaryResourcePoolName is a separate field and is not
      // derived from it.
      @managedObjectType(value="com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version0.class)
      public void setPrimaryResourcePool(ManagedObjectReference primaryResourcePool) {  this.primaryResourcePool = primaryResourcePool; }

      // Recommended secondary-site resource pool, optional in the same way as the recommended
      // folder.
      @managedObjectType(value="com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version0.class)
      public ManagedObjectReference getResourcePool() { return resourcePool; }
      // No check that this pool relates to primaryResourcePool; the pairing is whatever the caller
      // stores.
      @managedObjectType(value="com.vmware.vim.binding.vim.ResourcePool")
      @optional
      @versionClass(version0.class)
      public void setResourcePool(ManagedObjectReference resourcePool) {  this.resourcePool = resourcePool; }

      // Marked as an optional list, so null and an empty array are both possible results, and
      // toString prints them differently.
      @optional
      @list
      @versionClass(version0.class)
      public NetworkRecommendation[] getNetworkRecommendations() { return networkRecommendations; }
      // Stores the caller's array itself, so later edits to that array are visible through this
      // object.
      @optional
      @list
      @versionClass(version0.class)
      public void setNetworkRecommendations(NetworkRecommendation[] networkRecommendations) {  this.networkRecommendations = networkRecommendations; }

      // A primitive boolean cannot be absent, which is why this property has no optional marker,
      // and the getter follows the isX naming used for booleans.
      @versionClass(version0.class)
      public boolean isConflict() { return conflict; }
      // Setting this flag does not change any other field; nothing here checks it against the
      // folder, pool or network recommendations.
      @versionClass(version0.class)
      public void setConflict(boolean conflict) {  this.conflict = conflict; }
      // Optional plain-text name of the protected-site folder, kept separately from the
      // primaryFolder reference.
      @optional
      @versionClass(version0.class)
      public String getPrimaryFolderName() { return primaryFolderName; }
      // Any String, including null, is stored as is.
      @optional
      @versionClass(version0.class)
      public void setPrimaryFolderName(String primaryFolderName) {  this.primaryFolderName = primaryFolderName; }
      // Optional plain-text name of the protected-site resource pool, independent of the
      // primaryResourcePool reference.
      @optional
      @versionClass(version0.class)
      public String getPrimaryResourcePoolName() { return primaryResourcePoolName; }
      // Any String, including null, is stored without a check.
      @optional
      @versionClass(version0.class)
      public void setPrimaryResourcePoolName(String primaryResourcePoolName) {  this.primaryResourcePoolName = primaryResourcePoolName; }

      // Builds the same kind of multi-line text as NetworkRecommendation.toString, for nine
      // properties, and nests each network recommendation's own multi-line text inside a bracketed
      // block.
      public String toString() {
         // 440 is only a starting capacity sized for more fields; nested network recommendations
         // can push the text past it, and the builder then grows.
         java.lang.StringBuilder objString = new java.lang.StringBuilder(440);
         objString.append("(dr.MappingRecommendation) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            // Each dynamic property element is turned to text with "" + element, so a null element
            // prints as null rather than throwing.
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // Same comma rule as above: with three elements, commas follow the first two lines
               // only.
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vm = ");
         // Every managed object reference in this method gets the same treatment: null prints as
         // null, and anything else goes through its own toString and StringUtil.indent.
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getVm(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("primaryFolder = ");
         if (getPrimaryFolder() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getPrimaryFolder(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("folder = ");
         if (getFolder() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getFolder(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("primaryResourcePool = ");
         if (getPrimaryResourcePool() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getPrimaryResourcePool(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("resourcePool = ");
         if (getResourcePool() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getResourcePool(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("networkRecommendations = ");
         // A null networkRecommendations array prints as null; an empty one prints the header
         // "(dr.NetworkRecommendation) [" followed by a line holding only "]".
         if (getNetworkRecommendations() == null) {
            objString.append("null");
         } else {
            objString.append("(dr.NetworkRecommendation) [\n");
            for (int i = 0; i < getNetworkRecommendations().length; i++) {
               // Each element's text comes from NetworkRecommendation.toString, itself several
               // lines long, which is why it is passed through StringUtil.indent before being
               // placed inside the bracket block.
               objString.append("      ").append(StringUtil.indent(""+getNetworkRecommendations()[i], true));
               if (i < getNetworkRecommendations().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The primitive flag is appended as true or false and can never print as null.
         objString.append("   ").append("conflict = ");
         objString.append(isConflict()).append(",\n");
         objString.append("   ").append("primaryFolderName = ");
         // Both names are appended without indentation or a null check; a missing name prints as
         // null.
         objString.append(getPrimaryFolderName()).append(",\n");
         objString.append("   ").append("primaryResourcePoolName = ");
         objString.append(getPrimaryResourcePoolName());
         // The final property ends with a bare newline so that the closing brace follows no
         // trailing comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
