/*
 * Describes one host entry inside VsanVdsPgMigrationSpec.hosts. It pairs a required HostSystem
 * reference and a required hostname with an optional vmknicDevices string array and an optional
 * list of VsanVdsPgMigrationVmInfo entries.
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

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
@wsdlName("VsanVdsPgMigrationHostInfo")
@data
@propertyOrder({
    "host",
    "hostname",
    "vmknicDevices",
    "vmVnics"
})
public interface VsanVdsPgMigrationHostInfo
    extends DynamicData
{
    // host is a HostSystem reference, while hostname below stores a name string separately. Both
    // are required.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    ManagedObjectReference getHost();

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setHost(ManagedObjectReference host);

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    String getHostname();

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setHostname(String hostname);

    // vmknicDevices holds device names as strings, tagged @map and optional.
    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    String[] getVmknicDevices();

    @map
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setVmknicDevices(String[] vmknicDevices);

    // vmVnics holds VsanVdsPgMigrationVmInfo objects rather than strings, tagged @list.
    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    VsanVdsPgMigrationVmInfo[] getVmVnics();

    @list
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version3.class)
    void setVmVnics(VsanVdsPgMigrationVmInfo[] vmVnics);
}
