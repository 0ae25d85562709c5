package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.subprivilege;
import com.vmware.vim.binding.evdatix.subprivileges;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(version1.class)
@wsdlName("ManagedEntity")
@fullyQualifiedEvdatixName("vim.ManagedEntity")
public interface ManagedEntity extends com.vmware.vim.binding.vim.ExtensibleManagedObject {

    @versionClass(version1.class)
    @wsdlName("ManagedEntityStatus")
    public enum Status {gray, green, yellow, red}

    /**
     * The parent of this managed entity.
     *
     * Privilege: System.View
     */
    @readonly
    @name("parent") @privilege("System.View") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    void getParent(@optional
                   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
                   final Future<ManagedObjectReference> resultFuture);

    /**
     * The parent of this managed entity.
     */
    @name("parent")
    ManagedObjectReference getParent();

    /**
     * A map that allows an object to be annotated.
     *
     *
     * Privilege: System.View
     */
    @readonly
    @name("customValue")
    @versionClass(version1.class)
    @privilege("System.View")
    @optional @map
    void getCustomValue(@optional
                        final Future<CustomFieldsManager.Value[]> resultFuture);

    /**
     * A map that allows an object to be annotated.
     */
    @name("customValue")
    CustomFieldsManager.Value[] getCustomValue();

    /**
     *         A general health value of the managed entity.
     */
    @readonly
    @name("overallStatus") @versionClass(version1.class)
    void getOverallStatus(final Future<Status> resultFuture);

    /**
     *         A general health value of the managed entity.
     */
    @name("overallStatus")
    Status getOverallStatus();

    /**
     *         A basic configuration status value of the managed entity.
     */
    @readonly
    @name("configStatus") @versionClass(version1.class)
    void getConfigStatus(final Future<Status> resultFuture);

    /**
     *         A basic configuration status value of the managed entity.
     */
    @name("configStatus")
    Status getConfigStatus();

    /**
     *         List of configuration issues that have been detected.
     */
    @readonly
    @name("configIssue") @versionClass(version1.class) @optional @map
    void getConfigIssue(@optional
                        final Future<Event[]> resultFuture);

    /**
     *         List of configuration issues that have been detected.
     */
    @name("configIssue")
    Event[] getConfigIssue();

    /**
     * Effective role, a computed set of role IDs.
     *
     *
     * Privilege: System.View
     */
    @readonly
    @name("effectiveRole")
    @versionClass(version1.class)
    @privilege("System.View")
    @optional @map
    void getEffectiveRole(@optional
                          final Future<int[]> resultFuture);

    /**
     * Effective role, a computed set of role IDs.
     */
    @name("effectiveRole")
    int[] getEffectiveRole();

    /**
     * The set of permissions defined on this entity
     */
    @readonly
    @name("permission") @versionClass(version1.class) @optional @list
    void getPermission(@optional
                       final Future<AuthorizationManager.Permission[]> resultFuture);

    /**
     * The set of permissions defined on this entity
     */
    @name("permission")
    AuthorizationManager.Permission[] getPermission();

    /**
     * The display name of this managed entity.
     *
     * Privilege: System.View
     */
    @readonly
    @name("name")
    @versionClass(version1.class)
    @privilege("System.View")
    void getName(final Future<String> resultFuture);

    /**
     * The display name of this managed entity.
     */
    @name("name")
    String getName();

    /**
     * Indicates the disabled methods in this managed entity.
     */
    @readonly
    @name("disabledMethod")
    @versionClass(version1.class)
    @optional @list
    void getDisabledMethod(@optional
                           final Future<MethodName[]> resultFuture);

    /**
     * Indicates the disabled methods in this managed entity.
     */
    @name("disabledMethod")
    MethodName[] getDisabledMethod();

    /**
     * The set of recent tasks operating on this managed entity.
     */
    @readonly
    @name("recentTask")
    @versionClass(version1.class)
    @optional @managedObjectType("com.vmware.vim.binding.vim.Task") @map
    void getRecentTask(@optional
                       @managedObjectType("com.vmware.vim.binding.vim.Task")
                       final Future<ManagedObjectReference[]> resultFuture);

    /**
     * The set of recent tasks operating on this managed entity.
     */
    @name("recentTask")
    ManagedObjectReference[] getRecentTask();

