package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * FLR health status.
 *
 *
 */
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrHealthState")
@data
@propertyOrder( { "status" })
public interface VsanFlrHealthState extends DynamicData {

    /**
     * Health status.
     *
     */
    @optional
    @versionClass(version20.class)
    public String getStatus();

    /**
     * Health status.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setStatus(String status);

}
