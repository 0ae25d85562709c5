/*
 * Data shape naming the active provider for a set of fault domains. It holds a single
 * managed-object reference typed as the sms Provider binding, plus an optional array of
 * FaultDomainId values from the replication package, and all its members are tagged version11.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version11.class)
@wsdlName(value="FaultDomainProviderMapping")
@data
@propertyOrder(value={"activeProvider", "faultDomainId"})
public interface FaultDomainProviderMapping
extends DynamicData {
    // activeProvider is a reference rather than the provider object, and it is not @optional.
    @managedObjectType(value="com.vmware.vim.binding.sms.provider.Provider")
    @versionClass(value=version11.class)
    public ManagedObjectReference getActiveProvider();

    @managedObjectType(value="com.vmware.vim.binding.sms.provider.Provider")
    @versionClass(value=version11.class)
    public void setActiveProvider(ManagedObjectReference activeProvider);

    // faultDomainId is @optional, so the array may be null.
    @list
    @optional
    @versionClass(value=version11.class)
    public FaultDomainId[] getFaultDomainId();

    @list
    @optional
    @versionClass(value=version11.class)
    public void setFaultDomainId(FaultDomainId[] faultDomainId);
}
