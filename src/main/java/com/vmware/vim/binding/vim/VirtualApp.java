/*
 * Declares the client-side shape of a vApp managed object as an interface that extends
 * ResourcePool, together with the data types its calls use. Each server property and operation is
 * declared twice: a void form that delivers its outcome through a Future argument, and a blocking
 * form that returns the value or throws the checked faults listed on it. Annotations on both forms
 * carry the wire name, the required privilege, the version class, and markers such as optional,
 * read-only and task. LinkInfo and Summary are plain holders with public fields, getters, setters
 * and a toString, and VAppState is the enum that Summary reports.
 */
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
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version5.class)
@wsdlName("VirtualApp")
public interface VirtualApp extends ResourcePool {

    /**
     * [readonly] Parent folder of this vApp.
     */
    @readonly
    @name("parentFolder")
    @privilege("System.View")
    @versionClass(version5.class)
    @optional
    
    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    public void getParentFolder(
        @optional
          @managedObjectType("com.vmware.vim.binding.vim.Folder") Future<ManagedObjectReference> result
    );

    /**
     * Blocking form of the Future-based read above, bound to the same "parentFolder" property. The
     * property is marked optional, so callers should be ready for no value.
     */
    @name("parentFolder")
    public ManagedObjectReference getParentFolder();

    /**
     * [readonly] datastores reachable by this vApp.
     */
    @readonly
    @name("datastore")
    @privilege("System.View")
    @versionClass(version5.class)
    @optional
    
    @managedObjectType("com.vmware.vim.binding.vim.Datastore") @map
    public void getDatastore(
        @optional
          @managedObjectType("com.vmware.vim.binding.vim.Datastore") Future<ManagedObjectReference[]> result
    );

    /**
     * Blocking form of the datastore read. It returns an array of references, and the optional
     * marker means the array itself can be absent as well as empty.
     */
    @name("datastore")
    public ManagedObjectReference[] getDatastore();

    /**
     * [readonly] Networks available to this VApp.
     */
    @readonly
    @name("network")
    @privilege("System.View")
    @versionClass(version5.class)
    @optional
    
    @managedObjectType("com.vmware.vim.binding.vim.Network") @map
    public void getNetwork(
        @optional
          @managedObjectType("com.vmware.vim.binding.vim.Network") Future<ManagedObjectReference[]> result
    );

    /**
     * Blocking form of the network read. As with datastore, callers should handle both an absent
     * array and an empty one.
     */
    @name("network")
    public ManagedObjectReference[] getNetwork();

    /**
     * [readonly] VApp configuration information.
     */
    @readonly
    @name("vAppConfig")
    @privilege("System.Read")
    @versionClass(version5.class)
    @optional
    
    public void getVAppConfig(
        @optional
           Future<VAppConfigInfo> result
    );

    /**
     * Blocking form of vAppConfig. Unlike the View-level reads above, this property is declared
     * with the System.Read privilege.
     */
    @name("vAppConfig")
    
    public VAppConfigInfo getVAppConfig();

    /**
     * [readonly] Parent vApp of this vApp, if any.
     */
    @readonly
    @name("parentVApp")
    @versionClass(version6.class)
    @optional
    
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    public void getParentVApp(
        @optional
          @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> result
    );

    /**
     * Added at version6, like childLink. It is typed as a ManagedEntity reference rather than a
     * VirtualApp one, so callers should not assume the referenced object's type from this
     * declaration.
     */
    @name("parentVApp")
    public ManagedObjectReference getParentVApp();

    /**
     * [readonly] Links to the linked children of this vApp, if set.
     */
    @readonly
    @name("childLink")
    @versionClass(version6.class)
    @optional
    
    @map
    public void getChildLink(
        @optional
           Future<LinkInfo[]> result
    );

    /**
     * Blocking form that returns LinkInfo entries. LinkInfo itself and the operation that edits
     * these links are both marked deprecated.
     */
    @name("childLink")
    
    public LinkInfo[] getChildLink();

    /**
     * Updates the configuration of the VApp.
     * @param spec vApp Configuration spec.
     */
    @versionClass(version5.class)
    @wsdlName("UpdateVAppConfig")
    @privilege("dynamic")
    @faults({"TaskInProgress", "VmConfigFault", "ConcurrentAccess", "FileFault", "InvalidName", "DuplicateName", "InvalidState", "InsufficientResourcesFault", "InvalidDatastore"})
    
    public void updateVAppConfig(
        @name("spec")
          @versionClass(version5.class) VAppConfigSpec spec,
        Future<Void> result
    );

