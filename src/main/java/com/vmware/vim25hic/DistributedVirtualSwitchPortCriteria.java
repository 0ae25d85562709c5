package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributedVirtualSwitchPortCriteria", propOrder = {
    "connected",
    "active",
    "uplinkPort",
    "nsxPort",
    "scope",
    "portgroupKey",
    "inside",
    "portKey",
    "host"
})
public class DistributedVirtualSwitchPortCriteria
    extends DynamicData
{

    protected Boolean connected;
    protected Boolean active;
    protected Boolean uplinkPort;
    protected Boolean nsxPort;
    protected ManagedObjectReference scope;
    protected List<String> portgroupKey;
    protected Boolean inside;
    protected List<String> portKey;
    protected List<ManagedObjectReference> host;

    public Boolean isConnected() {
        return connected;
    }

    public void setConnected(Boolean value) {
        this.connected = value;
    }

    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean value) {
        this.active = value;
    }

    public Boolean isUplinkPort() {
        return uplinkPort;
    }

    public void setUplinkPort(Boolean value) {
        this.uplinkPort = value;
    }

    public Boolean isNsxPort() {
        return nsxPort;
    }

    public void setNsxPort(Boolean value) {
        this.nsxPort = value;
    }

    public ManagedObjectReference getScope() {
        return scope;
    }

    public void setScope(ManagedObjectReference value) {
        this.scope = value;
    }

    public List<String> getPortgroupKey() {
        if (portgroupKey == null) {
            portgroupKey = new ArrayList<String>();
        }
        return this.portgroupKey;
    }

    public Boolean isInside() {
        return inside;
    }

    public void setInside(Boolean value) {
        this.inside = value;
    }

    public List<String> getPortKey() {
        if (portKey == null) {
            portKey = new ArrayList<String>();
        }
        return this.portKey;
    }

    public List<ManagedObjectReference> getHost() {
        if (host == null) {
            host = new ArrayList<ManagedObjectReference>();
        }
        return this.host;
    }

}
