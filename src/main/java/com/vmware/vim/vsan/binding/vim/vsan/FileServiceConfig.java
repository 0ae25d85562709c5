package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Contains the configuration of file service
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceConfig")
@data
@propertyOrder({"enabled","fileServerMemoryMB","fileServerCPUMhz","fsvmMemoryMB","fsvmCPU","network","domains","fileAnalyticsEnabled"})
public interface FileServiceConfig extends DynamicData {

    /**
     * true if file service is enabled, false if file service is disabled
     */
    @versionClass(version12.class)
    boolean isEnabled();
    // enabled is a primitive boolean with no @optional, so unlike the boxed fields below it can
    // never be null.
    @versionClass(version12.class)
    void setEnabled(boolean enabled);

    /**
     * memory for file server or FSVM for controlplane
     */
    @optional
    @versionClass(version12.class)
    Long getFileServerMemoryMB();
    // Boxed Long so that null can stand for "not set"; the setter must carry the same annotations
    // as its getter.
    @optional
    @versionClass(version12.class)
    void setFileServerMemoryMB(Long fileServerMemoryMB);

    /**
     * CPU frequency for file server or FSVM for controlplane
     */
    @optional
    @versionClass(version12.class)
    Long getFileServerCPUMhz();
    @optional
    @versionClass(version12.class)
    void setFileServerCPUMhz(Long fileServerCPUMhz);

    /**
     * memory for dataplane FSVM
     */
    @optional
    @versionClass(version12.class)
    Long getFsvmMemoryMB();
    @optional
    @versionClass(version12.class)
    void setFsvmMemoryMB(Long fsvmMemoryMB);

    /**
     * vcpus for dataplane FSVM
     */
    @optional
    @versionClass(version12.class)
    Long getFsvmCPU();
    // This counts vcpus, but it is held as a Long like the memory and MHz fields.
    @optional
    @versionClass(version12.class)
    void setFsvmCPU(Long fsvmCPU);

    /**
     * reference to the data plane VM network
     */
    @optional
    @versionClass(version12.class)
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    ManagedObjectReference getNetwork();
    // managedObjectType limits this reference to a Network object; getter and setter must both
    // keep that tag.
    @optional
    @versionClass(version12.class)
    @managedObjectType("com.vmware.vim.binding.vim.Network")
    void setNetwork(ManagedObjectReference network);

    /**
     * Configuration of the domains
     */
    @list
    @optional
    @versionClass(version12.class)
    FileServiceDomainConfig[] getDomains();
    // Each element is a FileServiceDomainConfig; null leaves the domains unset.
    @list
    @optional
    @versionClass(version12.class)
    void setDomains(FileServiceDomainConfig[] domains);

    /**
     * true if file service is enabled for file analytics, false if disabled
     */
    @optional
    @versionClass(version19.class)
    @Deprecated
    Boolean isFileAnalyticsEnabled();
    // Returns the same Boolean as the deprecated isFileAnalyticsEnabled. It is tagged version19
    // and may be null, which differs from false.
    @optional
    @versionClass(version19.class)
    Boolean getFileAnalyticsEnabled();
    @optional
    @versionClass(version19.class)
    void setFileAnalyticsEnabled(Boolean fileAnalyticsEnabled);

}
