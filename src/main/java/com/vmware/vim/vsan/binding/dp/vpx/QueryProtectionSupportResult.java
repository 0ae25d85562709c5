package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Query result for vSphere Protection support status on the given
 * cluster. A fully supported status is presented without any
 * unsupported host list. Otherwise, there may be a list of unsupported
 * hosts provided together with a protectionSupport status as
 * partially_supported or not_supported.
 *
 */
@internal
@versionClass(version16.class)
@wsdlName("DpQueryProtectionSupportResult")
@data
@propertyOrder({ "protectionSupport", "unsupportedHosts" })
public interface QueryProtectionSupportResult extends DynamicData {

    /**
     * Returns the protection support, defined as ProtectionSupportType.
     * @return protection support status
     * @see com.vmware.vim.vsan.binding.dp.vpx.ProtectionSupportType
     */
    @versionClass(version16.class)
    public String getProtectionSupport();

    /**
     * Sets the protection support.
     * @param protectionSupport status of protection support
     * @see com.vmware.vim.vsan.binding.dp.vpx.ProtectionSupportType
     */
    @versionClass(version16.class)
    public void setProtectionSupport(final String protectionSupport);

    /**
     * Returns the unsupported host list with no order.
     * @return unsupported host list
     */
    @versionClass(version16.class)
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    public ManagedObjectReference[] getUnsupportedHosts();

    /**
     * Sets the unsupported host list with no order.
     * @param unsupportedHosts unsupported host list
     */
    @versionClass(version16.class)
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    public void setUnsupportedHosts(final ManagedObjectReference[] unsupportedHosts);
}
