package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version7;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * <code>VsanDebugSystem</code> managed object.
 *
 */
@fullyQualifiedEvdatixName("vim.vsan.VsanDebugSystem")
@managed
@internal
@versionClass(version7.class)
@wsdlName("VsanDebugSystem")
public interface VsanDebugSystem extends ManagedObject
{
    /**
     * Returns all VSAN entity mobs.
     *
     * @param callback Observes result of the invoked method.
     */
    @readonly
    @name("entity")
    @privilege("System.Read")
    @versionClass(version7.class)
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @map
    void getEntity(
        @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") final Future<ManagedObjectReference[]> callback);

    /**
     * Returns all VSAN entity mobs.
     *
     * @return the entity mobs
     */
    @name("entity")
    ManagedObjectReference[] getEntity();

    /**
     * Query Mobserver status.
     *
     * @param callback Observes result of the invoked method.
     */
    @versionClass(version9.class)
    @wsdlName("VsanQueryMobStatus")
    @privilege("System.Read")
    @internal
    void queryMobStatus(
        final Future<String> callback);

    /**
     * Query Mobserver status.
     *
     * @return results: string that has mobserver status
     */
    @wsdlName("VsanQueryMobStatus")
    String queryMobStatus();

    /**
     * Query memory stats.
     *
     * @param callback Observes result of the invoked method.
     */
    @versionClass(version9.class)
    @wsdlName("VsanQueryMemoryStats")
    @privilege("Global.Diagnostics")
    @internal
    void queryMemoryStats(
        final Future<String> callback);

    /**
     * Query memory stats.
     *
     * @return results: string that has memory stats.
     */
    @wsdlName("VsanQueryMemoryStats")
    String queryMemoryStats();

    /**
     * Stop mobserver service.
     *
     * @param callback Observes completion of the invoked method.
     */
    @versionClass(version7.class)
    @wsdlName("VsanStopMobService")
    @privilege("Global.Settings")
    @internal
    void stopMOB(
        final Future<Void> callback);

    /**
     * Stop mobserver service.
     */
    @wsdlName("VsanStopMobService")
    void stopMOB();

    /**
     * Start mobserver service.
     *
     * @param callback Observes completion of the invoked method.
     */
    @versionClass(version7.class)
    @wsdlName("VsanStartMobService")
    @privilege("Global.Settings")
    @internal
    void startMOB(
        final Future<Void> callback);

    /**
     * Start mobserver service.
     */
    @wsdlName("VsanStartMobService")
    void startMOB();
}
