package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.MigrationFault;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VAppConfigFault;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.vApp.CloneSpec;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.VAppConfigInfo;
import com.vmware.vim.binding.vim.vApp.VAppConfigSpec;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VirtualApp allows users to manage and execute applications composed
 * of multiple components.
 * This managed object is a specialized ResourcePool.
 */
@wsdlName("VirtualApp")
@managed
@fullyQualifiedEvdatixName("vim.VirtualApp")
@versionClass(version5.class)
public interface VirtualApp extends ResourcePool {

  /**
   * Retrieves the parent Folder for this vApp.
   *
   * @return the parent Folder for this vApp.
   */
  @readonly
  @name("parentFolder")
  @privilege("System.View")
  @versionClass(version5.class)
  @optional
  @managedObjectType("com.vmware.vim.binding.vim.Folder")
  ManagedObjectReference getParentFolder();

  /**
   * The list of datastores used by the VirtualApp.
   *
   * @return The list of datastores used by the VirtualApp.
   */
  @readonly
  @name("datastore")
  @privilege("System.View")
  @versionClass(version5.class)
  @optional
  @map
  @managedObjectType("com.vmware.vim.binding.vim.Datastore")
  ManagedObjectReference[] getDatastore();

  /**
   * The list of networks that are used by this VirtualApp.
   *
   * @return The list of networks that are used by this VirtualApp.
   */
  @readonly
  @name("network")
  @privilege("System.View")
  @versionClass(version5.class)
  @optional
  @map
  @managedObjectType("com.vmware.vim.binding.vim.Network")
  ManagedObjectReference[] getNetwork();

  /**
   * The vApp configuration.
   *
   * @return vApp configuration
   */
  @readonly
  @name("vAppConfig")
  @privilege("System.Read")
  @versionClass(version5.class)
  @optional
  VAppConfigInfo getVAppConfig();

  /**
   * A VirtualApp might contain other VirtualApps.
   *
   * This link and {@link #getChildLink()} provide
   * navigation of the containment hierarchy of VirtualApps.
   *
   * @return managed entity in which this object is contained
   */
  @readonly
  @name("parentVApp")
  @versionClass(version6.class)
  @optional
  @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
  ManagedObjectReference getParentVApp();

  /**
   * A VirtualApp might contain other VirtualApps.
   *
   * This link and {@link #getParentVApp()} provide
   * navigation of the containment hierarchy of VirtualApps.
   *
   * @return Linked ManagedEntities of this VirtualApp.
   */
  @readonly
  @name("childLink")
  @versionClass(version6.class)
  @optional
  @map
  LinkInfo[] getChildLink();

  /**
   * Clones an existing VirtualApp.
   *
   * @param name         Name for the new vApp.
   * @param target       Parent for the new vApp.
   * @param spec         Specifications for the resulting vApp.
   * @return the task that tracks the operation.
   * @throws InvalidState if this operation is performed in an invalid state.
   * @throws InvalidDatastore if the datastore is not valid for this operation.
   * @throws TaskInProgress if an incompatible task is already in progress.
   * @throws VmConfigFault if a virtual machine configuration error occurred
   * @throws FileFault if there is a problem in the file system
   * @throws MigrationFault if a migration error occurs
   * @throws InsufficientResourcesFault if there are not enough resources available
   */
  @wsdlName("CloneVApp_Task")
  @privilege("VApp.Clone")
  @task
  @versionClass(version5.class)
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @faults({"InvalidState", "InvalidDatastore", "TaskInProgress", "VmConfigFault", "FileFault", "MigrationFault", "InsufficientResourcesFault"})
  ManagedObjectReference clone(
    @versionClass(version5.class)
    @name("name")
    String name,
    @versionClass(version5.class)
    @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
    @name("target")
    ManagedObjectReference target,
    @versionClass(version5.class)
    @name("spec")
    CloneSpec spec)
    throws InvalidState,
      InvalidDatastore,
      TaskInProgress,
      VmConfigFault,
      FileFault,
      MigrationFault,
      InsufficientResourcesFault;

  /**
   * Obtains an HttpNfcLease that allows a user to export the vApp's contents.
   *
   * @return New lease for the caller to transfer.
   * @throws InvalidPowerState if the vApp is in an invalid power state
   * @throws TaskInProgress if an incompatible task is already in progress.
   * @throws InvalidState if this operation is performed in an invalid state.
   * @throws FileFault if there is a problem in the file system
   */
  @wsdlName("ExportVApp")
  @privilege("VApp.Export")
  @versionClass(version5.class)
  @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
  @faults({"InvalidPowerState", "TaskInProgress", "InvalidState", "FileFault"})
  ManagedObjectReference exportVApp()
    throws InvalidPowerState,
      TaskInProgress,
      InvalidState,
      FileFault;

