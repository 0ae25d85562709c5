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
 * File level recovery session specs.
 *
 *
 */
@internal
@versionClass(version20.class)
@wsdlName("VsanFlrSessionSpec")
@data
@propertyOrder( { "mountSpec", "searchSpec" })
public interface VsanFlrSessionSpec extends DynamicData {

    /**
     * Optional VM paths or snapshots to mount.
     *
     */
    @list
    @optional
    @versionClass(version20.class)
    public VsanFlrMountSpec[] getMountSpec();

    /**
     * Optional VM paths or snapshots to mount.
     *
     */
    @list
    @optional
    @versionClass(version20.class)
    public void setMountSpec(VsanFlrMountSpec[] mountSpec);

    /**
     * Optional parameters to search and list files.
     *
     */
    @optional
    @versionClass(version20.class)
    public VsanFlrSearchFileSpec getSearchSpec();

    /**
     * Optional parameters to search and list files.
     *
     */
    @optional
    @versionClass(version20.class)
    public void setSearchSpec(VsanFlrSearchFileSpec searchSpec);

}