    /**
     * The set of alarm states for alarms that apply to this managed entity.
     *
     * Privilege: System.View
     */
    @readonly
    @name("declaredAlarmState")
    @versionClass(version1.class)
    @privilege("System.View")
    @optional @map
    void getDeclaredAlarmState(@optional
                               final Future<AlarmState[]> resultFuture);

    /**
     * The set of alarm states for alarms that apply to this managed entity.
     */
    @name("declaredAlarmState")
    AlarmState[] getDeclaredAlarmState();

    /**
     * The set of AlarmState objects that indicates currently triggered alarms that apply to this managed entity.
     *
     * Privilege: System.View
     */
    @readonly
    @name("triggeredAlarmState")
    @versionClass(version1.class)
    @privilege("System.View")
    @optional @map
    void getTriggeredAlarmState(@optional
                                final Future<AlarmState[]> resultFuture);

    /**
     * The set of AlarmState objects that indicates currently triggered alarms that apply to this managed entity.
     */
    @name("triggeredAlarmState")
    AlarmState[] getTriggeredAlarmState();

    /**
     * Indicates whether this entity's alarms would perform an action when the alarm triggers.
     *
     *
     * Privilege: System.Read
     */
    @readonly
    @name("alarmActionsEnabled") @versionClass(version5.class)
    @privilege("System.Read")
    @optional
    void isAlarmActionsEnabled(@optional
                             final Future<Boolean> resultFuture);

    /**
     * Indicates whether this entity's alarms would perform an action when the alarm triggers.
     */
    @name("alarmActionsEnabled")
    Boolean isAlarmActionsEnabled();

    /**
     * The tags currently assigned to this entity.
     *
     *
     * Privilege: System.View
     */
    @readonly
    @name("tag") @versionClass(version5.class)
    @privilege("System.View")
    @optional @map
    void getTag(@optional
                final Future<Tag[]> resultFuture);

    /**
     * The tags currently assigned to this entity.
     */
    @name("tag")
    Tag[] getTag();

    /**
     * Notifies the server that this managed object should be refreshed.
     *
     * Privilege: System.Read
     */
    @wsdlName("Reload")
    @versionClass(version1.class)
    @privilege("System.Read")
    void reload(final Future<Void> resultFuture);

    /**
     * Blocking counterpart of reload(Future). Both carry wsdlName "Reload", so they name the same
     * server operation, and the annotations on the Future form describe both.
     */
    @wsdlName("Reload")
    void reload();

    /**
     * Changes the name of this managed entity.
     *
     * Faults: DuplicateName, InvalidName
     *
     * @param newName the new name
     */
    @wsdlName("Rename_Task")
    @versionClass(version1.class)
    @subprivileges({
                    // The privilege checked for rename depends on the concrete class of the
                    // target. For example, a VirtualMachine needs VirtualMachine.Config.Rename and
                    // a Folder needs Folder.Rename. The two switch classes are listed separately,
                    // both with DVSwitch.Modify. A Network entry names only System.Read.
                    @subprivilege(privilegeId = "VApp.Rename", className = "com.vmware.vim.binding.vim.VirtualApp"),
                    @subprivilege(privilegeId = "Datastore.Rename", className = "com.vmware.vim.binding.vim.Datastore"),
                    @subprivilege(privilegeId = "VirtualMachine.Config.Rename", className = "com.vmware.vim.binding.vim.VirtualMachine"),
                    @subprivilege(privilegeId = "DVSwitch.Modify", className = "com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch"),
                    @subprivilege(privilegeId = "System.Read", className = "com.vmware.vim.binding.vim.Network"),
                    @subprivilege(privilegeId = "Datacenter.Rename", className = "com.vmware.vim.binding.vim.Datacenter"),
                    @subprivilege(privilegeId = "Host.Inventory.RenameCluster", className = "com.vmware.vim.binding.vim.ClusterComputeResource"),
                    @subprivilege(privilegeId = "DVSwitch.Modify", className = "com.vmware.vim.binding.vim.DistributedVirtualSwitch"),
                    @subprivilege(privilegeId = "Resource.RenamePool", className = "com.vmware.vim.binding.vim.ResourcePool"),
                    @subprivilege(privilegeId = "DVPortgroup.Modify", className = "com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup"),
                    @subprivilege(privilegeId = "Folder.Rename", className = "com.vmware.vim.binding.vim.Folder")
               })
    @task
    @faults({
             "DuplicateName",
             "InvalidName"
            })
    void rename(@name("newName")
                @versionClass(version1.class)
                final String newName,
                @managedObjectType("com.vmware.vim.binding.vim.Task")
                final Future<ManagedObjectReference> resultFuture);

