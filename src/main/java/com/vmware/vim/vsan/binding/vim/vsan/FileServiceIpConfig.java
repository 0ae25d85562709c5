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
public class FileServiceIpConfig extends IpConfig {
   public String fqdn;
   public Boolean isPrimary;
   public String gateway;
   public String affinityLocation;


    /**
     * fqdn
     */
    @optional
    @versionClass(version12.class)
    public String getFqdn() {
       return this.fqdn;
    }
    // propertyOrder lists only this type's own properties; fields inherited from IpConfig do not
    // appear in it.
    @optional
    @versionClass(version12.class)
    public void setFqdn(String fqdn) {
       this.fqdn = fqdn;
    }

    /**
     * true if the ip config is the primary ip config, false if the ip config is not the primary ip config
     */
    @optional
    @Deprecated
    @versionClass(version12.class)
    public Boolean isIsPrimary() {
       return this.isPrimary;
    }
    // Returns the same Boolean as the deprecated isIsPrimary. The name in propertyOrder is
    // isPrimary, not isIsPrimary.
    @optional
    @versionClass(version12.class)
    public Boolean getIsPrimary() {
       return this.isPrimary;
    }
    @optional
    @versionClass(version12.class)
    public void setIsPrimary(Boolean isPrimary) {
       this.isPrimary = isPrimary;
    }

    /**
     * gateway of the ip config
     */
    @versionClass(version12.class)
    public String getGateway() {
       return this.gateway;
    }
    // gateway is the only property here without @optional, so every ip config is expected to carry
    // one.
    @versionClass(version12.class)
    public void setGateway(String gateway) {
       this.gateway = gateway;
    }

    /**
     * affinity location of file server
     */
    @optional
    @versionClass(version16.class)
    public String getAffinityLocation() {
       return this.affinityLocation;
    }
    @optional
    @versionClass(version16.class)
    public void setAffinityLocation(String affinityLocation) {
       this.affinityLocation = affinityLocation;
    }
}
