package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributedVirtualSwitchPortConnectee", propOrder = {
    "connectedEntity",
    "nicKey",
    "type",
    "addressHint"
})
public class DistributedVirtualSwitchPortConnectee
    extends DynamicData
{

    protected ManagedObjectReference connectedEntity;
    protected String nicKey;
    protected String type;
    protected String addressHint;

    public ManagedObjectReference getConnectedEntity() {
        return connectedEntity;
    }

    public void setConnectedEntity(ManagedObjectReference value) {
        this.connectedEntity = value;
    }

    public String getNicKey() {
        return nicKey;
    }

    public void setNicKey(String value) {
        this.nicKey = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getAddressHint() {
        return addressHint;
    }

    public void setAddressHint(String value) {
        this.addressHint = value;
    }

}
