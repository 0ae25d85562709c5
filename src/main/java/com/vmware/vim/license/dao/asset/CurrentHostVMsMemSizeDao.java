package com.vmware.vim.license.dao.asset;

import com.vmware.vim.license.dao.asset.data.HostVMsMemSize;
import com.vmware.vim.license.dao.asset.data.VmMemSize;
import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;

import java.util.List;
import java.util.Map;

/**
 * A DAO for retrieving the vRAM-size of all VMs for a given host.
 * Abstracts and hides the mechanism by which the property value is retrieved.
 * <p>
 */
public interface CurrentHostVMsMemSizeDao {
    // ====== Constants          ======

    // ====== Instance Data      ======

    // ======            Construction                                   ======
    // ====== Public/Protected  Methods                                 ======
    
    /**
     * Retrieve for Hosts that have VMs with total vRAM size below the input
     * threshold, the vRAM size. e.g. for threshold of 8192MB (8GB), will find
     * all hosts whose VMs have less than that amount of total vRAM.
     * 
     * The search for hosts that match the vRAM criteria can be inclusive or
     * non-inclusive, e.g. '8GB' vs. 'up to 8GB'.
     * 
     * @param threshold
     *            the maximum total mem size of VMs that need to be returned.
     * @param includeEqualVramSize
     *            indication whether to include Hosts whose vRAM size is equal
     *            to the threshold.
     * 
     * @return the Host IDs that match the search parameters, along with their
     *         detected vRAM size.
     */
    List<HostVMsMemSize> getHostVramForVmsBelowThreshold(Long threshold,
            boolean includeEqualVramSize)
            throws CurrentAssetPropertiesException;

    /**
     * Retrieve all VMs whose vRAM size is specified, regardless of which host
     * they belong to, whose value is equal to or larger than the input
     * threshold.
     * 
     * @param threshold
     *            the minimum mem size of VMs that need to be returned.
     * @return the VM IDs and their corresponding vRAM size.
     * 
     * @throws CurrentAssetPropertiesException
     *            thrown when internal error occurs
     */
    Map<String, List<VmMemSize>> getVmVramForVmsAboveThreshold(long threshold)
            throws CurrentAssetPropertiesException;
    
    // ====== Private Methods    ======
    // ====== Inner Classes      ======

}
