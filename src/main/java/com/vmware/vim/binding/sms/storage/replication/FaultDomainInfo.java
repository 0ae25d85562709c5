package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents the hierarchy of the object a storage management solution vendor plug-in
 * can manage.
 * <p>
 * Examples are replication groups, source and target entities.
 * A fault domain can be associated with other fault domains. A provider corresponds to a 
 * fault domain.
 */
@versionClass(version11.class)
@wsdlName("FaultDomainInfo")
@data
@propertyOrder(value = { "name", "description", "storageArrayId", "children", "provider" })
public abstract class FaultDomainInfo extends FaultDomainId {
    private static final long serialVersionUID = 1L;

    protected FaultDomainInfo() {
    }

    protected FaultDomainInfo(String id) {
        super(id);
    }

    /**
     * @return optional name of the system.
     */
    @optional
    @versionClass(version11.class)
    public abstract String getName();

    /**
     * @param value.
     */
    @optional
    @versionClass(version11.class)
    public abstract void setName(String value);

    /**
     * @return optional description of the system.
     */
    @optional
    @versionClass(version11.class)
    public abstract String getDescription();
    /**
     * @param value.
     */
    @optional
    @versionClass(version11.class)
    public abstract void setDescription(String value);

    /**
     * @return Optional Id for the associated storage array.
     */
    @optional
    @versionClass(version11.class)
    public abstract String getStorageArrayId();
    /**
     * @param value.
     */
    @optional
    @versionClass(version11.class)
    public abstract void setStorageArrayId(String value);

    /**
     * @return id of the children that are associated with this fault domain.
     */
    @list
    @optional
    @versionClass(version11.class)
    public abstract FaultDomainId[] getChildren();
    /**
     * @param value.
     */
    @list
    @optional
    @versionClass(version11.class)
    public abstract void setChildren(FaultDomainId[] value);

    /**
     * @return MOR to the provider in which this fault domain info was understood.
     */
    @optional
    @managedObjectType("com.vmware.vim.binding.sms.provider.Provider")
    @versionClass(version11.class)
    public abstract ManagedObjectReference getProvider();
    /**
     * @param value.
     */
    @optional
    @managedObjectType("com.vmware.vim.binding.sms.provider.Provider")
    @versionClass(version11.class)
    public abstract void setProvider(ManagedObjectReference value);

}
