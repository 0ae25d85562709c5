/*
 * Declares an internal data type with a preferred fault domain id and a preferred fault domain
 * name. It has the same shape as VSANCmmdsFaultDomainInfo, but it is a separate interface with its
 * own property names, so the two cannot be swapped for each other. VSANStretchedClusterHostInfo
 * holds one of these as its optional preferredFaultDomainInfo.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Neither property is marked optional here, while VSANStretchedClusterHostInfo marks the property
 * that holds this type as optional.
 */
@internal
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VimHostVSANCmmdsPreferredFaultDomainInfo")
@data
@propertyOrder({"preferredFaultDomainId", "preferredFaultDomainName"})
public interface VSANCmmdsPreferredFaultDomainInfo extends DynamicData {

    /**
     * Preferred Fault domain Id
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    String getPreferredFaultDomainId();

    /**
     * Preferred Fault domain Id
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    void setPreferredFaultDomainId(String preferredFaultDomainId);

    /**
     * Preferred Fault domain Name
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    String getPreferredFaultDomainName();

    /**
     * Preferred Fault domain Name
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    void setPreferredFaultDomainName(String preferredFaultDomainName);
}
