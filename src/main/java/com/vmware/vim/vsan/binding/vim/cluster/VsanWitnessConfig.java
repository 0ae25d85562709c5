/*
 * Internal data object describing an existing witness: the HostSystem that holds it, its UUID, its
 * preferred fault domain by name and by UUID, and its network addresses. Only host is required;
 * the other four properties are optional and may be null. Every member is tied to version12.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@data
@wsdlName("VsanWitnessConfig")
@propertyOrder({
        "host",
        "uuid",
        "preferredFaultDomain",
        "preferredFdUuid",
        "networkAddresses",
        })
@versionClass(version12.class)
@internal
public interface VsanWitnessConfig extends DynamicData {

    /*
     * Get the dmo of host that has the witness
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version12.class)
    ManagedObjectReference getHost();

    // Host is the only property not marked optional, so it is expected on every instance.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version12.class)
    void setHost(ManagedObjectReference host);

    /*
     * Get the UUID of the witness.
     */
    @optional
    @versionClass(version12.class)
    String getUuid();

    // Optional, so a config may name the witness host without giving its UUID.
    @optional
    @versionClass(version12.class)
    void setUuid(String uuid);

    /*
     * Get the preferred fault domain of the witness
     */
    @optional
    @versionClass(version12.class)
    String getPreferredFaultDomain();

    // The preferred fault domain is given here by name and in preferredFdUuid by UUID; both are
    // optional and set independently.
    @optional
    @versionClass(version12.class)
    void setPreferredFaultDomain(String preferredFaultDomain);

    /*
     * Get the preferred fault domain UUID
     */
    @optional
    @versionClass(version12.class)
    String getPreferredFdUuid();

    @optional
    @versionClass(version12.class)
    void setPreferredFdUuid(String preferredFdUuid);

    /*
     * Network addresses of the witness.
     */
    @optional
    @map
    @versionClass(version12.class)
    String[] getNetworkAddresses();

    // Carries the map annotation while the value is held as a plain String array.
    @optional
    @map
    @versionClass(version12.class)
    void setNetworkAddresses(String[] networkAddresses);

}
