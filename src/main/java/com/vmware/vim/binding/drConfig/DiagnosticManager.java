/*
 * Declares remote operations for diagnostics: looking up a configuration task, and generating,
 * reading and deleting system log bundles. Each call has a void form that takes a Future and a
 * blocking form with the same wsdlName that returns the value and throws the declared faults. The
 * task calls return ManagedObjectReference values annotated as ConfigurationTask, so callers
 * receive a reference to another managed object, not task data.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.fault.OutOfBounds;
import com.vmware.vim.binding.drConfig.fault.ServiceBusy;
import com.vmware.vim.binding.drConfig.fault.SystemLogBundleNotFound;
import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("drConfig.DiagnosticManager")
@managed
@versionClass(version0.class)
@wsdlName("DrConfigDiagnosticManager")
public interface DiagnosticManager
    extends ManagedObject
{

    @readonly
    @name("currentTask")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @versionClass(version0.class)
    @optional
    @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
    @Deprecated
    void getCurrentTask(@optional @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask") Future<ManagedObjectReference> __future);

    @name("currentTask")
    ManagedObjectReference getCurrentTask();

    @versionClass(version4.class)
    @wsdlName("DrConfigDiagnosticManager_GetRunningTask")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    void getRunningTask(@optional @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask") Future<ManagedObjectReference> __future);

    @wsdlName("DrConfigDiagnosticManager_GetRunningTask")
    @optional
    @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
    ManagedObjectReference getRunningTask();

    /**
     * Returns a ConfigurationTask reference rather than bundle bytes, and declares ServiceBusy as
     * its only fault.
     */
    @versionClass(version3.class)
    @wsdlName("GenerateSystemLogBundle")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults("DrConfigFaultServiceBusy")
    void generateSystemLogBundle(@managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask") Future<ManagedObjectReference> __future);

    @wsdlName("GenerateSystemLogBundle")
    @managedObjectType("com.vmware.vim.binding.drConfig.ConfigurationTask")
    ManagedObjectReference generateSystemLogBundle() throws ServiceBusy;

    /**
     * Returns Binary content chosen by a string key together with two long values, offset and
     * maxPageSize; it declares SystemLogBundleNotFound and OutOfBounds.
     */
    @versionClass(version3.class)
    @wsdlName("RetrieveSystemLogBundle")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults({"DrConfigFaultSystemLogBundleNotFound", "DrConfigFaultOutOfBounds"})
    void retrieveSystemLogBundle(@name("key") @versionClass(version3.class)
        String key,
        @name("offset") @versionClass(version3.class)
        long offset,
        @name("maxPageSize") @versionClass(version3.class)
        long maxPageSize, Future<Binary> __future);

    @wsdlName("RetrieveSystemLogBundle")
    Binary retrieveSystemLogBundle(String key, long offset, long maxPageSize)
        throws SystemLogBundleNotFound, OutOfBounds;

    /**
     * Takes the same key parameter as retrieval and shares its SystemLogBundleNotFound fault;
     * success returns no value.
     */
    @versionClass(version3.class)
    @wsdlName("DeleteSystemLogBundle")
    @privilege("VcDr.Internal.com.vmware.vcDr.InternalAccess")
    @faults("DrConfigFaultSystemLogBundleNotFound")
    void deleteSystemLogBundle(@name("key") @versionClass(version3.class)
        String key, Future<Void> __future);

    @wsdlName("DeleteSystemLogBundle")
    void deleteSystemLogBundle(String key) throws SystemLogBundleNotFound;

}