    @wsdlName("UpdateVAppConfig")
    public void updateVAppConfig(VAppConfigSpec spec)
        throws TaskInProgress, VmConfigFault, ConcurrentAccess, FileFault, InvalidName, DuplicateName, InvalidState, InsufficientResourcesFault, InvalidDatastore;

    /**
     * Updates the linked children of this vApp.
     * @param addChangeSet links to add or change.
     * @param removeSet managed entities to unlink from this vApp.
     */
    @versionClass(version6.class)
    @wsdlName("UpdateLinkedChildren")
    @privilege("dynamic")
    @faults({"ConcurrentAccess"})
    @Deprecated
    public void updateLinkedChildren(
        @name("addChangeSet")
          @versionClass(version6.class) @optional @map LinkInfo[] addChangeSet,
        @name("removeSet")
          @versionClass(version6.class) @optional
          @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] removeSet,
        Future<Void> result
    );

    /**
     * Both arrays are optional, so either can be left null when only additions or only removals
     * are wanted. ConcurrentAccess is the only fault declared for this call.
     */
    @wsdlName("UpdateLinkedChildren")
    public void updateLinkedChildren(LinkInfo[] addChangeSet, ManagedObjectReference[] removeSet)
        throws ConcurrentAccess;

    /**
     * Clones this vApp.
     * @param name Name of the new vApp
     * @param target resource pool for the newly created vApp
     * @param spec CloneSpec for the vApp being creating by cloning.
     */
    @versionClass(version5.class)
    @wsdlName("CloneVApp_Task")
    @privilege("VApp.Clone")
    @task
    @faults({"InvalidState", "InvalidDatastore", "TaskInProgress", "VmConfigFault", "FileFault", "MigrationFault", "InsufficientResourcesFault"})
    
    public void clone(
        @name("name")
          @versionClass(version5.class) String name,
        @name("target")
          @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference target,
        @name("spec")
          @versionClass(version5.class) CloneSpec spec,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result
    );

    /**
     * Marked as a task: the returned reference is typed as a Task, not as the new vApp. The target
     * reference must point to a ResourcePool, as its annotation on the Future form states.
     */
    @wsdlName("CloneVApp_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference clone(String name, ManagedObjectReference target, CloneSpec spec)
        throws InvalidState, InvalidDatastore, TaskInProgress, VmConfigFault, FileFault, MigrationFault, InsufficientResourcesFault;

    /**
     * Exports this vApp; the result is an HttpNfcLease.
     */
    @versionClass(version5.class)
    @wsdlName("ExportVApp")
    @privilege("VApp.Export")
    @faults({"InvalidPowerState", "TaskInProgress", "InvalidState", "FileFault"})
    
    public void exportVApp(
        @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease") Future<ManagedObjectReference> result
    );

    /**
     * Not marked as a task: the result is typed as an HttpNfcLease reference and comes back
     * directly. It is the only operation here that declares InvalidPowerState.
     */
    @wsdlName("ExportVApp")
    @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
    public ManagedObjectReference exportVApp()
        throws InvalidPowerState, TaskInProgress, InvalidState, FileFault;

    /**
     * Powers on this vApp.
     */
    @versionClass(version5.class)
    @wsdlName("PowerOnVApp_Task")
    @privilege("VApp.PowerOn")
    @task
    @faults({"TaskInProgress", "InvalidState", "InsufficientResourcesFault", "VmConfigFault", "VAppConfigFault", "FileFault"})
    
    public void powerOn(
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result
    );

    /**
     * Task-backed, so it returns a Task reference. Besides the task and state faults, it declares
     * resource, VM configuration, vApp configuration and file faults.
     */
    @wsdlName("PowerOnVApp_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference powerOn()
        throws TaskInProgress, InvalidState, InsufficientResourcesFault, VmConfigFault, VAppConfigFault, FileFault;

    /**
     * Powers off this vApp.
     * @param force whether to force the power off.
     */
    @versionClass(version5.class)
    @wsdlName("PowerOffVApp_Task")
    @privilege("VApp.PowerOff")
    @task
    @faults({"TaskInProgress", "InvalidState", "VAppConfigFault"})
    
    public void powerOff(
        @name("force")
          @versionClass(version5.class) boolean force,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result
    );

    /**
     * force is a primitive boolean, so unlike the optional arguments elsewhere it can never be
     * omitted or null.
     */
    @wsdlName("PowerOffVApp_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference powerOff(boolean force)
        throws TaskInProgress, InvalidState, VAppConfigFault;

    /**
     * Suspends this vApp.
     */
    @versionClass(version6.class)
    @wsdlName("SuspendVApp_Task")
    @privilege("VApp.Suspend")
    @task
    @faults({"TaskInProgress", "InvalidState", "VAppConfigFault"})
    
    public void suspend(
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result
    );

    /**
     * Declared only from version6. It has the same fault set as powerOff.
     */
    @wsdlName("SuspendVApp_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference suspend()
        throws TaskInProgress, InvalidState, VAppConfigFault;

    /**
     * Unregisters this vApp.
     */
    @versionClass(version5.class)
    @wsdlName("unregisterVApp_Task")
    @privilege("VApp.Unregister")
    @task
    @faults({"ConcurrentAccess", "InvalidState"})
    
    public void unregister(
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result
    );

    @wsdlName("unregisterVApp_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference unregister()
        throws ConcurrentAccess, InvalidState;

    /**
     * Link from this vApp to a linked child entity.
     */
    @versionClass(version6.class)
    @wsdlName("VirtualAppLinkInfo")
    @Deprecated
    @data
    @propertyOrder({"key", "destroyWithParent",})
    public static class LinkInfo extends DynamicDataImpl {

        // References the linked child entity. It has no optional marker, unlike destroyWithParent,
        // and is set through the constructor or setKey.
        public ManagedObjectReference key;

        // A tri-state value: null means unset, which is distinct from false.
        public Boolean destroyWithParent;              // optional

        // Kept fixed so that serialized forms stay readable while the fields are unchanged.
        private static final long serialVersionUID = 1L;


        // Leaves both fields null, for callers that fill them through the setters.
        public LinkInfo() {
        }

        // Stores both values as given, with no null check on either.
        public LinkInfo(
            ManagedObjectReference key, 
            Boolean destroyWithParent
        ) {
            this.key = key;
            this.destroyWithParent = destroyWithParent;
        }

        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version6.class)
        public ManagedObjectReference getKey() {
            return this.key;
        }

        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version6.class)
        public void setKey(ManagedObjectReference key) {
            this.key = key;
        }

        // Deprecated boolean-style accessor that reads the same field as getDestroyWithParent.
        @Deprecated
        @optional
        @versionClass(version6.class)
        public Boolean isDestroyWithParent() {
            return this.destroyWithParent;
        }

        @optional
        @versionClass(version6.class)
        public Boolean getDestroyWithParent() {
            // The conditional returns the field in either case, so an unset value comes back as
            // null, never false.
            return this.destroyWithParent != null ? this.destroyWithParent : null;
        }

        @optional
        @versionClass(version6.class)
        public void setDestroyWithParent(Boolean destroyWithParent) {
            this.destroyWithParent = destroyWithParent;
        }

        // The builder starts at 80 characters and grows as needed, so longer output is not cut
        // off.
        @Override
        @SuppressWarnings("nls")
        public String toString() {
            StringBuilder buf = new StringBuilder(80);
            buf.append("com.vmware.vim.binding.vim.VirtualApp.LinkInfo");
            buf.append(":\n");
            buf.append("key");
            buf.append(" = ");
            // The key is printed as its class name plus a hex hash instead of its content. For
            // example, a key whose hashCode is 255 prints as the class name followed by "@ff".
            if (this.key == null) {
            buf.append("null");
            } else {
            buf.append(this.key.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.key.hashCode()));
            }
            buf.append(",\n");
            buf.append("destroyWithParent");
            buf.append(" = ");
            // The Boolean is appended directly, so an unset value prints as the text "null".
            buf.append(this.destroyWithParent);
            buf.append("\n");
            buf.append("inherited from ");
            // The parent's toString goes last, so this class's own fields appear before the
            // inherited ones.
            buf.append(super.toString());
            return buf.toString();
        }
    }

    /**
     * The order of the constants fixes their ordinal values at 0 to 3. Reordering them would
     * change any code that relies on ordinal() or compareTo. The list holds two settled states and
     * two in-between states.
     */
    @versionClass(version5.class)
    @wsdlName("VirtualAppVAppState")
    public enum VAppState {
        started,
        stopped,
        starting,
        stopping,
    }

    /**
     * Extends the resource pool summary with five vApp fields. All five are optional and stay null
     * until they are set.
     */
    @versionClass(version5.class)
    @wsdlName("VirtualAppSummary")
    @data
    @propertyOrder({"product", "vAppState", "suspended", "installBootRequired", "instanceUuid",})
    public static class Summary extends ResourcePool.Summary {

        public ProductInfo product;                    // optional

        public VAppState vAppState;                    // optional

        // Declared only from version6, like instanceUuid. A null here means not reported, not
        // false.
        public Boolean suspended;                      // optional

        public Boolean installBootRequired;            // optional

        public String instanceUuid;                    // optional

        private static final long serialVersionUID = 1L;


        // Leaves the inherited fields and the vApp fields at their defaults.
        public Summary() {
        }

        // Takes only the fields that ResourcePool.Summary holds: the form the Impl subclasses pass on.
        public Summary(
                String name,
                ResourceConfigSpec config,
                ResourcePool.RuntimeInfo runtime,
                ResourcePool.Summary.QuickStats quickStats,
                Integer configuredMemoryMB) {
            super(name, config, runtime, quickStats, configuredMemoryMB);
        }

        // The first five arguments go to ResourcePool.Summary. The remaining five are stored as
        // given, without any checks.
        public Summary(
            String name, 
            ResourceConfigSpec config, 
            ResourcePool.RuntimeInfo runtime, 
            ResourcePool.Summary.QuickStats quickStats, 
            Integer overallStatus, 
            ProductInfo product, 
            VAppState vAppState, 
            Boolean suspended, 
            Boolean installBootRequired, 
            String instanceUuid
        ) {
            // The parent constructor has to run first, so the inherited fields are set before the
            // vApp fields are assigned.
            super(name, config, runtime, quickStats, overallStatus);
            this.product = product;
            this.vAppState = vAppState;
            this.suspended = suspended;
            this.installBootRequired = installBootRequired;
            this.instanceUuid = instanceUuid;
        }

        @optional
        @versionClass(version5.class)
        public ProductInfo getProduct() {
            return this.product;
        }

        @optional
        @versionClass(version5.class)
        public void setProduct(ProductInfo product) {
            this.product = product;
        }

        @optional
        @versionClass(version5.class)
        public VAppState getVAppState() {
            return this.vAppState;
        }

        @optional
        @versionClass(version5.class)
        public void setVAppState(VAppState vAppState) {
            this.vAppState = vAppState;
        }

        // Deprecated boolean-style accessor that reads the same field as getSuspended.
        @Deprecated
        @optional
        @versionClass(version6.class)
        public Boolean isSuspended() {
            return this.suspended;
        }

        @optional
        @versionClass(version6.class)
        public Boolean getSuspended() {
            // Both branches yield the field, so an unset value stays null rather than becoming
            // false.
            return this.suspended != null ? this.suspended : null;
        }

        @optional
        @versionClass(version6.class)
        public void setSuspended(Boolean suspended) {
            this.suspended = suspended;
        }

        // Deprecated accessor that reads the same field as getInstallBootRequired.
        @Deprecated
        @optional
        @versionClass(version5.class)
        public Boolean isInstallBootRequired() {
            return this.installBootRequired;
        }

        @optional
        @versionClass(version5.class)
        public Boolean getInstallBootRequired() {
            // As with getSuspended, a null field comes back as null.
            return this.installBootRequired != null ? this.installBootRequired : null;
        }

        @optional
        @versionClass(version5.class)
        public void setInstallBootRequired(Boolean installBootRequired) {
            this.installBootRequired = installBootRequired;
        }

        @optional
        @versionClass(version6.class)
        public String getInstanceUuid() {
            return this.instanceUuid;
        }

        @optional
        @versionClass(version6.class)
        public void setInstanceUuid(String instanceUuid) {
            this.instanceUuid = instanceUuid;
        }

        @Override
        @SuppressWarnings("nls")
        public String toString() {
            // The starting capacity is larger than LinkInfo's because five fields are printed. The
            // builder still grows if the text runs longer.
            StringBuilder buf = new StringBuilder(200);
            buf.append("com.vmware.vim.binding.vim.VirtualApp.Summary");
            buf.append(":\n");
            buf.append("product");
            buf.append(" = ");
            // The product is printed by class name and hex hash rather than by content, in the
            // same way as LinkInfo's key.
            if (this.product == null) {
            buf.append("null");
            } else {
            buf.append(this.product.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(this.product.hashCode()));
            }
            buf.append(",\n");
            buf.append("vAppState");
            buf.append(" = ");
            // The enum prints as its constant name, for example "started", or as "null" when
            // unset.
            buf.append(this.vAppState);
            buf.append(",\n");
            buf.append("suspended");
            buf.append(" = ");
            buf.append(this.suspended);
            buf.append(",\n");
            buf.append("installBootRequired");
            buf.append(" = ");
            buf.append(this.installBootRequired);
            buf.append(",\n");
            buf.append("instanceUuid");
            buf.append(" = ");
            buf.append(this.instanceUuid);
            buf.append("\n");
            buf.append("inherited from ");
            // The parent summary's text is appended last, after the five vApp fields.
            buf.append(super.toString());
            return buf.toString();
        }
    }
}
