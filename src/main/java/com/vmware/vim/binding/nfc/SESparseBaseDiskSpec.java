package com.vmware.vim.binding.nfc;

import com.vmware.vim.binding.nfc.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * IO transfer specification for sesparse disk format.
 * <p>
 * If the grain size is not specified, it is assumed to the the same size of the base disk.
 */
@versionClass(version2.class)
@wsdlName("SESparseBaseDiskSpec")
@data
@propertyOrder({"grainSize"})
public interface SESparseBaseDiskSpec extends VirtualDiskSpec {

    /**
     * The sesparse grain size in bytes.
     *
     * @return
     * The sesparse grain size in bytes.
     */
    @optional
    @versionClass(version2.class)
    public Integer getGrainSize();

    /**
     * The sesparse grain size in bytes.
     *
     * @param grainSize
     * The sesparse grain size in bytes.
     */
    @optional
    @versionClass(version2.class)
    public void setGrainSize(Integer grainSize);
}
