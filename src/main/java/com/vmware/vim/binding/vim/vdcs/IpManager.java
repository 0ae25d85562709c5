package com.vmware.vim.binding.vim.vdcs;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The IpManager VDCS managed object
 */
@fullyQualifiedEvdatixName("vim.vdcs.IpManager")
@managed
@internal
@versionClass(value=disabled.class)
@wsdlName("VdcsIpManager")
public interface IpManager
        extends ManagedObject
{
    /**
     * Get the network IP Management settings.
     * @param networkId The network Id the requested settings are for.
     * @param future Receives the IP Management settings for the given network.
     */
    @versionClass(value=disabled.class)
    @wsdlName("VdcsGetIpNetworkSettings")
    @privilege("dynamic")
    @internal
    void getNetworkIpSettings(
        @versionClass(value=disabled.class) @name("networkId") String networkId,
        @optional Future<com.vmware.vim.binding.vim.vdcs.NetworkIpSettings> future);

    @wsdlName("VdcsGetIpNetworkSettings")
    @optional
    com.vmware.vim.binding.vim.vdcs.NetworkIpSettings getNetworkIpSettings(
        String networkId);

    /**
     * Allocate an IP address.
     * @param allocationId The allocation identifier for the request.
     * @param spec The IP Allocation request data
     * @param future Receives the allocation info for the created IP Allocation
     */
    @versionClass(value=disabled.class)
    @wsdlName("VdcsIpAllocate")
    @privilege("dynamic")
    @internal
    void allocate(
        @versionClass(value=disabled.class) @name("allocationId") String allocationId,
        @versionClass(value=disabled.class) @name("spec") com.vmware.vim.binding.vim.vdcs.IpAllocationRequest spec,
        @optional Future<com.vmware.vim.binding.vim.vdcs.IpAllocationInfo> future);

    @wsdlName("VdcsIpAllocate")
    @optional
    com.vmware.vim.binding.vim.vdcs.IpAllocationInfo allocate(
        String allocationId,
        com.vmware.vim.binding.vim.vdcs.IpAllocationRequest spec);

    /**
     * Release (or delete) a specified IP management record.
     * @param allocationId The identifier of the allocation to be released.
     * @param entityId The identifier of the entity releasing the allocation.
     * @param networkId The network of the allocation.
     * @param ipAddress The allocated IP address.
     */
    @versionClass(value=disabled.class)
    @wsdlName("VdcsIpRelease")
    @privilege("dynamic")
    @internal
    void release(
        @versionClass(value=disabled.class) @name("allocationId") String allocationId,
        @versionClass(value=disabled.class) @name("entityId") String entityId,
        @versionClass(value=disabled.class) @name("networkId") String networkId,
        @versionClass(value=disabled.class) @name("ipAddress") String ipAddress,
        Future<Void> future);

    @wsdlName("VdcsIpRelease")
    void release(
        String allocationId,
        String entityId,
        String networkId,
        String ipAddress);

    /**
     * Release all IP allocations for an entity.
     * @param entityId The EntityId that owns the allocations to be released.
     */
    @versionClass(value=disabled.class)
    @wsdlName("VdcsIpReleaseAll")
    @privilege("dynamic")
    @internal
    void releaseAll(
        @versionClass(value=disabled.class) @name("entityId") String entityId,
        Future<Void> future);

    /**
     * Selects allocations by entityId alone, unlike release, which also takes allocationId,
     * networkId and ipAddress.
     */
    @wsdlName("VdcsIpReleaseAll")
    void releaseAll(
        String entityId);

    /**
     * Query all the IP Allocations for a given entity
     * @param entityId The EntityId that owns the allocations to be queried.
     * @param future Receives the IpAllocations for the given Entity Id
     */
    @versionClass(value=disabled.class)
    @wsdlName("VdcsIpQueryAll")
    @privilege("dynamic")
    @internal
    @list
    void queryAll(
        @versionClass(value=disabled.class) @name("entityId") String entityId,
        @optional @list Future<com.vmware.vim.binding.vim.vdcs.IpAllocationInfo[]> future);

    @wsdlName("VdcsIpQueryAll")
    @optional
    com.vmware.vim.binding.vim.vdcs.IpAllocationInfo[] queryAll(
        String entityId);
}
