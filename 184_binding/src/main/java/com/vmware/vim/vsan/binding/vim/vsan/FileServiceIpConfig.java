package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Contains the configuration of an file server's ip stack
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceIpConfig")
@data
@propertyOrder({"fqdn","isPrimary","gateway","affinityLocation"})
public interface FileServiceIpConfig extends IpConfig {

    /**
     * fqdn
     */
    @optional
    @versionClass(version12.class)
    String getFqdn();
    // propertyOrder lists only this type's own properties; fields inherited from IpConfig do not
    // appear in it.
    @optional
    @versionClass(version12.class)
    void setFqdn(String fqdn);

    /**
     * true if the ip config is the primary ip config, false if the ip config is not the primary ip config
     */
    @optional
    @Deprecated
    @versionClass(version12.class)
    Boolean isIsPrimary();
    // Returns the same Boolean as the deprecated isIsPrimary. The name in propertyOrder is
    // isPrimary, not isIsPrimary.
    @optional
    @versionClass(version12.class)
    Boolean getIsPrimary();
    @optional
    @versionClass(version12.class)
    void setIsPrimary(Boolean isPrimary);

    /**
     * gateway of the ip config
     */
    @versionClass(version12.class)
    String getGateway();
    // gateway is the only property here without @optional, so every ip config is expected to carry
    // one.
    @versionClass(version12.class)
    void setGateway(String gateway);

    /**
     * affinity location of file server
     */
    @optional
    @versionClass(version16.class)
    String getAffinityLocation();
    @optional
    @versionClass(version16.class)
    void setAffinityLocation(String affinityLocation);
}
