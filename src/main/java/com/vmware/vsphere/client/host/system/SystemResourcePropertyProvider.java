package com.vmware.vsphere.client.host.system;

import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.host.SystemResourceInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.FormatUtil;

/**
 * Property provider for the System Resource Reservation in a host
 * It populates the data of the SystemResourceReservation class based on the SystemResourceInfo 
 * array returned from the HostSystem.systemResources.child property
 */
public class SystemResourcePropertyProvider implements PropertyProviderBean {

    private QueryExecutor _queryExecutor;

    public SystemResourcePropertyProvider(QueryExecutor queryExecutor) {
        _queryExecutor = queryExecutor;
    }

    @type("HostSystem")
    public SystemResourceReservation getSystemResourceReservations(ManagedObjectReference hostRef) throws Exception {
        // Only the direct children of the host's system resource tree are searched.
        SystemResourceInfo[] resourceInfo = (SystemResourceInfo[])_queryExecutor.getProperty(
                hostRef, "systemResources.child");

        // find the resource config spec with a child key "host/system"
        ResourceConfigSpec targetConfig = getConfigForKey("host/system", resourceInfo);

        // When no child has the key, the empty fallback spec leaves both strings null.
        SystemResourceReservation systemResourceReservation = new SystemResourceReservation();
        // create the formatted strings for the view
        if (targetConfig.cpuAllocation != null && targetConfig.cpuAllocation.reservation != null) {
            // The CPU reservation is formatted as a frequency with FormatUtil.MHz as its unit.
            systemResourceReservation.cpuAllocation = FormatUtil.getFrequencyFormatted(
                    targetConfig.cpuAllocation.reservation, 2, FormatUtil.MHz, -1, true);
        }    
        if (targetConfig.memoryAllocation != null && targetConfig.memoryAllocation.reservation != null) {
            // 1048576 is 1024 * 1024, the number of bytes in a megabyte, so the reservation is
            // treated as megabytes.
            systemResourceReservation.memoryAllocation = FormatUtil.getDataSizeFormatted(
                    targetConfig.memoryAllocation.reservation, 2, 1048576L, -1, true);
        }

        return systemResourceReservation;
    }

    /**
     * Helper method for finding the child config with a particular child key
     */
    private ResourceConfigSpec getConfigForKey(String key, SystemResourceInfo[] resourceInfo) {
        // create an empty resource config spec to return, in case no match is found
        ResourceConfigSpec targetConfig = new ResourceConfigSpec();
        if (resourceInfo == null) {
            return targetConfig;
        }

        // iterate through the resource info to find the desired config
        for (SystemResourceInfo info : resourceInfo) {
            // Children without a key are skipped, and the first child with the key is used.
            if (info.key != null && info.key.equals(key)) {
                // match found, we are done
                targetConfig = info.config; 
                break;
            }
        }
        // With no match, this is the fresh empty spec, so callers read null allocations.
        return targetConfig;
    }
}
