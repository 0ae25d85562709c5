package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The wire name is VimClusterVsanWitnessSpec rather than the Java name, and the version class
 * comes from the vim package, not vsan like the types above.
 */
@data
@wsdlName("VimClusterVsanWitnessSpec")
@propertyOrder({
        "host",
        "preferredFaultDomainName",
        "diskMapping",
        })
@versionClass(version10.class)
public interface VsanWitnessSpec extends DynamicData {

    /*
     * Get the dmo of host that will become the witness
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version10.class)
    ManagedObjectReference getHost();

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version10.class)
    void setHost(ManagedObjectReference host);

    /*
     * Get the faultDomain that the witness is going to be part of
     */
    @versionClass(version10.class)
    String getPreferredFaultDomainName();

    // Required, unlike diskMapping; the name is a plain String and is not validated here.
    @versionClass(version10.class)
    void setPreferredFaultDomainName(String preferredFaultDomainName);

    /*
     * Get the disk mapping to be managed by witness
     */
    @optional
    @versionClass(version10.class)
    DiskMapping getDiskMapping();

    // Optional, so it may be left null when no disk mapping is supplied.
    @optional
    @versionClass(version10.class)
    void setDiskMapping(DiskMapping diskMapping);

}
