package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Specification to query whether protection is enabled and protection status of protected entities.
 *
 */
@internal
@versionClass(version18.class)
@wsdlName("DpQueryProtectedEntityInfoOpSpec")
@data
@propertyOrder({ "pe" })
public interface QueryProtectedEntityInfoOpSpec extends DynamicData {

    /**
     * protected entity to query protection.
     * @return protected entity information
     */
    @versionClass(version18.class)
    public ProtectedEntity getPe();

    /**
     * Sets the target PE.
     * @param pe PE to query protection
     */
    @versionClass(version18.class)
    public void setPe(final ProtectedEntity pe);
}
