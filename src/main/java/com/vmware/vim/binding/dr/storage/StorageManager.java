package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.ManagedEntity;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Storage Manager.
 */
@fullyQualifiedEvdatixName("dr.storage.StorageManager")
@versionClass(version0.class)
@wsdlName("DrStorageStorageManager")
@managed
public interface StorageManager extends ManagedEntity {

    /**
     * Adapter root path
     */
    @readonly
    @privilege(value = "System.View")
    @name("adapterRootPath")
    @versionClass(version0.class)
    void getAdapterRootPath(Future<String> _returnValue);

    /**
     * Device group manager
     */
    @readonly
    @privilege(value = "System.View")
    @name("deviceGroupManager")
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.dr.storage.DeviceGroupManager")
    void getDeviceGroupManager(
            @managedObjectType("com.vmware.vim.binding.dr.storage.DeviceGroupManager") Future<ManagedObjectReference> _returnValue);

    /**
     * Storage Adapters
     */
    @readonly
    @privilege(value = "System.View")
    @name("adapter")
    @versionClass(version0.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.dr.storage.StorageAdapter")
    @map
    void getAdapter(
            @optional
            @managedObjectType("com.vmware.vim.binding.dr.storage.StorageAdapter") Future<ManagedObjectReference[]> _returnValue);

    /**
     * Load errors for adapters
     */
    @readonly
    @privilege(value = "System.View")
    @name("adapterFault")
    @versionClass(version0.class)
    @optional
    void getAdapterFault(
            @optional Future<Exception> _returnValue);

    /**
     * {@link ArrayManager arrayManager} objects
     */
    @readonly
    @privilege(value = "System.View")
    @name("arrayManager")
    @versionClass(version0.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.dr.storage.ArrayManager")
    @map
    void getArrayManager(
            @optional
            @managedObjectType("com.vmware.vim.binding.dr.storage.ArrayManager") Future<ManagedObjectReference[]> _returnValue);

    /**
     * task from the latest {@link #reloadAdapters(Future) reloadAdapters}
     */
    @readonly
    @privilege(value = "System.View")
    @name("reloadAdaptersTask")
    @versionClass(version0.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    void getReloadAdaptersTask(
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

    /**
     * task from the latest storage poll
     */
    @readonly
    @privilege(value = "System.View")
    @name("pollStorageTask")
    @versionClass(version0.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    void getPollStorageTask(
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

    /**
     * Reload all storage adapters
     */
    @task
    @faults(value = {"TaskInProgress"})
    @privilege(value = "VcDr.Storage.com.vmware.vcDr.Configure")
    @versionClass(version0.class)
    @wsdlName("ReloadAdapters_Task")
    void reloadAdapters(
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

    /**
     * Create an array manager
     */
    @task
    @faults(value = {"DrFaultDuplicateName", "DrFaultStringArgumentTooLong",
            "DrStorageFaultInvalidAdapterConnectionSpec", "DrStorageFaultCommandFailed",
            "DrStorageFaultStorageAdapterNotFound", "DrStorageFaultDuplicateArray"})
    @privilege(value = "VcDr.Storage.com.vmware.vcDr.Configure")
    @versionClass(version0.class)
    @wsdlName("StorageManagerCreateArrayManager2_Task")
    void createArrayManager(
            @name("name") @versionClass(version0.class) String name,
            @managedObjectType("com.vmware.vim.binding.dr.storage.StorageAdapter") @name("adapter") @versionClass(
                    version0.class) ManagedObjectReference adapter,
            @name("connectionSpec") @optional @map @versionClass(version0.class) AdapterConnectionSpec[] adapterConnectionSpec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

    /**
     * Delete an existing {@link ArrayManager arrayManager}
     */
    @task
    @faults(value = {"DrStorageFaultArrayManagerInUse"})
    @privilege(value = "VcDr.Storage.com.vmware.vcDr.Configure")
    @versionClass(version0.class)
    @wsdlName("StorageManagerDeleteArrayManager2_Task")
    void deleteArrayManager(
            @name("arrayManager") @managedObjectType("com.vmware.vim.binding.dr.storage.ArrayManager") @versionClass(
                    version0.class) ManagedObjectReference arrayManager,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnValue);

    /**
     * Look for an existing {@link ArrayManager arrayManager} with the specified SRA UUID and array id.
     */
    @privilege(value = "System.View")
    @faults(value = {"DrStorageFaultArrayManagerNotFound"})
    @versionClass(version0.class)
    @wsdlName("FindArrayManager")
    void findArrayManager(
            @name("sraUuid") @versionClass(version0.class) String sraUuid,
            @name("arrayId") @versionClass(version0.class) String arrayId,
            @managedObjectType("com.vmware.vim.binding.dr.storage.ArrayManager") Future<ManagedObjectReference> _returnValue);
}
