package com.vmware.vim.binding.cis.cm.monitor;

import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 *
 *  Health status manager maintains the runtime heartbeat status and the
 * overall service
 *  health for services that are registered with Component
 *  Manager.
 */
@managed
@versionClass(version1.class)
@wsdlName("CmHealthStatusManager")
@Deprecated
public interface HealthStatusManager extends ManagedObject {

    /**
     * Fetches the current heartbeat status and the overall health status
     * for registered services
     */
    @versionClass(version1.class)
    @wsdlName("FetchStatus")
    @privilege(value = "ComponentManager.Administrator")
    @list()
    @faults(value = "CmFaultComponentManagerFault")
    @Deprecated
    void fetchStatus(
        @name(value = "serviceId")
        @versionClass(version1.class)
        @optional()
        @map()
        String[] serviceIds,
        @list()
        Future<HealthStatus[]> _returnValue);

    /**
     * Fetches the current heartbeat status and the overall health status
     * for registered services
     */
    @wsdlName("FetchStatus")
    @Deprecated
    HealthStatus[] fetchStatus(String[] serviceIds)
        throws ComponentManagerFault;


    /**
     * Invalidates the health status cache that is stored locally for
     * the specified service.
     * This method to be used internally to reset the previous cached
     * health status of a service
     */
    @versionClass(version1.class)
    @wsdlName("InvalidateCacheEntry")
    @privilege(value = "ComponentManager.Administrator")
    @internal()
    @faults(value = "CmFaultComponentManagerFault")
    @Deprecated
    void invalidateCacheEntry(
        @name(value = "serviceId")
        @versionClass(version1.class)
        String serviceId,
        Future<Void> _returnValue);

    /**
     * Invalidates the health status cache that is stored locally for
     * the specified service.
     * This method to be used internally to reset the previous cached
     * health status of a service
     */
    @wsdlName("InvalidateCacheEntry")
    @Deprecated
    void invalidateCacheEntry(String serviceId)
        throws ComponentManagerFault;

}
