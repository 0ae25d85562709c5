package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KmipClusterInfo", propOrder = {
    "clusterId",
    "servers",
    "useAsDefault",
    "managementType",
    "useAsEntityDefault",
    "hasBackup",
    "tpmRequired",
    "keyId"
})
public class KmipClusterInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected KeyProviderId clusterId;
    protected List<KmipServerInfo> servers;
    protected boolean useAsDefault;
    protected String managementType;
    protected List<ManagedObjectReference> useAsEntityDefault;
    protected Boolean hasBackup;
    protected Boolean tpmRequired;
    protected String keyId;

    public KeyProviderId getClusterId() {
        return clusterId;
    }

    public void setClusterId(KeyProviderId value) {
        this.clusterId = value;
    }

    public List<KmipServerInfo> getServers() {
        if (servers == null) {
            servers = new ArrayList<KmipServerInfo>();
        }
        return this.servers;
    }

    public boolean isUseAsDefault() {
        return useAsDefault;
    }

    public void setUseAsDefault(boolean value) {
        this.useAsDefault = value;
    }

    public String getManagementType() {
        return managementType;
    }

    public void setManagementType(String value) {
        this.managementType = value;
    }

    public List<ManagedObjectReference> getUseAsEntityDefault() {
        if (useAsEntityDefault == null) {
            useAsEntityDefault = new ArrayList<ManagedObjectReference>();
        }
        return this.useAsEntityDefault;
    }

    public Boolean isHasBackup() {
        return hasBackup;
    }

    public void setHasBackup(Boolean value) {
        this.hasBackup = value;
    }

    public Boolean isTpmRequired() {
        return tpmRequired;
    }

    public void setTpmRequired(Boolean value) {
        this.tpmRequired = value;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String value) {
        this.keyId = value;
    }

}
