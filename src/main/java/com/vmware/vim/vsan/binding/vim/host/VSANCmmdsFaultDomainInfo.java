/*
 * Declares an internal data type that pairs a fault domain id String with a fault domain name
 * String, each as a getter/setter pair. VSANStretchedClusterHostInfo holds one of these as its
 * optional faultDomainInfo. Neither property here is marked optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VimHostVSANCmmdsFaultDomainInfo")
@data
@propertyOrder({"faultDomainId", "faultDomainName"})
public interface VSANCmmdsFaultDomainInfo extends DynamicData {

    /**
     * Fault domain Id
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    String getFaultDomainId();

    /**
     * Fault domain Id
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    void setFaultDomainId(String faultDomainId);

    /**
     * Fault domain Name
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    String getFaultDomainName();

    /**
     * Fault domain Name
     */
    @versionClass(com.vmware.vim.binding.vim.version.version10.class)
    void setFaultDomainName(String faultDomainName);
}
