package com.vmware.vim.license.dao.asset;

import com.vmware.vim.license.dao.asset.data.HostMacAddress;
import com.vmware.vim.license.dao.asset.fault.CurrentAssetPropertiesException;

import java.util.List;

/**
 * A DAO for finding MAC addresses of network interfaces by connected hosts.
 * Abstracts and hides the mechanism by which the MAC addresses are retrieved.
 * <p>
 */
public interface CurrentHostMACAddressesDao {
    // ====== Constants          ======

    // ====== Instance Data      ======

    // ======            Construction                                   ======
    // ====== Public/Protected  Methods                                 ======
    
    /**
     * Retrieve the MAC addresses per host.
     * @return the current host MAC addresses.
     */
    List<HostMacAddress> getMACAddressesPerHost() throws CurrentAssetPropertiesException;

    // ====== Private Methods    ======
    // ====== Inner Classes      ======

}
