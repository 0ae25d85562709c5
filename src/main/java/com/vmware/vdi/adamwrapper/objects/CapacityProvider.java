/*
 * Holds a capacity provider entry. Cn, display name and provider type come from the constructor,
 * while object GUID and region are filled in afterwards through setters.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.io.Serializable;

/**
 * Model object for a LDAP entry that represents a CapacityProvider
 */
public class CapacityProvider implements Serializable
{
    /**
     * Java serialization compares this value on deserialization and rejects a stream written with
     * a different value.
     */
    private static final long serialVersionUID = 8918596087764091268L;
    private String cn = null;
    private String objectGUID = null;
    private String displayName = null;
    private String providerType = null;
    private String region = null;

    /**
     * objectGUID and region stay null until their setters are called. Cn and display name have no
     * setters, so they never change after construction.
     */
    public CapacityProvider(String cn, String displayName, String providerType)
    {
        this.cn = cn;
        this.displayName = displayName;
        this.providerType = providerType;
    }

    public String getCn()
    {
        return cn;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getObjectGUID()
    {
        return objectGUID;
    }

    public void setObjectGUID(String objectGUID)
    {
        this.objectGUID = objectGUID;
    }

    public String getProviderType()
    {
        return providerType;
    }

    public void setProviderType(String providerType)
    {
        this.providerType = providerType;
    }

    public String getRegion()
    {
        return region;
    }

    public void setRegion(String region)
    {
        this.region = region;
    }
}
