package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.host.RuntimeStats;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Runtime statistics for a host member in a VSAN cluster
 */

@versionClass(version3.class)
@wsdlName("VsanRuntimeStatsHostMap")
@data
@propertyOrder({"host", "stats"})
public interface RuntimeStatsHostMap extends DynamicData {

    /**
     * Host member object reference
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version3.class)
    ManagedObjectReference getHost();

    /**
     * Host member object reference
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version3.class)
    void setHost(ManagedObjectReference host);

    /**
     * Runtime statistics for the host member.
     */
    @optional
    @versionClass(version3.class)
    RuntimeStats getStats();

    /**
     * Runtime statistics for the host member.
     */
    @optional
    @versionClass(version3.class)
    void setStats(RuntimeStats stats);
}
