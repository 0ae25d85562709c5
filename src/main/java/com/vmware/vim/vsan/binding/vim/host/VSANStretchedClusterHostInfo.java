/*
 * Declares an internal data type that groups per-host stretched-cluster data by composing three
 * other types: a VSANCmmdsNodeInfo, a VSANCmmdsFaultDomainInfo and a
 * VSANCmmdsPreferredFaultDomainInfo, each behind a getter/setter pair. Only nodeInfo lacks the
 * optional annotation, while both fault domain parts carry it on their getters and setters.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder lists nodeInfo, faultDomainInfo and preferredFaultDomainInfo in the same order as
 * the accessor pairs below. A new property needs an entry in that list as well as a matching
 * getter/setter pair.
 */
@internal
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VimHostVSANStretchedClusterHostInfo")
@data
@propertyOrder({"nodeInfo", "faultDomainInfo", "preferredFaultDomainInfo"})
public interface VSANStretchedClusterHostInfo extends DynamicData {

    /**
     * Node information
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    VSANCmmdsNodeInfo getNodeInfo();

    /**
     * Node information
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    void setNodeInfo(VSANCmmdsNodeInfo nodeInfo);

    /**
     * Fault domain information.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    VSANCmmdsFaultDomainInfo getFaultDomainInfo();

    /**
     * Fault domain information.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    void setFaultDomainInfo(VSANCmmdsFaultDomainInfo faultDomainInfo);

    /**
     * Preferred fault domain information.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    VSANCmmdsPreferredFaultDomainInfo getPreferredFaultDomainInfo();

    /**
     * Preferred fault domain information.
     */
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    void setPreferredFaultDomainInfo(VSANCmmdsPreferredFaultDomainInfo preferredFaultDomainInfo);
}