  /**
   * Powers off a vApp.
   *
   * @param force Set to true to force power off.
   * @return the task that tracks the operation.
   * @throws TaskInProgress if an incompatible task is already in progress.
   * @throws InvalidState if this operation is performed in an invalid state.
   * @throws VAppConfigFault if a vApp configuration error occurred
   */
  @wsdlName("PowerOffVApp_Task")
  @privilege("VApp.PowerOff")
  @task
  @versionClass(version5.class)
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @faults({"TaskInProgress", "InvalidState", "VAppConfigFault"})
  ManagedObjectReference powerOff(
    @versionClass(version5.class)
    @name("force")
    boolean force)
    throws TaskInProgress,
      InvalidState,
      VAppConfigFault;

  /**
   * Powers on a vApp.
   *
   * @return the task that tracks the operation.
   * @throws TaskInProgress if an incompatible task is already in progress.
   * @throws InvalidState if this operation is performed in an invalid state.
   * @throws InsufficientResourcesFault if there are not enough resources available
   * @throws VmConfigFault if a virtual machine configuration error occurred
   * @throws VAppConfigFault if a vApp configuration error occurred
   * @throws FileFault if there is a problem in the file system
   */
  @wsdlName("PowerOnVApp_Task")
  @privilege("VApp.PowerOn")
  @task
  @versionClass(version5.class)
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @faults({"TaskInProgress", "InvalidState", "InsufficientResourcesFault", "VmConfigFault", "VAppConfigFault", "FileFault"})
  ManagedObjectReference powerOn()
    throws TaskInProgress,
      InvalidState,
      InsufficientResourcesFault,
      VmConfigFault,
      VAppConfigFault,
      FileFault;

  /**
   * Suspends the vApp.
   *
   * @return the task that tracks the operation.
   * @throws TaskInProgress if an incompatible task is already in progress.
   * @throws InvalidState if this operation is performed in an invalid state.
   * @throws VAppConfigFault if a vApp configuration error occurred
   */
  @versionClass(version6.class)
  @wsdlName("SuspendVApp_Task")
  @privilege("VApp.Suspend")
  @task
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @faults({"TaskInProgress", "InvalidState", "VAppConfigFault"})
  ManagedObjectReference suspend()
    throws TaskInProgress,
      InvalidState,
      VAppConfigFault;

  /**
   * Updates the VirtualApp's links to ManagedEntities.
   *
   * @param addChangeSet Links to be added or changed.
   * @param removeSet Entities whose links are removed.
   */
  @Deprecated
  @versionClass(version6.class)
  @wsdlName("UpdateLinkedChildren")
  @privilege("dynamic")
  @faults("ConcurrentAccess")
  void updateLinkedChildren(
    @versionClass(version6.class)
    @name("addChangeSet")
    @optional
    @map
    LinkInfo[] addChangeSet,
    @versionClass(version6.class)
    @name("removeSet")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @map
    ManagedObjectReference[] removeSet)
    throws ConcurrentAccess;

  /**
   * Updates the VApp configuration.
   *
   * @param spec VAppConfigSpec to update
   * @throws TaskInProgress if an incompatible task is already in progress.
   * @throws InvalidState if this operation is performed in an invalid state.
   * @throws FileFault if there is a problem in the file system
   * @throws ConcurrentAccess if the configuration was changed concurrently.
   * @throws InvalidName if an invalid name has been specified.
   * @throws InsufficientResourcesFault if there are not enough resources available
   * @throws DuplicateName if the specified name is a duplicate.
   * @throws VmConfigFault if a virtual machine configuration error occurred
   * @throws InvalidDatastore if the datastore is not valid for this operation.
   */
  @versionClass(version5.class)
  @wsdlName("UpdateVAppConfig")
  @privilege("dynamic")
  @faults({"TaskInProgress",
    "VmConfigFault",
    "ConcurrentAccess",
    "FileFault",
    "InvalidName",
    "DuplicateName",
    "InvalidState",
    "InsufficientResourcesFault",
    "InvalidDatastore"})
  void updateVAppConfig(
    @name("spec")
    @versionClass(version5.class)
    VAppConfigSpec spec)
    throws TaskInProgress,
      VmConfigFault,
      ConcurrentAccess,
      FileFault,
      InvalidName,
      DuplicateName,
      InvalidState,
      InsufficientResourcesFault,
      InvalidDatastore;


  /**
   * Unregisters the VirtualApp from the Inventory.
   *
   * @throws ConcurrentAccess if the VirtualApp was changed concurrently.
   * @throws InvalidState if this operation is performed in an invalid state.
   * @return Asynchronous Task
   */
  @wsdlName("unregisterVApp_Task")
  @privilege("VApp.Unregister")
  @task
  @versionClass(version5.class)
  @managedObjectType("com.vmware.vim.binding.vim.Task")
  @faults({"ConcurrentAccess", "InvalidState"})
  ManagedObjectReference unregister()
    throws ConcurrentAccess,
      InvalidState;

