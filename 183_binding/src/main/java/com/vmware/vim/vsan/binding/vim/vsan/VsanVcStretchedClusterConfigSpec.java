package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.vsan.host.DiskMapping;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.cluster.VsanStretchedClusterConfig;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Data structure used to configure stretched cluster config through VC
 */
@versionClass(version13.class)
@wsdlName("VsanVcStretchedClusterConfigSpec")
@data
@propertyOrder({"witnessHost","clusters","witnessDiskMappings",})
public interface VsanVcStretchedClusterConfigSpec extends DynamicData {
    /**
     * MoRef to the host that serves as the witness node
     *
     */
    @versionClass(version13.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    public ManagedObjectReference getWitnessHost();

    /**
     * MoRef to the host that serves as the witness node
     *
     */
    @versionClass(version13.class) @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    void setWitnessHost(ManagedObjectReference vsanVcStretchedClusterConfigSpecWitnessHost);

    /**
     * Array of stretched cluster configuration information for clusters to be
     * enabled.
     *
     */
    @versionClass(version13.class) @list
    public VsanStretchedClusterConfig[] getClusters();

    /**
     * Array of stretched cluster configuration information for clusters to be
     * enabled.
     *
     */
    @versionClass(version13.class) @list
    void setClusters(VsanStretchedClusterConfig[] vsanVcStretchedClusterConfigSpecClusters);

    /**
     * Disk mappings to be set for witness node.
     *
     */
    @versionClass(version13.class) @list @optional
    public DiskMapping[] getWitnessDiskMappings();

    /**
     * Disk mappings to be set for witness node.
     *
     */
    @versionClass(version13.class) @list @optional
    void setWitnessDiskMappings(DiskMapping[] vsanVcStretchedClusterConfigSpecWitnessDiskMappings);
}
