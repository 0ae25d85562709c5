package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.OutOfBounds;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.vApp.VAppConfigSpec;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.silent;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The managed object for the root resource pool of a host or cluster. 
 */
@managed
@versionClass(version2.class)
@wsdlName("ResourcePool")
public interface ResourcePool
   extends
      ManagedEntity
{

 

   /*
    * Methods
    */

   /**
    * @return summary Gets the data object that represents this resource pool in a summary form. 
    */
   @readonly
   @name("summary")
   @versionClass(version2.class)
   void getSummary(Future<ResourcePool.Summary> returnValue);
   @name("summary")
   ResourcePool.Summary getSummary();

   /**
    * @return runtime Gets the runtime configuration of this resource pool. 
    */
   @readonly
   @name("runtime")
   @versionClass(version2.class)
   void getRuntime(Future<ResourcePool.RuntimeInfo> returnValue);
   @name("runtime")
   ResourcePool.RuntimeInfo getRuntime();

   /**
    * @return owner Returns the properties of the resource owner.
    */
   @readonly
   @name("owner")
   @privilege("System.View")
   @versionClass(version2.class)

   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   void getOwner(@managedObjectType("com.vmware.vim.binding.vim.ComputeResource") Future<ManagedObjectReference> returnValue);
   @name("owner")
   ManagedObjectReference getOwner();

   /**
    * @return resourcePool Contains the collection of child resource pool objects.
    */
   @readonly
   @name("resourcePool")
   @privilege("System.View")
   @versionClass(version2.class)
   @optional

   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @map
   void getResourcePool(@optional @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") Future<ManagedObjectReference[]> returnValue);
   @name("resourcePool")
   ManagedObjectReference[] getResourcePool();

   /**
    * @return vm Contains the collection of child virtual machines.
    */
   @readonly
   @name("vm")
   @privilege("System.View")
   @versionClass(version2.class)
   @optional

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   void getVm(@optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") Future<ManagedObjectReference[]> returnValue);
   /**
    * Each entry refers to a child VirtualMachine. As with resourcePool, the property is optional,
    * so null and empty both mean no entries.
    */
   @name("vm")
   ManagedObjectReference[] getVm();

   /**
    * @return config The configuration of this resource pool. Enables you to apply the same capacity properties as
    * those of a resource pool.
    */
   @readonly
   @name("config")
   @versionClass(version2.class)
   void getConfig(Future<ResourceConfigSpec> returnValue);
   /**
    * This form returns the pool's own ResourceConfigSpec. Settings of the children come from
    * childConfiguration instead.
    */
   @name("config")
   ResourceConfigSpec getConfig();

   /**
    * @return the resource configuration of the children.
    */
   @readonly
   @name("childConfiguration")
   @versionClass(version2.class)
   @optional
   @list
   void getChildConfiguration(@optional Future<ResourceConfigSpec[]> returnValue);
   @name("childConfiguration")
   ResourceConfigSpec[] getChildConfiguration();

   /**
    * @param name The name of the resource pool.
    *             <p>
    *             If unset, the name of the resource pool is unchanged.
    * @param config The configuration properties that should be applied to this resource pool. The capacity and
    * priority of all existing virtual machines associated with the resource pool will be adjusted to the new
    * shares values.
    *               <p>
    *               If unset, the VirtualCenter Server will not update the resource pool configuration.
    * @throws ConcurrentAccess              If the configuration cannot be changed due to a change in a child
    * or parent object. ESX Server only.
    * @throws InsufficientResourcesFault if the operation fails because there are not sufficient resources.
    * @throws DuplicateName                 if there is already a resource pool at this level from the parent by
    * the specified name.
    * @throws InvalidName                   if the name of the new resource pool contains invalid characters,
    * which are the following characters: \ / : * ? " &lt; > |.
    */
   @versionClass(version2.class)
   @wsdlName("UpdateConfig")
   @privilege("dynamic")
   @faults({"InvalidName", "DuplicateName", "InsufficientResourcesFault", "ConcurrentAccess"})
   void updateConfig(
      @name("name") @versionClass(version2.class) @optional
      String name,
      @name("config") @versionClass(version2.class) @optional
      ResourceConfigSpec config,
      Future<Void> returnValue		
   );
   /**
    * Both arguments are optional on the Future form. A null name keeps the current name, and a
    * null config leaves the configuration untouched, so passing both null requests no change.
    */
   @wsdlName("UpdateConfig")
   void updateConfig(
      String name,
      ResourceConfigSpec config)

   throws InvalidName, DuplicateName, InsufficientResourcesFault, ConcurrentAccess;

   /**
    * @param list List of objects to move into this resource pool.
    * @throws InsufficientResourcesFault if the operation fails because there are not sufficient resources.
    * @throws DuplicateName              if there is already a resource pool at this level from the parent by
    * the specified name.
    */
   @versionClass(version2.class)
   @wsdlName("MoveIntoResourcePool")
   @privilege("dynamic")
   @faults({"DuplicateName", "InsufficientResourcesFault"})
   void moveInto(
      @name("list") @versionClass(version2.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      ManagedObjectReference[] list,
      Future<Void> returnValue		
   );
   /**
    * Every element must be a ManagedEntity reference. The privilege is resolved dynamically, and a
    * name clash at the target level raises DuplicateName.
    */
   @wsdlName("MoveIntoResourcePool")
   void moveInto(
      ManagedObjectReference[] list)

   throws DuplicateName, InsufficientResourcesFault;

   /**
    * @param spec A list of resource configuration specifications. Specify one ResourceConfigSpec object for
    * each child.
    *             <p>
    *             Specify the new configuration values.
    *             <p>
    *             Note: Do not specify the resource configuration of a nested resource pool using this method.
    *             To change the resource configuration of a nested resource pool, specify the ResourcePool.
    * @throws InvalidState if the current power state does not permit the operation.
    * @throws InsufficientResourcesFault if the operation fails because there are not sufficient resources.
    */
   @versionClass(version2.class)
   @wsdlName("UpdateChildResourceConfiguration")
   @privilege("dynamic")
   @faults({"InvalidState", "InsufficientResourcesFault"})
   void updateChildResourceConfiguration(
      @name("spec") @versionClass(version2.class) @list
      ResourceConfigSpec[] spec,
      Future<Void> returnValue		
   );
   /**
    * Supply one spec per child. This call does not reconfigure a nested pool; that goes through
    * the nested ResourcePool itself. InvalidState is declared here in addition to the resource
    * fault.
    */
   @wsdlName("UpdateChildResourceConfiguration")
   void updateChildResourceConfiguration(
      ResourceConfigSpec[] spec)

   throws InvalidState, InsufficientResourcesFault;

   /**
    * @param name The name of the new resource pool.
    * @param spec A ResourceConfigSpec that describes the runtime resource (CPU and memory) allocation for the
    * resource pool.
    * @return The new child resource pool object.
    * @throws InvalidName If the name of the new resource pool contains invalid characters, which are the following
    * characters: \ / : * ? " &lt; > |.
    * @throws InsufficientResourcesFault if the operation fails because there are not sufficient resources.
    * @throws DuplicateName                 if there is already a resource pool at this level from the parent by
    * the specified name.
    */
   @versionClass(version2.class)
   @wsdlName("CreateResourcePool")
   @privilege("Resource.CreatePool")
   @faults({"InvalidName", "DuplicateName", "InsufficientResourcesFault"})
   void createResourcePool(
      @name("name") @versionClass(version2.class)
      String name,
      @name("spec") @versionClass(version2.class)
      ResourceConfigSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      Future<ManagedObjectReference> returnValue		
   );
   /**
    * The returned reference is typed as a ResourcePool. The name must avoid the characters listed
    * above, or InvalidName is thrown.
    */
   @wsdlName("CreateResourcePool")
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   ManagedObjectReference createResourcePool(
      String name,
      ResourceConfigSpec spec)

   throws InvalidName, DuplicateName, InsufficientResourcesFault;

   /**
    * Destroys all resource pools that are direct children of this resource pool.
    */
   @versionClass(version2.class)
   @wsdlName("DestroyChildren")
   @privilege("dynamic")
   void destroyChildren(Future<Void> returnValue		
   );
   /**
    * This removes only direct child pools of this pool. It declares no faults and returns nothing.
    */
   @wsdlName("DestroyChildren")
   void destroyChildren();

   /**
    * @param name The name of the vApp.
    * @param resSpec The resource configuration of the vApp.
    * @param configSpec The virtual machine configuration spec of the vApp.
    * @param vmFolder The folder where virtual machines inside the vApp are stored. If vmfolder is null, the
    * system-chosen datacenter virtual machine folder is used.
    * @return returns the new vApp.
    * @throws InvalidState if the current power state does not permit the operation.
    * @throws InvalidName If the name of the new resource pool contains invalid characters, which are the
    * following characters: \ / : * ? " &lt; > |.
    * @throws InsufficientResourcesFault if the operation fails because there are not sufficient resources.
    * @throws DuplicateName                 if there is already a resource pool at this level from the parent by
    * the specified name.
    * @throws VmConfigFault                 if the virtual machine's configuration is invalid.
    */
   @versionClass(version5.class)
   @wsdlName("CreateVApp")
   @privilege("VApp.Create")
   @faults({"InvalidName", "DuplicateName", "InsufficientResourcesFault", "InvalidState", "VmConfigFault"})
   void createVApp(
      @name("name") @versionClass(version5.class)
      String name,
      @name("resSpec") @versionClass(version5.class)
      ResourceConfigSpec resSpec,
      @name("configSpec") @versionClass(version5.class)
      VAppConfigSpec configSpec,
      @name("vmFolder") @versionClass(version5.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      ManagedObjectReference vmFolder,
      @managedObjectType("com.vmware.vim.binding.vim.VirtualApp")
      Future<ManagedObjectReference> returnValue		
   );
   /**
    * vmFolder is optional. When it is null, the datacenter's default virtual machine folder is
    * used, and the returned reference is typed as a VirtualApp.
    */
   @wsdlName("CreateVApp")
   @managedObjectType("com.vmware.vim.binding.vim.VirtualApp")
   ManagedObjectReference createVApp(
      String name,
      ResourceConfigSpec resSpec,
      VAppConfigSpec configSpec,
      ManagedObjectReference vmFolder)

   throws InvalidName, DuplicateName, InsufficientResourcesFault, InvalidState, 
      VmConfigFault;

   /**
    * @param config The virtual machine configuration.
    * @param host The target host on which the virtual machine is created. This parameter may be null for a
    * stand-alone host. For DRS-enabled clusters, and for hosts that are part of a cluster but do not have DRS
    * enabled, specify a host. If not specified, the system will place the virtual machine on a host in the cluster.
    * @return A Task object associated with the virtual machine create task.
    * @throws InvalidName            If a specified parameter or property has an invalid name.
    * @throws VmConfigFault                 if the virtual machine's configuration is invalid.
    * @throws FileFault                     if a file operation fails.
    * @throws OutOfBounds                   if a specified parameter is outside an acceptable range.
    * @throws InvalidDatastore   if the operation would violate a maximum usage policy for a datastore.
    * @throws InsufficientResourcesFault if the operation fails because there are not sufficient resources.
    */
   @versionClass(version5.class)
   @wsdlName("CreateChildVM_Task")
   @privilege("VirtualMachine.Inventory.Create")
   @task
   @faults({"VmConfigFault", "FileFault", "OutOfBounds", "InvalidName", "InvalidDatastore", 
      "InsufficientResourcesFault"})
   void createVm(
      @name("config") @versionClass(version5.class)
      ConfigSpec config,
      @name("host") @versionClass(version5.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue		
   );
   @wsdlName("CreateChildVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createVm(
      ConfigSpec config,
      ManagedObjectReference host)

   throws VmConfigFault, FileFault, OutOfBounds, InvalidName, InvalidDatastore, 
      InsufficientResourcesFault;

   /**
    * @param path A datastore path to the configuration (vmx) file.
    * @param name The friendly display name to give the VirtualMachine
    * @param host The target host on which the virtual machine will run. This parameter may be null for a
    * stand-alone host. For DRS-enabled clusters, and for hosts that are part of a cluster but do not have DRS
    * enabled, specify a host. If not specified, the system will place the virtual machine on a host in the cluster.
    * @return A managed object reference to the Task that monitors the method.
    * @throws InvalidName if a specified parameter or property has an invalid name.
    * @throws AlreadyExists                 if a file or directory with the same name already exists.
    * @throws InvalidDatastore if the operation would violate a maximum usage policy for a datastore.
    * @throws NotFound                      if the resource or file is not found
    * @throws VmConfigFault                 if the virtual machine's configuration is invalid.
    * @throws InsufficientResourcesFault if the operation fails because there are not sufficient resources.
    * @throws FileFault                     if a file operation fails.
    * @throws OutOfBounds                   if a specified parameter is outside an acceptable range.
    */
   @versionClass(version5.class)
   @wsdlName("RegisterChildVM_Task")
   @privilege("VirtualMachine.Inventory.Register")
   @task
   @faults({"OutOfBounds", "AlreadyExists", "InvalidDatastore", "NotFound", "InvalidName", 
      "VmConfigFault", "InsufficientResourcesFault", "FileFault"})
   void registerVm(
      @name("path") @versionClass(version5.class)
      String path,
      @name("name") @versionClass(version5.class) @optional
      String name,
      @name("host") @versionClass(version5.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue		
   );
   /**
    * This also returns a Task reference rather than the machine. name and host are optional, while
    * path is required and must be a datastore path to the configuration file.
    */
   @wsdlName("RegisterChildVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference registerVm(
      String path,
      String name,
      ManagedObjectReference host)

   throws OutOfBounds, AlreadyExists, InvalidDatastore, NotFound, InvalidName, 
      VmConfigFault, InsufficientResourcesFault, FileFault;

   /**
    * @param spec The configuration information for the vApp.
    * @param folder The target inventory folder for the virtual machines.
    * @param host The target host on which the virtual machine is created. This parameter may be null for a
    * stand-alone host. For DRS-enabled clusters, and for hosts that are part of a cluster but do not have DRS
    * enabled, specify a host. If not specified, the system will place the virtual machine on a host in the cluster.
    * @return The managed object reference to the HttpNfcLease for the import.
    * @throws InvalidName            If a specified parameter or property has an invalid name.
    * @throws VmConfigFault                 if the virtual machine's configuration is invalid.
    * @throws OutOfBounds                   if a specified parameter is outside an acceptable range.
    * @throws InvalidDatastore   if the operation would violate a maximum usage policy for a datastore.
    * @throws DuplicateName                 if there is already a resource pool at this level from the parent by
    * the specified name.
    * @throws InsufficientResourcesFault if the operation fails because there are not sufficient resources.
    * @throws FileFault                     if a file operation fails.
    */
   @versionClass(version5.class)
   @wsdlName("ImportVApp")
   @privilege("VApp.Import")
   @faults({"VmConfigFault", "FileFault", "OutOfBounds", "DuplicateName", "InvalidName", 
      "InvalidDatastore", "InsufficientResourcesFault"})
   void importVApp(
      @name("spec") @versionClass(version5.class)
      ImportSpec spec,
      @name("folder") @versionClass(version5.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @privilege("VApp.Import")
      ManagedObjectReference folder,
      @name("host") @versionClass(version5.class) @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
      Future<ManagedObjectReference> returnValue		
   );
   /**
    * The result references an HttpNfcLease, not a vApp or task. folder and host are optional, and
    * the folder parameter itself requires VApp.Import.
    */
   @wsdlName("ImportVApp")
   @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
   ManagedObjectReference importVApp(
      ImportSpec spec,
      ManagedObjectReference folder,
      ManagedObjectReference host)

   throws VmConfigFault, FileFault, OutOfBounds, DuplicateName, InvalidName, 
      InvalidDatastore, InsufficientResourcesFault;

   /**
    * @return returns a ResourceConfigOption object for the resource pool.
    */
   @versionClass(version6.class)
   @wsdlName("QueryResourceConfigOption")
   @privilege("Resource.EditPool")
   void queryResourceConfigOption(Future<ResourceConfigOption> returnValue);
   /**
    * This method exists only from version6 on, and it requires Resource.EditPool even though it
    * only reads.
    */
   @wsdlName("QueryResourceConfigOption")
   ResourceConfigOption queryResourceConfigOption();

   /**
    * Refreshes the runtime information of this resource pool.
    */
   @versionClass(version6.class)
   @wsdlName("RefreshRuntime")
   @privilege("System.View")
   void refreshRuntime(Future<Void> returnValue);
   /**
    * This requires System.View and, like the other version6 call here, is absent from older
    * version classes.
    */
   @wsdlName("RefreshRuntime")
   void refreshRuntime();

   /**
    * The ResourceUsage represents the current utilization of a resource pool.
    */
   @versionClass(version2.class)
   @wsdlName("ResourcePoolResourceUsage")
   @data
   @propertyOrder({"reservationUsed", "reservationUsedForVm", "unreservedForPool", "unreservedForVm", "overallUsage", "maxUsage"})
   public class ResourceUsage
      extends
         DynamicDataImpl
   {
      // ResourcePool is an interface, so this member class is implicitly public and static.
      // Changing serialVersionUID makes previously serialized ResourceUsage instances fail to
      // deserialize.
      private static final long serialVersionUID = 1L;

      //fields
      /**The reservation that has been used by the objects inside the resource pool. */
      public long reservationUsed;
      /**The reservation that has been used by the virtual machines directly inside the resource pool. */
      public long reservationUsedForVm;
      /**The amount of resources that are not reserved by this resource pool or objects inside the resource
       * pool.
       *                            */
      public long unreservedForPool;
      /**The amount of resources that are not reserved and are available for new virtual machines. */
      public long unreservedForVm;
      /**The amount of resources that are currently used by virtual machines inside the resource pool. */
      public long overallUsage;
      /**The maximum usage of the resource pool. */
      public long maxUsage;
   


   /**
    * Constructors
    */

      public ResourceUsage() {
      }

      // Parameter order matches @propertyOrder. Swapping two adjacent long arguments at a call
      // site still compiles, so check call sites by name.
      public ResourceUsage(
         long reservationUsed,
         long reservationUsedForVm,
         long unreservedForPool,
         long unreservedForVm,
         long overallUsage,
         long maxUsage
      ) {
         // Fields are public and every setter below is a plain assignment, so writing a field
         // directly has exactly the same effect as calling its setter.
         this.reservationUsed = reservationUsed;
         this.reservationUsedForVm = reservationUsedForVm;
         this.unreservedForPool = unreservedForPool;
         this.unreservedForVm = unreservedForVm;
         this.overallUsage = overallUsage;
         this.maxUsage = maxUsage;
      }

      /*
       * Getter and setter definitions for properties
       */


      /**
       * @return reservationUsed The reservation that has been used by the objects inside the resource pool.
       */

      @versionClass(version2.class)
      public long getReservationUsed() {
          return this.reservationUsed;
      }

      /**
       * @param reservationUsed The reservation that has been used by the objects inside the resource pool.
       */

      @versionClass(version2.class)
      public void setReservationUsed(long reservationUsed) {
          this.reservationUsed=reservationUsed;
      }


      /**
       * @return reservationUsedForVm The reservation that has been used by the virtual machines directly inside
       * the resource pool.
       */

      @versionClass(version2.class)
      public long getReservationUsedForVm() {
          return this.reservationUsedForVm;
      }

      /**
       * @param reservationUsedForVm The reservation that has been used by the virtual machines directly inside
       * the resource pool.
       */

      @versionClass(version2.class)
      public void setReservationUsedForVm(long reservationUsedForVm) {
          this.reservationUsedForVm=reservationUsedForVm;
      }


      /**
       * @return unreservedForPool The amount of resources that are not reserved by this resource pool or objects
       * inside the resource pool.
       */

      @versionClass(version2.class)
      public long getUnreservedForPool() {
          return this.unreservedForPool;
      }

      /**
       * @param unreservedForPool The amount of resources that are not reserved by this resource pool or objects
       * inside the resource pool.
       */

      @versionClass(version2.class)
      public void setUnreservedForPool(long unreservedForPool) {
          this.unreservedForPool=unreservedForPool;
      }


      /**
       * @return unreservedForVm The amount of resources that are not reserved and are available for new virtual
       * machines.
       */

      @versionClass(version2.class)
      public long getUnreservedForVm() {
          return this.unreservedForVm;
      }

      /**
       * @param unreservedForVm The amount of resources that are not reserved and are available for new virtual
       * machines.
       */

      @versionClass(version2.class)
      public void setUnreservedForVm(long unreservedForVm) {
          this.unreservedForVm=unreservedForVm;
      }


      /**
       * @return overallUsage The amount of resources that are currently used by virtual machines inside the
       * resource pool.
       */

      @versionClass(version2.class)
      @silent
      public long getOverallUsage() {
          return this.overallUsage;
      }

      /**
       * @param overallUsage The amount of resources that are currently used by virtual machines inside the resource
       * pool.
       */

      @versionClass(version2.class)
      @silent
      public void setOverallUsage(long overallUsage) {
          this.overallUsage=overallUsage;
      }


      /**
       * @return maxUsage The maximum usage of the resource pool.
       */

      @versionClass(version2.class)

      public long getMaxUsage() {
          return this.maxUsage;
      }

      /**
       * @param maxUsage The maximum usage of the resource pool.
       */

      @versionClass(version2.class)

      public void setMaxUsage(long maxUsage) {
          this.maxUsage=maxUsage;
      }


   @Override
   public String toString() {
      // Initial capacity only. The builder grows past 240 characters on its own, so this number
      // affects allocation and never the output.
      StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.vim.ResourcePool.ResourceUsage");
      objString.append(":\n");

      objString.append("reservationUsed");
      objString.append(" = ");
      // These are primitive longs, so they always print a number. An unset value shows as 0 and
      // can never show as null, which means zero usage and no data look the same here.
      objString.append(reservationUsed);
      objString.append(",\n");

     objString.append("reservationUsedForVm");
      objString.append(" = ");
      objString.append(reservationUsedForVm);
      objString.append(",\n");

     objString.append("unreservedForPool");
      objString.append(" = ");
      objString.append(unreservedForPool);
      objString.append(",\n");

     objString.append("unreservedForVm");
      objString.append(" = ");
      objString.append(unreservedForVm);
      objString.append(",\n");

     objString.append("overallUsage");
      objString.append(" = ");
      objString.append(overallUsage);
      objString.append(",\n");

     objString.append("maxUsage");
      objString.append(" = ");
      objString.append(maxUsage);
      // The last field ends with a bare newline instead of ",\n", and the superclass text follows.
      // Output therefore ends like "maxUsage = 0\ninherited from " plus that text, so keep this
      // separator if fields are added after maxUsage.
      objString.append("\ninherited from ");
      // super.toString() is evaluated at this point, so whatever the superclass prints is always
      // appended after every field of this class.
      objString.append(super.toString());

      return objString.toString();
   }

   }

   /**
    * The RuntimeInfo data object represents the runtime configuration of a resource pool.
    */
   @versionClass(version2.class)
   @wsdlName("ResourcePoolRuntimeInfo")
   @data
   @propertyOrder({"memory", "cpu", "overallStatus"})
   public class RuntimeInfo
      extends
         DynamicDataImpl
   {
      // Changing this value breaks deserialization of RuntimeInfo instances written with the old
      // value.
      private static final long serialVersionUID = 1L;

      //fields
      /**Resource utilization information about memory. */
      public ResourceUsage memory;
      /**Resource utilization information about CPU. */
      public ResourceUsage cpu;
      /**The overall status of the resource pool's usage information. */
      public ManagedEntity.Status overallStatus;
   


   /**
    * Constructors
    */

      public RuntimeInfo() {
      }

      // memory and cpu are both ResourceUsage, so passing them in swapped order compiles without
      // complaint. The order here is memory first, then cpu.
      public RuntimeInfo(
         ResourceUsage memory,
         ResourceUsage cpu,
         ManagedEntity.Status overallStatus
      ) {
         // References are kept without copying. Later changes to the passed ResourceUsage objects
         // are visible through this RuntimeInfo.
         this.memory = memory;
         this.cpu = cpu;
         this.overallStatus = overallStatus;
      }

      /*
       * Getter and setter definitions for properties
       */


      /**
       * @return memory Resource utilization information about memory.
       */

      @versionClass(version2.class)
      public ResourceUsage getMemory() {
          return this.memory;
      }

      /**
       * @param memory Resource utilization information about memory.
       */

      @versionClass(version2.class)
      public void setMemory(ResourceUsage memory) {
          this.memory=memory;
      }


      /**
       * @return cpu Resource utilization information about CPU.
       */

      @versionClass(version2.class)
      public ResourceUsage getCpu() {
          return this.cpu;
      }

      /**
       * @param cpu Resource utilization information about CPU.
       */

      @versionClass(version2.class)
      public void setCpu(ResourceUsage cpu) {
          this.cpu=cpu;
      }


      /**
       * @return overallStatus The overall status of the resource pool's usage information.
       */

      @versionClass(version2.class)
      public ManagedEntity.Status getOverallStatus() {
          return this.overallStatus;
      }

      /**
       * @param overallStatus The overall status of the resource pool's usage information.
       */

      @versionClass(version2.class)
      public void setOverallStatus(ManagedEntity.Status overallStatus) {
          this.overallStatus=overallStatus;
      }


   @Override
   public String toString() {
      // Presized to 120 characters. Nested objects add only a class name and hash each, so the
      // output stays short.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.ResourcePool.RuntimeInfo");
      objString.append(":\n");

      objString.append("memory");
      objString.append(" = ");
      // Nested usage objects print only as class name, "@" and hex hash, in the same shape as
      // Object.toString, so this string stays one level deep. Print memory or cpu on their own to
      // see their six values.
      if (this.memory == null) {
         objString.append("null");
      }
      else {
         objString.append(this.memory.getClass().getName());
         objString.append("@");
         // The hash is written in hex, so a hashCode of 255 appears as "ff", giving text such as
         // "com.vmware.vim.binding.vim.ResourcePool$ResourceUsage@ff".
         objString.append(Integer.toHexString(this.memory.hashCode()));
      }
      objString.append(",\n");

     objString.append("cpu");
      objString.append(" = ");
      if (this.cpu == null) {
         objString.append("null");
      }
      else {
         objString.append(this.cpu.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.cpu.hashCode()));
      }
      objString.append(",\n");

     objString.append("overallStatus");
      objString.append(" = ");
      // overallStatus goes through StringBuilder.append(Object), so a null status prints as "null"
      // and a set one prints through its own toString.
      objString.append(this.overallStatus);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }

   }

   /**
    * The Summary data object represents the summary of a resource pool.
    */
   @versionClass(version2.class)
   @wsdlName("ResourcePoolSummary")
   @data
   @propertyOrder({"name", "config", "runtime", "quickStats", "configuredMemoryMB"})
   public class Summary
      extends
         DynamicDataImpl
   {
      // Changing this value breaks deserialization of Summary instances written with the old
      // value.
      private static final long serialVersionUID = 1L;

      //fields
      /**The name of the resource pool. */
      public String name;
      /**The resource pool configuration information. */
      public ResourceConfigSpec config;
      /**The resource pool runtime information. */
      public ResourcePool.RuntimeInfo runtime;
      /**
       * Summarized resource usage statistics of the resource pool and its children.
       */
      public QuickStats quickStats;
      /**
       * Configured memory of the resource pool.
       */
      public Integer configuredMemoryMB;
   


   /**
    * Constructors
    */

      public Summary() {
      }

      // quickStats and configuredMemoryMB are optional and version5, so null is a valid argument
      // for both.
      public Summary(
         String name,
         ResourceConfigSpec config,
         ResourcePool.RuntimeInfo runtime,
         ResourcePool.Summary.QuickStats quickStats,
         Integer configuredMemoryMB
      ) {
         // References are stored as passed. A shared config or runtime object stays shared with
         // the caller.
         this.name = name;
         this.config = config;
         this.runtime = runtime;
         this.quickStats = quickStats;
         this.configuredMemoryMB = configuredMemoryMB;
      }

      /*
       * Getter and setter definitions for properties
       */


      /**
       * @return name The name of the resource pool.
       */

      @versionClass(version2.class)
      public String getName() {
          return this.name;
      }

      /**
       * @param name The name of the resource pool.
       */

      @versionClass(version2.class)
      public void setName(String name) {
          this.name=name;
      }


      /**
       * @return config The resource pool configuration information.
       */

      @versionClass(version2.class)
      public ResourceConfigSpec getConfig() {
          return this.config;
      }

      /**
       * @param config The resource pool configuration information.
       */

      @versionClass(version2.class)
      public void setConfig(ResourceConfigSpec config) {
          this.config=config;
      }


      /**
       * @return runtime The resource pool runtime information.
       */

      @versionClass(version2.class)
      public ResourcePool.RuntimeInfo getRuntime() {
          return this.runtime;
      }

      /**
       * @param runtime The resource pool runtime information.
       */

      @versionClass(version2.class)
      public void setRuntime(ResourcePool.RuntimeInfo runtime) {
          this.runtime=runtime;
      }


      /**
       * Summarized resource usage statistics of the resource pool and its children.
       * @return quickStats quickStats
       */
      @optional   @versionClass(version5.class)
      @silent
      public ResourcePool.Summary.QuickStats getQuickStats() {
          return this.quickStats;
      }

      /**
       * Summarized resource usage statistics of the resource pool and its children.
       * @param quickStats quickStats
       */
      @optional   @versionClass(version5.class)
      @silent
      public void setQuickStats(ResourcePool.Summary.QuickStats quickStats) {
          this.quickStats=quickStats;
      }


      /**
       * Configured memory of the resource pool.
       * @return configuredMemoryMB configuredMemoryMB
       */
      @optional   @versionClass(version5.class)

      public Integer getConfiguredMemoryMB() {
          return this.configuredMemoryMB;
      }

      /**
       * Configured memory of the resource pool.
       * @param configuredMemoryMB configuredMemoryMB
       */
      @optional   @versionClass(version5.class)

      public void setConfiguredMemoryMB(Integer configuredMemoryMB) {
          this.configuredMemoryMB=configuredMemoryMB;
      }


   @Override
   public String toString() {
      // Presized to 200 characters. If the name is longer, the builder simply grows.
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.ResourcePool.Summary");
      objString.append(":\n");

      objString.append("name");
      objString.append(" = ");
      // A null name appends the four letters "null" instead of throwing, so a missing name and a
      // pool literally named "null" print the same.
      objString.append(name);
      objString.append(",\n");

     objString.append("config");
      objString.append(" = ");
      // The same null check as runtime and quickStats below. A nested object prints by type and
      // hash only, never by its own toString, so a change inside config does not show up in this
      // output.
      if (this.config == null) {
         objString.append("null");
      }
      else {
         objString.append(this.config.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.config.hashCode()));
      }
      objString.append(",\n");

     objString.append("runtime");
      objString.append(" = ");
      if (this.runtime == null) {
         objString.append("null");
      }
      else {
         objString.append(this.runtime.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.runtime.hashCode()));
      }
      objString.append(",\n");

     objString.append("quickStats");
      objString.append(" = ");
      // quickStats is optional and version5, so null is common here and prints as "null".
      if (this.quickStats == null) {
         objString.append("null");
      }
      else {
         objString.append(this.quickStats.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.quickStats.hashCode()));
      }
      objString.append(",\n");

     objString.append("configuredMemoryMB");
      objString.append(" = ");
      // configuredMemoryMB is a boxed Integer, so an unset value prints as "null" here, unlike the
      // primitive fields of ResourceUsage.
      objString.append(configuredMemoryMB);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }


      /**
       * Summarized resource usage statistics of the resource pool and its children.
       */
      @versionClass(version5.class)
      @wsdlName("ResourcePoolQuickStats")
      @data
      @propertyOrder({"overallCpuUsage", "overallCpuDemand", "guestMemoryUsage", "hostMemoryUsage", "distributedCpuEntitlement", "distributedMemoryEntitlement", "staticCpuEntitlement", "staticMemoryEntitlement", "privateMemory", "sharedMemory", "swappedMemory", "balloonedMemory", "overheadMemory", "consumedOverheadMemory", "compressedMemory"})
      public static class QuickStats
         extends
            DynamicDataImpl
      {
         // QuickStats is declared static, so it is built without any Summary instance. Its
         // serialVersionUID follows the same compatibility rule as the outer classes.
         private static final long serialVersionUID = 1L;

         //fields
         /**
          * Sum of the overall CPU usage of all the virtual machines in the resource pool.
          */
         public Long overallCpuUsage;
         /**
          * Sum of the overall CPU demands of all the virtual machines in the resource pool.
          */
         public Long overallCpuDemand;
         /**
          * Guest involved memory usage of the resource pool.
          */
         public Long guestMemoryUsage;
         /**
          * Host involved memory usage of the resource pool.
          */
         public Long hostMemoryUsage;
         /**
          * CPU entitlement of the resource pool obtained from its parent.
          */
         public Long distributedCpuEntitlement;
         /**
          * Memory entitlement of the resource pool obtained from its parent.
          */
         public Long distributedMemoryEntitlement;
         /**
          * Static CPU entitlement of the resource pool derived directly from its CPU reservation.
          */
         public Integer staticCpuEntitlement;
         /**
          * Static memory entitlement of the resource pool derived directly from its memory reservation.
          */
         public Integer staticMemoryEntitlement;
         /**
          * Sum of memory that is private to the virtual machines in the resource pool.
          */
         public Long privateMemory;
         /**
          * Sum of memory that is shared between the virtual machines within the resource pool and those outside.
          */
         public Long sharedMemory;
         /**
          * Sum of swapped memory of all the virtual machines in the resource pool.
          */
         public Long swappedMemory;
         /**
          * Sum of memory reclaimed from the virtual machines in the resource pool by ballooning.
          */
         public Long balloonedMemory;
         /**
          * Sum of virtualization overhead memory of all the virtual machines in the resource pool.
          */
         public Long overheadMemory;
         /**
          * Sum of total amount of memory actually used by the virtual machines and overhead memory on the physical
          * memory of the host.
          */
         public Long consumedOverheadMemory;
         /**
          * Sum of compressed memory of all the virtual machines in the resource pool.
          */
         public Long compressedMemory;
      


      /**
       * Constructors
       */

         public QuickStats() {
         }

         // The two Integer entitlement parameters sit in positions seven and eight. Passing Long
         // values there does not compile without conversion.
         public QuickStats(
            Long overallCpuUsage,
            Long overallCpuDemand,
            Long guestMemoryUsage,
            Long hostMemoryUsage,
            Long distributedCpuEntitlement,
            Long distributedMemoryEntitlement,
            Integer staticCpuEntitlement,
            Integer staticMemoryEntitlement,
            Long privateMemory,
            Long sharedMemory,
            Long swappedMemory,
            Long balloonedMemory,
            Long overheadMemory,
            Long consumedOverheadMemory,
            Long compressedMemory
         ) {
            // Each argument is stored as given, with nulls included and no copying. Parameters
            // follow the @propertyOrder list of the class, so a new property needs a matching slot
            // in both the list and this constructor.
            this.overallCpuUsage = overallCpuUsage;
            this.overallCpuDemand = overallCpuDemand;
            this.guestMemoryUsage = guestMemoryUsage;
            this.hostMemoryUsage = hostMemoryUsage;
            this.distributedCpuEntitlement = distributedCpuEntitlement;
            this.distributedMemoryEntitlement = distributedMemoryEntitlement;
            // The two static entitlements are Integer while every other QuickStats value is Long.
            // They cannot hold more than 2,147,483,647, and a Long argument needs an explicit
            // conversion to compile here.
            this.staticCpuEntitlement = staticCpuEntitlement;
            this.staticMemoryEntitlement = staticMemoryEntitlement;
            this.privateMemory = privateMemory;
            this.sharedMemory = sharedMemory;
            this.swappedMemory = swappedMemory;
            this.balloonedMemory = balloonedMemory;
            this.overheadMemory = overheadMemory;
            this.consumedOverheadMemory = consumedOverheadMemory;
            this.compressedMemory = compressedMemory;
         }

         /*
          * Getter and setter definitions for properties
          */


         /**
          * Sum of the overall CPU usage of all the virtual machines in the resource pool.
          * @return overallCpuUsage overallCpuUsage
          */
         @optional   @versionClass(version5.class)

         public Long getOverallCpuUsage() {
             return this.overallCpuUsage;
         }

         /**
          * Sum of the overall CPU usage of all the virtual machines in the resource pool.
          * @param overallCpuUsage overallCpuUsage
          */
         @optional   @versionClass(version5.class)

         public void setOverallCpuUsage(Long overallCpuUsage) {
             this.overallCpuUsage=overallCpuUsage;
         }


         /**
          * Sum of the overall CPU demands of all the virtual machines in the resource pool.
          * @return overallCpuDemand overallCpuDemand
          */
         @optional   @versionClass(version5.class)

         public Long getOverallCpuDemand() {
             return this.overallCpuDemand;
         }

         /**
          * Sum of the overall CPU demands of all the virtual machines in the resource pool.
          * @param overallCpuDemand overallCpuDemand
          */
         @optional   @versionClass(version5.class)

         public void setOverallCpuDemand(Long overallCpuDemand) {
             this.overallCpuDemand=overallCpuDemand;
         }


         /**
          * Guest involved memory usage of the resource pool.
          * @return guestMemoryUsage guestMemoryUsage
          */
         @optional   @versionClass(version5.class)

         public Long getGuestMemoryUsage() {
             return this.guestMemoryUsage;
         }

         /**
          * Guest involved memory usage of the resource pool.
          * @param guestMemoryUsage guestMemoryUsage
          */
         @optional   @versionClass(version5.class)

         public void setGuestMemoryUsage(Long guestMemoryUsage) {
             this.guestMemoryUsage=guestMemoryUsage;
         }


         /**
          * Host involved memory usage of the resource pool.
          * @return hostMemoryUsage hostMemoryUsage
          */
         @optional   @versionClass(version5.class)

         public Long getHostMemoryUsage() {
             return this.hostMemoryUsage;
         }

         /**
          * Host involved memory usage of the resource pool.
          * @param hostMemoryUsage hostMemoryUsage
          */
         @optional   @versionClass(version5.class)

         public void setHostMemoryUsage(Long hostMemoryUsage) {
             this.hostMemoryUsage=hostMemoryUsage;
         }


         /**
          * CPU entitlement of the resource pool obtained from its parent.
          * @return distributedCpuEntitlement distributedCpuEntitlement
          */
         @optional   @versionClass(version5.class)

         public Long getDistributedCpuEntitlement() {
             return this.distributedCpuEntitlement;
         }

         /**
          * CPU entitlement of the resource pool obtained from its parent.
          * @param distributedCpuEntitlement distributedCpuEntitlement
          */
         @optional   @versionClass(version5.class)

         public void setDistributedCpuEntitlement(Long distributedCpuEntitlement) {
             this.distributedCpuEntitlement=distributedCpuEntitlement;
         }


         /**
          * Memory entitlement of the resource pool obtained from its parent.
          * @return distributedMemoryEntitlement distributedMemoryEntitlement
          */
         @optional   @versionClass(version5.class)

         public Long getDistributedMemoryEntitlement() {
             return this.distributedMemoryEntitlement;
         }

         /**
          * Memory entitlement of the resource pool obtained from its parent.
          * @param distributedMemoryEntitlement distributedMemoryEntitlement
          */
         @optional   @versionClass(version5.class)

         public void setDistributedMemoryEntitlement(Long distributedMemoryEntitlement) {
             this.distributedMemoryEntitlement=distributedMemoryEntitlement;
         }


         /**
          * Static CPU entitlement of the resource pool derived directly from its CPU reservation.
          * @return staticCpuEntitlement staticCpuEntitlement
          */
         @optional   @versionClass(version5.class)

         public Integer getStaticCpuEntitlement() {
             return this.staticCpuEntitlement;
         }

         /**
          * Static CPU entitlement of the resource pool derived directly from its CPU reservation.
          * @param staticCpuEntitlement staticCpuEntitlement
          */
         @optional   @versionClass(version5.class)

         public void setStaticCpuEntitlement(Integer staticCpuEntitlement) {
             this.staticCpuEntitlement=staticCpuEntitlement;
         }


         /**
          * Static memory entitlement of the resource pool derived directly from its memory reservation.
          * @return staticMemoryEntitlement staticMemoryEntitlement
          */
         @optional   @versionClass(version5.class)

         public Integer getStaticMemoryEntitlement() {
             return this.staticMemoryEntitlement;
         }

         /**
          * Static memory entitlement of the resource pool derived directly from its memory reservation.
          * @param staticMemoryEntitlement staticMemoryEntitlement
          */
         @optional   @versionClass(version5.class)

         public void setStaticMemoryEntitlement(Integer staticMemoryEntitlement) {
             this.staticMemoryEntitlement=staticMemoryEntitlement;
         }


         /**
          * Sum of memory that is private to the virtual machines in the resource pool.
          * @return privateMemory privateMemory
          */
         @optional   @versionClass(version5.class)

         public Long getPrivateMemory() {
             return this.privateMemory;
         }

         /**
          * Sum of memory that is private to the virtual machines in the resource pool.
          * @param privateMemory privateMemory
          */
         @optional   @versionClass(version5.class)

         public void setPrivateMemory(Long privateMemory) {
             this.privateMemory=privateMemory;
         }


         /**
          * Sum of memory that is shared between the virtual machines within the resource pool and those outside.
          * @return sharedMemory sharedMemory
          */
         @optional   @versionClass(version5.class)

         public Long getSharedMemory() {
             return this.sharedMemory;
         }

         /**
          * Sum of memory that is shared between the virtual machines within the resource pool and those outside.
          * @param sharedMemory sharedMemory
          */
         @optional   @versionClass(version5.class)

         public void setSharedMemory(Long sharedMemory) {
             this.sharedMemory=sharedMemory;
         }


         /**
          * Sum of swapped memory of all the virtual machines in the resource pool.
          * @return swappedMemory swappedMemory
          */
         @optional   @versionClass(version5.class)

         public Long getSwappedMemory() {
             return this.swappedMemory;
         }

         /**
          * Sum of swapped memory of all the virtual machines in the resource pool.
          * @param swappedMemory swappedMemory
          */
         @optional   @versionClass(version5.class)

         public void setSwappedMemory(Long swappedMemory) {
             this.swappedMemory=swappedMemory;
         }


         /**
          * Sum of memory reclaimed from the virtual machines in the resource pool by ballooning.
          * @return balloonedMemory balloonedMemory
          */
         @optional   @versionClass(version5.class)

         public Long getBalloonedMemory() {
             return this.balloonedMemory;
         }

         /**
          * Sum of memory reclaimed from the virtual machines in the resource pool by ballooning.
          * @param balloonedMemory balloonedMemory
          */
         @optional   @versionClass(version5.class)

         public void setBalloonedMemory(Long balloonedMemory) {
             this.balloonedMemory=balloonedMemory;
         }


         /**
          * Sum of virtualization overhead memory of all the virtual machines in the resource pool.
          * @return overheadMemory overheadMemory
          */
         @optional   @versionClass(version5.class)

         public Long getOverheadMemory() {
             return this.overheadMemory;
         }

         /**
          * Sum of virtualization overhead memory of all the virtual machines in the resource pool.
          * @param overheadMemory overheadMemory
          */
         @optional   @versionClass(version5.class)

         public void setOverheadMemory(Long overheadMemory) {
             this.overheadMemory=overheadMemory;
         }


         /**
          * Sum of total amount of memory actually used by the virtual machines and overhead memory on the physical
          * memory of the host.
          * @return consumedOverheadMemory consumedOverheadMemory
          */
         @optional   @versionClass(version5.class)

         public Long getConsumedOverheadMemory() {
             return this.consumedOverheadMemory;
         }

         /**
          * Sum of total amount of memory actually used by the virtual machines and overhead memory on the physical
          * memory of the host.
          * @param consumedOverheadMemory consumedOverheadMemory
          */
         @optional   @versionClass(version5.class)

         public void setConsumedOverheadMemory(Long consumedOverheadMemory) {
             this.consumedOverheadMemory=consumedOverheadMemory;
         }


         /**
          * Sum of compressed memory of all the virtual machines in the resource pool.
          * @return compressedMemory compressedMemory
          */
         @optional   @versionClass(version6.class)

         public Long getCompressedMemory() {
             // Unlike the other QuickStats accessors, this one is annotated version6. Keep its
             // getter and setter on the same version class.
             return this.compressedMemory;
         }

         /**
          * Sum of compressed memory of all the virtual machines in the resource pool.
          * @param compressedMemory compressedMemory
          */
         @optional   @versionClass(version6.class)

         public void setCompressedMemory(Long compressedMemory) {
             this.compressedMemory=compressedMemory;
         }


      @Override
      public String toString() {
         // Presized to 600 characters for fifteen labelled values. Exceeding it costs a
         // reallocation but changes nothing in the result.
         StringBuilder objString = new StringBuilder(600);
         objString.append("com.vmware.vim.binding.vim.ResourcePool.Summary.QuickStats");
         objString.append(":\n");

         objString.append("overallCpuUsage");
         objString.append(" = ");
         // Every QuickStats value is boxed, so each unset one prints as "null" through
         // StringBuilder.append(Object), while a real zero prints as "0".
         objString.append(overallCpuUsage);
         objString.append(",\n");

        objString.append("overallCpuDemand");
         objString.append(" = ");
         objString.append(overallCpuDemand);
         objString.append(",\n");

        objString.append("guestMemoryUsage");
         objString.append(" = ");
         objString.append(guestMemoryUsage);
         objString.append(",\n");

        objString.append("hostMemoryUsage");
         objString.append(" = ");
         objString.append(hostMemoryUsage);
         objString.append(",\n");

        objString.append("distributedCpuEntitlement");
         objString.append(" = ");
         objString.append(distributedCpuEntitlement);
         objString.append(",\n");

        objString.append("distributedMemoryEntitlement");
         objString.append(" = ");
         objString.append(distributedMemoryEntitlement);
         objString.append(",\n");

        objString.append("staticCpuEntitlement");
         objString.append(" = ");
         objString.append(staticCpuEntitlement);
         objString.append(",\n");

        objString.append("staticMemoryEntitlement");
         objString.append(" = ");
         objString.append(staticMemoryEntitlement);
         objString.append(",\n");

        objString.append("privateMemory");
         objString.append(" = ");
         objString.append(privateMemory);
         objString.append(",\n");

        objString.append("sharedMemory");
         objString.append(" = ");
         objString.append(sharedMemory);
         objString.append(",\n");

        objString.append("swappedMemory");
         objString.append(" = ");
         objString.append(swappedMemory);
         objString.append(",\n");

        objString.append("balloonedMemory");
         objString.append(" = ");
         objString.append(balloonedMemory);
         objString.append(",\n");

        objString.append("overheadMemory");
         objString.append(" = ");
         objString.append(overheadMemory);
         objString.append(",\n");

        objString.append("consumedOverheadMemory");
         objString.append(" = ");
         objString.append(consumedOverheadMemory);
         objString.append(",\n");

        objString.append("compressedMemory");
         objString.append(" = ");
         objString.append(compressedMemory);
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }

      }

   }

}