    @wsdlName("Rename_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference rename(final String newName)
        throws DuplicateName,
                   InvalidName;

    /**
     * Deletes this object and its contents from the inventory.
     *
     * Fault: VimFault
     */
    @wsdlName("Destroy_Task")
    @versionClass(version1.class)
    @subprivileges({
                    // As with rename, the privilege comes from the target's class. HostSystem and
                    // ComputeResource both map to Host.Inventory.RemoveHostFromCluster. StoragePod
                    // reuses Folder.Delete, and Datastore and Network map to System.Read.
                    @subprivilege(privilegeId = "Host.Inventory.RemoveHostFromCluster", className = "com.vmware.vim.binding.vim.ComputeResource"),
                    @subprivilege(privilegeId = "VirtualMachine.Inventory.Delete", className = "com.vmware.vim.binding.vim.VirtualMachine"),
                    @subprivilege(privilegeId = "DVSwitch.Delete", className = "com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch"),
                    @subprivilege(privilegeId = "System.Read", className = "com.vmware.vim.binding.vim.Network"),
                    @subprivilege(privilegeId = "Datacenter.Delete", className = "com.vmware.vim.binding.vim.Datacenter"),
                    @subprivilege(privilegeId = "Host.Inventory.RemoveHostFromCluster", className = "com.vmware.vim.binding.vim.HostSystem"),
                    @subprivilege(privilegeId = "Host.Inventory.DeleteCluster", className = "com.vmware.vim.binding.vim.ClusterComputeResource"),
                    @subprivilege(privilegeId = "Resource.DeletePool", className = "com.vmware.vim.binding.vim.ResourcePool"),
                    @subprivilege(privilegeId = "Folder.Delete", className = "com.vmware.vim.binding.vim.Folder"),
                    @subprivilege(privilegeId = "VApp.Delete", className = "com.vmware.vim.binding.vim.VirtualApp"),
                    @subprivilege(privilegeId = "Folder.Delete", className = "com.vmware.vim.binding.vim.StoragePod"),
                    @subprivilege(privilegeId = "System.Read", className = "com.vmware.vim.binding.vim.Datastore"),
                    @subprivilege(privilegeId = "DVSwitch.Delete", className = "com.vmware.vim.binding.vim.DistributedVirtualSwitch"),
                    @subprivilege(privilegeId = "DVPortgroup.Delete", className = "com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
               })
    @task
    @faults("VimFault")
    void destroy(@managedObjectType("com.vmware.vim.binding.vim.Task")
                 final Future<ManagedObjectReference> resultFuture);

    /**
     * Blocking form of Destroy_Task. It returns a vim.Task reference and declares VimFault, the
     * single fault listed on the Future form.
     */
    @wsdlName("Destroy_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference destroy()
        throws VimFault;

    /**
     * Assign tags to this managed entity.
     */
    @wsdlName("AddTag")
    @versionClass(version5.class)
    @privilege("dynamic")
    @internal
    void addTag(@name("tag")
                @versionClass(version5.class)
                @map final Tag[] tag,
                final Future<Void> resultFuture);

    @wsdlName("AddTag")
    void addTag(final Tag[] tag);

    /**
     * Remove tags from this managed entity.
     */
    @wsdlName("RemoveTag")
    @versionClass(version5.class)
    @privilege("dynamic")
    @internal
    void removeTag(@name("tag")
                   @versionClass(version5.class)
                   @map final Tag[] tag,
                   final Future<Void> resultFuture);

    @wsdlName("RemoveTag")
    void removeTag(final Tag[] tag);

    /**
     * Returns the values of the specified custom fields.
     *
     * @param keys IDs of the custom fields whose values are requested
     *
     * Privilege: System.Read
     */
    @wsdlName("RetrieveCustomValues")
    @versionClass(version11.class)
    @privilege("System.Read")
    @internal
    @map
    void retrieveCustomValues(@name("keys")
                              @versionClass(version11.class)
                              @optional
                              @map final int[] keys,
                              @optional
                              @map final Future<CustomFieldsManager.Value[]> resultFuture);

    @wsdlName("RetrieveCustomValues")
    @optional
    CustomFieldsManager.Value[] retrieveCustomValues(final int[] keys);
}
