package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Result of query whether protection is enabled and protection status of protected entities.
 *
 */
@internal
@versionClass(version18.class)
@wsdlName("DpQueryProtectedEntityInfoOpResult")
@data
@propertyOrder({ "peInfo" })
public interface QueryProtectedEntityInfoOpResult extends DynamicData {

    /**
     * Returns specific information of the protected entity.
     * @return protected entity information
     */
    @versionClass(version18.class)
    public ProtectedEntityInfo getPeInfo();

    /**
     * Sets the protected entity information.
     * @param peInfo protected entity information
     */
    @versionClass(version18.class)
    public void setPeInfo(final ProtectedEntityInfo peInfo);
}