  /**
   * Link from a VirtualApp to a linked ManagedEntity.
   *
   * @see #getChildLink()
   */
  @data
  @propertyOrder({"key", "destroyWithParent"})
  @wsdlName("VirtualAppLinkInfo")
  @versionClass(version6.class)
  static class LinkInfo extends DynamicDataImpl {

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Leaves both key and destroyWithParent null. Unlike destroyWithParent, key is not marked
    // optional, so it needs to be set before the object is used.
    public LinkInfo() {}

    // Stores both arguments as given. A null destroyWithParent is kept as null and means unset.
    public LinkInfo(
      ManagedObjectReference key,
      Boolean destroyWithParent)
    {
      this.key = key;
      this.destroyWithParent = destroyWithParent;
    }

    // The public fields and the accessors read and write the same storage. Neither path checks its
    // input.
    public ManagedObjectReference key;
    public Boolean destroyWithParent;


    /**
     * The linked entity.
     *
     * @return the linked ManagedEntity.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version6.class)
    public ManagedObjectReference getKey() {
      return this.key;
    }

    // Accepts null without a check. getKey then returns null and toString prints "null" for the
    // key.
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version6.class)
    public void setKey (
      ManagedObjectReference key)
    {
      this.key = key;
    }

    @optional
    @versionClass(version6.class)
    public Boolean getDestroyWithParent() {
      return destroyWithParent;
    }

    @optional
    @versionClass(version6.class)
    public void setDestroyWithParent (
      Boolean destroyWithParent)
    {
      this.destroyWithParent = destroyWithParent;
    }

    // This is the deprecated form of getDestroyWithParent and reads the same field. Both return
    // null when the value is unset, so unboxing either into a boolean throws NullPointerException.
    // Test for null first.
    @optional
    @versionClass(version6.class)
    @Deprecated
    public Boolean isDestroyWithParent() {
      return this.destroyWithParent;
    }

    // Prints dynamicType, dynamicProperty, key and destroyWithParent in that order, one per line,
    // with commas between fields and a closing brace.
    @Override
    @SuppressWarnings("nls")
    public String toString() {
      // 160 is only the initial capacity. StringBuilder grows past it when the dynamic-property
      // list is long.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.LinkInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append("");
      // A null dynamicProperty array prints as "null". An empty array prints the opening
      // "(evdatix.DynamicProperty) [" line followed directly by the closing bracket, so the two
      // cases stay distinguishable in the output.
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for ( int idx = 0; idx < getDynamicProperty().length; idx++ ) {
          // Concatenating with "" turns a null element into the text "null" instead of throwing,
          // so an array with null entries still prints.
          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
          // The comma goes after every element but the last. Three properties yield two commas and
          // no trailing comma.
          if (idx < getDynamicProperty().length-1)
            objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append("");
      // Only a non-null key goes through StringUtil.indent. A null key is written directly as
      // "null".
      if (getKey() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getKey(), false));
      }
      objString.append(",\n");
      // Uses the deprecated isDestroyWithParent, which reads the same field as
      // getDestroyWithParent. When the flag is unset, append(Object) writes the text "null"
      // instead of throwing.
      objString.append("   ").append("destroyWithParent = ").append(isDestroyWithParent());
      objString.append("\n}");
      return objString.toString();
    }
  }

  /**
   * Adds five vApp fields to ResourcePool.Summary. propertyOrder names only these five, in the
   * same order the constructor takes them after the inherited arguments.
   */
  @data
  @propertyOrder(value={"product", "vAppState", "suspended", "installBootRequired", "instanceUuid"})
  @wsdlName("VirtualAppSummary")
  @versionClass(version5.class)
  public static class Summary extends ResourcePool.Summary {

    // Same serialization rule as LinkInfo: changing this value breaks reading previously
    // serialized summaries.
    private static final long serialVersionUID = 1L;

    // Leaves the five vApp fields null. Inherited fields hold whatever the no-argument
    // ResourcePool.Summary constructor gives them.
    public Summary() {}

    public Summary(
      String name,
      ResourceConfigSpec config,
      ResourcePool.RuntimeInfo runtime,
      ResourcePool.Summary.QuickStats quickStats,
      Integer configuredMemoryMB,
      ProductInfo product,
      VirtualApp.VAppState vAppState,
      Boolean suspended,
      Boolean installBootRequired,
      String instanceUuid)
    {
      // Java requires the superclass constructor to run first. It receives name, config, runtime,
      // quickStats and configuredMemoryMB, and the five vApp fields are assigned after it returns.
      super(name,
        config,
        runtime,
        quickStats,
        configuredMemoryMB);
      // References are stored as given and not copied. Later changes to the passed ProductInfo
      // show through this summary.
      this.product = product;
      this.vAppState = vAppState;
      this.suspended = suspended;
      this.installBootRequired = installBootRequired;
      this.instanceUuid = instanceUuid;
    }

