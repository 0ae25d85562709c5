/*
 * Data type for one file service domain, held as an array element of FileServiceConfig's domains
 * property. Properties are optional get/set pairs, and @propertyOrder lists them in declaration
 * order. Name, DNS and IP settings exist from version12, directory server and node version from
 * version15, and the per-domain network and antivirus config from version19.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Contains the configuration of a domain
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceDomainConfig")
@data
@propertyOrder({"name","dnsServerAddresses","dnsSuffixes","fileServerIpConfig","directoryServerConfig","version","network","antiVirusConfig"})
public interface FileServiceDomainConfig extends DynamicData {

    /**
     * domain name
     */
    @optional
    @versionClass(version12.class)
    String getName();
    // Share configs name their owning domain with a String, through FileShareConfig.getDomainName.
    @optional
    @versionClass(version12.class)
    void setName(String name);

    /**
     * a list of DNS server addresses
     */
    @optional
    @versionClass(version12.class)
    @map
    String[] getDnsServerAddresses();
    // DNS server addresses are free-form strings, and this interface checks no address format.
    @optional
    @versionClass(version12.class)
    @map
    void setDnsServerAddresses(String[] dnsServerAddresses);

    /**
     * a list of DNS search suffixes
     */
    @optional
    @versionClass(version12.class)
    @map
    String[] getDnsSuffixes();
    // Paired with getDnsSuffixes under the same @map and version12 markings.
    @optional
    @versionClass(version12.class)
    @map
    void setDnsSuffixes(String[] dnsSuffixes);

    /**
     * a list of ip configs for file server
     */
    @list
    @optional
    @versionClass(version12.class)
    FileServiceIpConfig[] getFileServerIpConfig();
    // Marked @list like the getter; its elements are FileServiceIpConfig entries for the file
    // servers.
    @list
    @optional
    @versionClass(version12.class)
    void setFileServerIpConfig(FileServiceIpConfig[] fileServerIpConfig);

    /**
     * Optional external directory server configuration
     */
    @optional
    @versionClass(version15.class)
    DirectoryServerConfig getDirectoryServerConfig();
    // Added at version15, later than the type's version12 baseline.
    @optional
    @versionClass(version15.class)
    void setDirectoryServerConfig(DirectoryServerConfig directoryServerConfig);

    /**
     * version of data-plane nodes in domain
     */
    @optional
    @versionClass(version15.class)
    String getVersion();
    // The data-plane node version is held as a String, so this interface offers no ordering or
    // comparison of versions.
    @optional
    @versionClass(version15.class)
    void setVersion(String version);

    /**
     * reference to the data plane VM network
     */
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version19.class)
    ManagedObjectReference getNetwork();
    // Per-domain network reference, tagged version19, beside the service-wide network in
    // FileServiceConfig that is tagged version12. @managedObjectType restricts the reference to
    // the Network type.
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    @versionClass(version19.class)
    void setNetwork(ManagedObjectReference network);

    /**
     * config for antivirus
     */
    @optional
    @versionClass(version19.class)
    FileServiceAntiVirusConfig getAntiVirusConfig();

    // Antivirus config for the domain, version19, of type FileServiceAntiVirusConfig rather than
    // the per-share FileShareAntiVirusScanConfig.
    @optional
    @versionClass(version19.class)
    void setAntiVirusConfig(FileServiceAntiVirusConfig antiVirusConfig);

}
