/*
 * A data interface summarizing one AD service health check for the file service: a domain name,
 * DNS addresses, an AD service address, a health status and an error description.
 * VsanClusterFileServiceHealthSummary holds an array of these as vcAdServiceHealth. Every property
 * is marked optional, and all are object types, so any of them may be null.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanClusterFileServiceAdServiceHealthSummary")
@data
@propertyOrder({
    "domainName",
    "dnsAddress",
    "adServiceAddress",
    "health",
    "description"
})
public interface VsanClusterFileServiceAdServiceHealthSummary extends DynamicData {

    @optional
    @versionClass(version12.class)
    String getDomainName();

    @optional
    @versionClass(version12.class)
    void setDomainName(String domainName);

    // Unlike the single-string adServiceAddress, DNS addresses are held as a String array, marked
    // @map rather than @list.
    @map
    @optional
    @versionClass(version12.class)
    String[] getDnsAddress();

    @map
    @optional
    @versionClass(version12.class)
    void setDnsAddress(String[] dnsAddress);

    @optional
    @versionClass(version12.class)
    String getAdServiceAddress();

    @optional
    @versionClass(version12.class)
    void setAdServiceAddress(String adServiceAddress);

    /**
     * The health status of the AD service.
     *
     */
    @optional
    @versionClass(version12.class)
    String getHealth();

    @optional
    @versionClass(version12.class)
    void setHealth(String health);

    /**
     * The description of errors.
     *
     */
    @optional
    @versionClass(version12.class)
    String getDescription();

    @optional
    @versionClass(version12.class)
    void setDescription(String description);

}
