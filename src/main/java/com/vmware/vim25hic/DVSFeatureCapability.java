package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSFeatureCapability", propOrder = {
    "overlaySupported",
    "networkResourceManagementSupported",
    "vmDirectPathGen2Supported",
    "nicTeamingPolicy",
    "networkResourcePoolHighShareValue",
    "rollbackCapability",
    "networkFilterSupported"
})
public class DVSFeatureCapability
    extends DynamicData
{

    protected Boolean overlaySupported;
    protected boolean networkResourceManagementSupported;
    protected boolean vmDirectPathGen2Supported;
    protected List<String> nicTeamingPolicy;
    protected Integer networkResourcePoolHighShareValue;
    protected DVSRollbackCapability rollbackCapability;
    protected Boolean networkFilterSupported;

    public Boolean isOverlaySupported() {
        return overlaySupported;
    }

    public void setOverlaySupported(Boolean value) {
        this.overlaySupported = value;
    }

    public boolean isNetworkResourceManagementSupported() {
        return networkResourceManagementSupported;
    }

    public void setNetworkResourceManagementSupported(boolean value) {
        this.networkResourceManagementSupported = value;
    }

    public boolean isVmDirectPathGen2Supported() {
        return vmDirectPathGen2Supported;
    }

    public void setVmDirectPathGen2Supported(boolean value) {
        this.vmDirectPathGen2Supported = value;
    }

    public List<String> getNicTeamingPolicy() {
        if (nicTeamingPolicy == null) {
            nicTeamingPolicy = new ArrayList<String>();
        }
        return this.nicTeamingPolicy;
    }

    public Integer getNetworkResourcePoolHighShareValue() {
        return networkResourcePoolHighShareValue;
    }

    public void setNetworkResourcePoolHighShareValue(Integer value) {
        this.networkResourcePoolHighShareValue = value;
    }

    public DVSRollbackCapability getRollbackCapability() {
        return rollbackCapability;
    }

    public void setRollbackCapability(DVSRollbackCapability value) {
        this.rollbackCapability = value;
    }

    public Boolean isNetworkFilterSupported() {
        return networkFilterSupported;
    }

    public void setNetworkFilterSupported(Boolean value) {
        this.networkFilterSupported = value;
    }

}
