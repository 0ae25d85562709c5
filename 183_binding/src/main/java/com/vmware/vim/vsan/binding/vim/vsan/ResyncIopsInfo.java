package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Configuration parameters for VSAN cluster Resync IOPS limit
 */

@versionClass(version3.class)
@wsdlName("ResyncIopsInfo")
@data
@propertyOrder("resyncIops")
public interface ResyncIopsInfo extends DynamicData {

    /**
     * IOPS limit
     */
    @versionClass(version3.class)
    int getResyncIops();

    /**
     * IOPS limit
     */
    @versionClass(version3.class)
    void setResyncIops(int resyncIops);
}
