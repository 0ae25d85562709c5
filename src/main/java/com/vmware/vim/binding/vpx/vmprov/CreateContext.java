/*
 * Context subtype carrying what is needed to create a virtual machine: a ConfigSpec, a destination
 * VmLocation, a noFolderOk flag, an optional VirtualMachine reference and optional MAC assignment
 * data. Because it is a Context, it can be set on Action.Input, and it keeps the inherited cbData
 * and prevOutput. Its own propertyOrder lists only the five new properties.
 */
package com.vmware.vim.binding.vpx.vmprov;

import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version7;

@wsdlName("VpxVmprovCreateContext") @data
@propertyOrder({"spec","dstLocation","noFolderOk","dstVm","macAssignmentData"}) @versionClass(version7.class)
public interface CreateContext
    extends Context
{
    @versionClass(version7.class)
    public ConfigSpec getSpec();

    @versionClass(version7.class)
    public void setSpec( ConfigSpec spec );

    @versionClass(version7.class)
    public VmLocation getDstLocation();

    @versionClass(version7.class)
    public void setDstLocation( VmLocation dstLocation );

    // A primitive boolean, so it is always sent; spec and dstLocation are likewise not marked
    // @optional.
    @versionClass(version7.class)
    public boolean isNoFolderOk();

    @versionClass(version7.class)
    public void setNoFolderOk( boolean noFolderOk );

    // Tagged by @managedObjectType as a VirtualMachine reference, and may be null.
    @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public ManagedObjectReference getDstVm();

    @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    public void setDstVm( ManagedObjectReference dstVm );

    @versionClass(version7.class) @optional
    @map
    public String[] getMacAssignmentData();

    @versionClass(version7.class) @optional
    @map
    public void setMacAssignmentData(String[] macAssignmentData);
}