    public ProductInfo product;
    @optional
    @versionClass(version5.class)
    public ProductInfo getProduct() {
      return this.product;
    }
    @optional
    @versionClass(version5.class)
    public void setProduct(
      ProductInfo product)
    {
      this.product = product;
    }

    // This field is optional and may be null. Otherwise it holds one of the four VAppState
    // constants.
    public VirtualApp.VAppState vAppState;
    @optional
    @versionClass(version5.class)
    public VirtualApp.VAppState getVAppState() {
      return this.vAppState;
    }
    @optional
    @versionClass(version5.class)
    public void setVAppState(
      VirtualApp.VAppState vAppState)
    {
      this.vAppState = vAppState;
    }

    // suspended and instanceUuid are tagged version6, while the other vApp fields in this class
    // are tagged version5.
    public Boolean suspended;
    // isSuspended and getSuspended return the same field. Both return null when unset, so unboxing
    // the result into a boolean throws NullPointerException.
    @optional
    @versionClass(version6.class)
    @Deprecated
    public Boolean isSuspended() {
      return this.suspended;
    }
    @optional
    @versionClass(version6.class)
    public Boolean getSuspended() {
      return this.suspended;
    }
    @optional
    @versionClass(version6.class)
    public void setSuspended(
      Boolean suspended)
    {
      this.suspended = suspended;
    }

    public Boolean installBootRequired;
    // isInstallBootRequired and getInstallBootRequired return the same field and share the same
    // null rule as suspended.
    @optional
    @versionClass(version5.class)
    @Deprecated
    public Boolean isInstallBootRequired() {
      return this.installBootRequired;
    }
    @optional
    @versionClass(version5.class)
    public Boolean getInstallBootRequired() {
      return this.installBootRequired;
    }
    @optional
    @versionClass(version5.class)
    public void setInstallBootRequired(
      Boolean installBootRequired)
    {
      this.installBootRequired = installBootRequired;
    }

    // Stored as a plain String with no format check in the setter.
    public String instanceUuid;
    @optional
    @versionClass(version6.class)
    public String getInstanceUuid() {
      return this.instanceUuid;
    }
    @optional
    @versionClass(version6.class)
    public void setInstanceUuid(
      String instanceUuid)
    {
      this.instanceUuid = instanceUuid;
    }

    // Prints dynamicType and dynamicProperty first, then the inherited fields, then the vApp
    // fields, each on its own line, with nested objects passed through StringUtil.indent.
    @Override
    @SuppressWarnings("nls")
    public String toString() {
      // 480 is only the initial capacity. The builder grows as needed for nested config, runtime,
      // quickStats and product output.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.Summary) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append("");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for ( int idx = 0; idx < getDynamicProperty().length; idx++ ) {
          // Same rule as the element loop in LinkInfo: null elements print as "null", and commas
          // separate elements but do not trail the last one.
          objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[idx], true));
          if (idx < getDynamicProperty().length-1)
            objString.append(",");
          objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The inherited fields print first, in the order of the ResourcePool.Summary constructor
      // arguments. The five fields named in propertyOrder follow in their listed order.
      objString.append("   ").append("name = ").append(getName());
      objString.append(",\n");
      objString.append("   ").append("config = ").append("");
      if (getConfig() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("runtime = ").append("");
      if (getRuntime() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getRuntime(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("quickStats = ").append("");
      if (getQuickStats() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getQuickStats(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("configuredMemoryMB = ").append(getConfiguredMemoryMB());
      objString.append(",\n");
      objString.append("   ").append("product = ").append("");
      if (getProduct() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + getProduct(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vAppState = ").append(getVAppState());
      objString.append(",\n");
      objString.append("   ").append("suspended = ").append(isSuspended());
      objString.append(",\n");
      objString.append("   ").append("installBootRequired = ").append(isInstallBootRequired());
      objString.append(",\n");
      objString.append("   ").append("instanceUuid = ").append(getInstanceUuid());
      objString.append("\n}");
      return objString.toString();
    }
  }

  /**
   * This datatype represents the various states of a VirtualApp.
   */
  @wsdlName("VirtualAppVAppState")
  @versionClass(version5.class)
  enum VAppState {
    /**
     * There are four constants. Code that checks only for started or stopped must also handle
     * starting and stopping.
     */
    started,
    stopped,
    starting,
    stopping,
  }

}
