package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Data structure to specify a sparse disk format. For ESX managed VMs, the parent disk l path must be provided for
 * upload and must be an existing file.
 */
@versionClass(version1.class)
@wsdlName("SparseDiskSpec")
@data
@propertyOrder({"srcParentPath", "dstParentPath", "dstParentSpec", "parentShared"})
public interface SparseDiskSpec extends VirtualDiskSpec {

    /**
     * Path of the parent disk for source in a differencing chain
     *
     * @return
     * Path of the parent disk for source in a differencing chain
     */
    @optional
    @versionClass(version1.class)
    public String getSrcParentPath();

    /**
     * Path of the parent disk for source in a differencing chain
     *
     * @param srcParentPath
     * Path of the parent disk for source in a differencing chain
     */
    @optional
    @versionClass(version1.class)
    public void setSrcParentPath(String srcParentPath);

    /**
     * Path of the parent disk for destination in a differencing chain
     *
     * @return
     * Path of the parent disk for destination in a differencing chain
     */
    @optional
    @versionClass(version1.class)
    public String getDstParentPath();

    /**
     * Path of the parent disk for destination in a differencing chain
     *
     * @param dstParentPath
     * Path of the parent disk for destination in a differencing chain
     */
    @optional
    @versionClass(version1.class)
    public void setDstParentPath(String dstParentPath);

    /**
     * The spec of the parent disk for destination in a differencing chain.
     *
     * @return
     * The spec of the parent disk for destination in a differencing chain.
     */
    @optional
    @versionClass(version1.class)
    public VirtualDiskSpec getDstParentSpec();

    /**
     * The spec of the parent disk for destination in a differencing chain.
     *
     * @param dstParentSpec
     * The spec of the parent disk for destination in a differencing chain.
     */
    @optional
    @versionClass(version1.class)
    public void setDstParentSpec(VirtualDiskSpec dstParentSpec);

    /**
     * Flag to determine if the parent is shareable or not
     *
     * @return
     * Flag to determine if the parent is shareable or not
     *
     * @deprecated
     */
    @optional
    @versionClass(version1.class)
    @Deprecated
    public Boolean isParentShared();

    /**
     * Flag to determine if the parent is shareable or not
     *
     * @return
     * Flag to determine if the parent is shareable or not
     */
    @optional
    @versionClass(version1.class)
    public Boolean getParentShared();

    /**
     * Flag to determine if the parent is shareable or not
     *
     * @param parentShared
     * Flag to determine if the parent is shareable or not
     */
    @optional
    @versionClass(version1.class)
    public void setParentShared(Boolean parentShared);
}
