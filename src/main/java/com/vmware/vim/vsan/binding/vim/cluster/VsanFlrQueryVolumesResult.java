package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Result of volume query operation.
 *
 *
 */
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrQueryVolumesResult")
@data
@propertyOrder( { "volumes" })
public interface VsanFlrQueryVolumesResult extends DynamicData {

    /**
     * Volume information.
     *
     */
    @list
    @optional
    @versionClass(version20.class)
    public VsanFlrVolume[] getVolumes();

    /**
     * Volume information.
     *
     */
    @list
    @optional
    @versionClass(version20.class)
    public void setVolumes(VsanFlrVolume[] volumes);

}
