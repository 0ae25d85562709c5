/*
 * Data type describing one file share: its name and owning domain, quotas, labels, storage policy,
 * network permissions, protocols, and SMB and NFS options. It also holds the affinity location,
 * file indexing and antivirus settings. Accessors come in optional get/set pairs, @propertyOrder
 * lists them in declaration order, and each pair's version tag, from version12 through version19,
 * marks its schema version. Antivirus settings nest as FileShareAntiVirusScanConfig, then the
 * on-demand and on-access configs, each of which holds scan actions and exclusion rules.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Contains the configuration of a fileshare
 */
@versionClass(version12.class)
@wsdlName("VsanFileShareConfig")
@data
@propertyOrder({"name","domainName","quota","softQuota","labels","storagePolicy","permission","protocols","smbOptions","nfsSecType","affinityLocation","fileIndexingEnabled","antiVirusScanConfig"})
public interface FileShareConfig extends DynamicData {

    /**
     * name of the fileshare
     */
    @optional
    @versionClass(version12.class)
    String getName();
    // The share name is a String, and this interface checks no format for it.
    @optional
    @versionClass(version12.class)
    void setName(String name);

    /**
     * name of the domain that the fileshare belongs to
     */
    @optional
    @versionClass(version12.class)
    String getDomainName();
    // The owning domain is named by a String rather than by a reference to a
    // FileServiceDomainConfig object.
    @optional
    @versionClass(version12.class)
    void setDomainName(String domainName);

    /**
     * max quota of the fileshare
     */
    @optional
    @versionClass(version12.class)
    String getQuota();
    // The quota is a String, not a number, so its units and parsing are left to whoever writes and
    // reads it.
    @optional
    @versionClass(version12.class)
    void setQuota(String quota);

    /**
     * soft quota of the fileshare
     */
    @optional
    @versionClass(version12.class)
    String getSoftQuota();
    // The soft quota is also a String; nothing here checks that it stays below the hard quota.
    @optional
    @versionClass(version12.class)
    void setSoftQuota(String softQuota);

    /**
     * the labels for the fileshare
     */
    @optional
    @versionClass(version12.class)
    @map
    KeyValue[] getLabels();
    // Labels use the platform's KeyValue pairs, so each entry carries its own key and value.
    @optional
    @versionClass(version12.class)
    @map
    void setLabels(KeyValue[] labels);

    /**
     * ProfileSpec defines the storage policy assign to the fileshare
     */
    @optional
    @versionClass(version12.class)
    ProfileSpec getStoragePolicy();
    @optional
    @versionClass(version12.class)
    void setStoragePolicy(ProfileSpec storagePolicy);

    /**
     * Network permissions of the fileshare
     */
    @list
    @optional
    @versionClass(version12.class)
    FileShareNetPermission[] getPermission();
    @list
    @optional
    @versionClass(version12.class)
    void setPermission(FileShareNetPermission[] permission);

    /**
     * The supported protocols of the fileshare
     */
    @optional
    @versionClass(version15.class)
    @map
    String[] getProtocols();
    // Protocols are plain strings, added at version15, and are not checked against any enum.
    @optional
    @versionClass(version15.class)
    @map
    void setProtocols(String[] protocols);

    /**
     * SMB options for fileshare
     */
    @optional
    @versionClass(version15.class)
    FileShareSmbOptions getSmbOptions();
    @optional
    @versionClass(version15.class)
    void setSmbOptions(FileShareSmbOptions smbOptions);

    /**
     * security type of NFS 3
     */
    @optional
    @versionClass(version15.class)
    String getNfsSecType();
    // The NFS security type is a String; FileShareNfsSecType lists the named values.
    @optional
    @versionClass(version15.class)
    void setNfsSecType(String nfsSecType);

    /**
     * affinity location of fileshare
     */
    @optional
    @versionClass(version16.class)
    String getAffinityLocation();
    // The affinity location, added at version16, is a free-form String.
    @optional
    @versionClass(version16.class)
    void setAffinityLocation(String affinityLocation);

    /**
     * value to enable/disable file indexing
     */
    @optional
    @versionClass(version19.class)
    @Deprecated
    Boolean isFileIndexingEnabled();
    // Use this instead of the deprecated isFileIndexingEnabled. A null result means the Boolean is
    // unset, so it must not be unboxed directly.
    @optional
    @versionClass(version19.class)
    Boolean getFileIndexingEnabled();
    @optional
    @versionClass(version19.class)
    void setFileIndexingEnabled(Boolean fileIndexingEnabled);

    /**
     * antivirus scan config of the fileshare
     */
    @optional
    @versionClass(version19.class)
    FileShareAntiVirusScanConfig getAntiVirusScanConfig();
    // Accepts the version19 antivirus config, which holds the on-demand and on-access parts.
    @optional
    @versionClass(version19.class)
    void setAntiVirusScanConfig(FileShareAntiVirusScanConfig antiVirusScanConfig);

}
