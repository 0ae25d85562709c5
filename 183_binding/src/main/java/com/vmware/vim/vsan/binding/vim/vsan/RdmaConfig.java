package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Rdma configuration
 */

@versionClass(version12.class)
@wsdlName("VsanRdmaConfig")
@data
@propertyOrder("rdmaEnabled")
public interface RdmaConfig extends DynamicData {

    /**
     * This flag is used to enabled/disable RDMA feature in VSAN Cluster.
     */
    @versionClass(version12.class)
    boolean isRdmaEnabled();

    /**
     * This flag is used to enabled/disable RDMA feature in VSAN Cluster.
     */
    @versionClass(version12.class)
    void setRdmaEnabled(boolean rdmaEnabled);
}
