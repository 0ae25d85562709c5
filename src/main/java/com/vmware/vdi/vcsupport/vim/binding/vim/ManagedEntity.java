package com.vmware.vdi.vcsupport.vim.binding.vim;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.Tag;

import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.vim.event.Event;
import com.vmware.vdi.vcsupport.vim.binding.vim.fault.DuplicateName;
import com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidName;
import com.vmware.vdi.vcsupport.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.faults;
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
@wsdlName("ManagedEntity")
@versionClass(version2.class)
public interface ManagedEntity extends ExtensibleManagedObject
{
    /**
     * Declared optional, so an entity with no parent yields no value here; callers walking up the
     * tree must stop on that.
     */
    @readonly
    @name("parent")
    @versionClass(version2.class)
    @privilege("System.View")
    @optional
    @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity")
    void getParent(@optional @managedObjectType("com.vmware.vdi.vcsupport.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> parent);

    /**
     * Blocking counterpart of the Future-based getter above; both bind to the "parent" property.
     */
    @name("parent")
    ManagedObjectReference getParent();

    @readonly
    @name("customValue")
    @versionClass(version2.class)
    @privilege("System.View")
    @optional
    @map
    void getCustomValue(@optional Future<CustomFieldsManager.Value[]> customValue);

    @name("customValue")
    CustomFieldsManager.Value[] getCustomValue();

    @readonly
    @name("overallStatus")
    @versionClass(version2.class)
    void getOverallStatus(Future<Status> overallStatus);

    @name("overallStatus")
    Status getOverallStatus();

    @readonly
    @name("configStatus")
    @versionClass(version2.class)
    void getConfigStatus(Future<Status> configStatus);

    @name("configStatus")
    Status getConfigStatus();

    @readonly
    @name("configIssue")
    @versionClass(version2.class)
    @optional
    @map
    void getConfigIssue(@optional Future<Event[]> configIssue);

    @name("configIssue")
    Event[] getConfigIssue();

    @readonly
    @name("effectiveRole")
    @versionClass(version2.class)
    @privilege("System.View")
    @optional
    @map
    void getEffectiveRole(@optional Future<int[]> effectiveRole);

    @name("effectiveRole")
    int[] getEffectiveRole();

    @readonly
    @name("permission")
    @versionClass(version2.class)
    @optional
    @list
    void getPermission(@optional Future<AuthorizationManager.Permission[]> permission);

    @name("permission")
    AuthorizationManager.Permission[] getPermission();

    @readonly
    @name("name")
    @versionClass(version2.class)
    @privilege("System.View")
    void getName(Future<String> name);

    @name("name")
    String getName();

    @readonly
    @name("disabledMethod")
    @versionClass(version2.class)
    @optional
    @list
    void getDisabledMethod(@optional Future<MethodName[]> disabledMethod);

    @name("disabledMethod")
    MethodName[] getDisabledMethod();

    @readonly
    @name("recentTask")
    @versionClass(version2.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @map
    void getRecentTask(@optional @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference[]> recentTask);

    @name("recentTask")
    ManagedObjectReference[] getRecentTask();

    @readonly
    @name("declaredAlarmState")
    @versionClass(version2.class)
    @privilege("System.View")
    @optional
    @map
    void getDeclaredAlarmState(@optional Future<AlarmState[]> declaredAlarmState);

    @name("declaredAlarmState")
    AlarmState[] getDeclaredAlarmState();

    @readonly
    @name("triggeredAlarmState")
    @versionClass(version2.class)
    @privilege("System.View")
    @optional
    @map
    void getTriggeredAlarmState(@optional Future<AlarmState[]> triggeredAlarmState);

    @name("triggeredAlarmState")
    AlarmState[] getTriggeredAlarmState();

    /**
     * Tagged version5 rather than version2, so this property is only present on endpoints at that
     * version or later.
     */
    @readonly
    @name("alarmActionsEnabled")
    @versionClass(version5.class)
    @privilege("System.Read")
    @optional
    void isAlarmActionsEnabled(@optional Future<Boolean> alarmActionsEnabled);

    /**
     * Returns the boxed Boolean because the property is optional; a missing value comes back as
     * null, so unboxing without a check can throw.
     */
    @name("alarmActionsEnabled")
    Boolean isAlarmActionsEnabled();

    @readonly
    @name("tag")
    @versionClass(version5.class)
    @privilege("System.View")
    @optional
    @map
    void getTag(@optional Future<Tag[]> tag);

    @name("tag")
    Tag[] getTag();

    @wsdlName("Reload")
    @versionClass(version2.class)
    @privilege("System.Read")
    void reload(Future<Void> _result);

    @wsdlName("Reload")
    void reload();

    /**
     * A task method: the result is a reference to a Task, so the rename is reported through that
     * Task and is not finished when the call returns.
     */
    @wsdlName("Rename_Task")
    @task
    @versionClass(version2.class)
    @subprivileges({
        // The privilege checked depends on the concrete entity class being renamed. Network only
        // needs System.Read here, unlike the other classes, which need their own rename or modify
        // privilege.
        @subprivilege(className="com.vmware.vim.binding.vim.DistributedVirtualSwitch", privilegeId="DVSwitch.Modify"),
        @subprivilege(className="com.vmware.vim.binding.vim.VirtualMachine", privilegeId="VirtualMachine.Config.Rename"),
        @subprivilege(className="com.vmware.vim.binding.vim.Datacenter", privilegeId="Datacenter.Rename"),
        @subprivilege(className="com.vmware.vim.binding.vim.ResourcePool", privilegeId="Resource.RenamePool"),
        @subprivilege(className="com.vmware.vim.binding.vim.ClusterComputeResource", privilegeId="Host.Inventory.RenameCluster"),
        @subprivilege(className="com.vmware.vim.binding.vim.Folder", privilegeId="Folder.Rename"),
        @subprivilege(className="com.vmware.vim.binding.vim.Datastore", privilegeId="Datastore.Rename"),
        @subprivilege(className="com.vmware.vim.binding.vim.VirtualApp", privilegeId="VApp.Rename"),
        @subprivilege(className="com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup", privilegeId="DVPortgroup.Modify"),
        @subprivilege(className="com.vmware.vim.binding.vim.Network", privilegeId="System.Read")
    })
    @faults({"DuplicateName", "InvalidName"})
    void rename(@name("newName") @versionClass(version2.class) String newName, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    @wsdlName("Rename_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference rename(String newName) throws DuplicateName, InvalidName;

    /**
     * Also a task method; removal finishes through the returned Task, not on return of this call.
     */
    @wsdlName("Destroy_Task")
    @task
    @versionClass(version2.class)
    @subprivileges({
        // As with rename, the privilege is chosen per entity class. HostSystem and ComputeResource
        // both map to RemoveHostFromCluster, and Datastore and Network only need System.Read.
        @subprivilege(className="com.vmware.vim.binding.vim.DistributedVirtualSwitch", privilegeId="DVSwitch.Delete"),
        @subprivilege(className="com.vmware.vim.binding.vim.VirtualMachine", privilegeId="VirtualMachine.Inventory.Delete"),
        @subprivilege(className="com.vmware.vim.binding.vim.Datacenter", privilegeId="Datacenter.Delete"),
        @subprivilege(className="com.vmware.vim.binding.vim.ResourcePool", privilegeId="Resource.DeletePool"),
        @subprivilege(className="com.vmware.vim.binding.vim.ClusterComputeResource", privilegeId="Host.Inventory.DeleteCluster"),
        @subprivilege(className="com.vmware.vim.binding.vim.HostSystem", privilegeId="Host.Inventory.RemoveHostFromCluster"),
        @subprivilege(className="com.vmware.vim.binding.vim.Folder", privilegeId="Folder.Delete"),
        @subprivilege(className="com.vmware.vim.binding.vim.Datastore", privilegeId="System.Read"),
        @subprivilege(className="com.vmware.vim.binding.vim.VirtualApp", privilegeId="VApp.Delete"),
        @subprivilege(className="com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup", privilegeId="DVPortgroup.Delete"),
        @subprivilege(className="com.vmware.vim.binding.vim.Network", privilegeId="System.Read"),
        @subprivilege(className="com.vmware.vim.binding.vim.ComputeResource", privilegeId="Host.Inventory.RemoveHostFromCluster")
    })
    @faults({"VimFault"})
    void destroy(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _result);

    /**
     * Only VimFault is declared, so more specific faults reach blocking callers as that type.
     */
    @wsdlName("Destroy_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference destroy() throws VimFault;

    /**
     * Marked internal with privilege "dynamic" and available only from version5; the tag array is
     * sent under the parameter name "tag".
     */
    @wsdlName("AddTag")
    @versionClass(version5.class)
    @privilege("dynamic")
    @internal
    void addTag(@versionClass(version5.class) @name("tag") @map Tag[] tag, Future<Void> _result);

    @wsdlName("AddTag")
    void addTag(Tag[] tag);

    @wsdlName("RemoveTag")
    @versionClass(version5.class)
    @privilege("dynamic")
    @internal
    void removeTag(@versionClass(version5.class) @name("tag") @map Tag[] tag, Future<Void> _result);

    @wsdlName("RemoveTag")
    void removeTag(Tag[] tag);
    /**
     * Serialized under the WSDL type name ManagedEntityStatus. Keep the constant names exactly as
     * written, because they are the values carried for overallStatus and configStatus.
     */
    @versionClass(version2.class)
    @wsdlName("ManagedEntityStatus")
    public enum Status {
        gray,
        green,
        yellow,
        red;
    }
}
