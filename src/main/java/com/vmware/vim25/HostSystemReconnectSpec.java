package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSystemReconnectSpec", propOrder = {
    "syncState"
})
public class HostSystemReconnectSpec
    extends DynamicData
{

    protected Boolean syncState;

    public Boolean isSyncState() {
        return syncState;
    }

    public void setSyncState(Boolean value) {
        this.syncState = value;
    }

}
