package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostBootDeviceInfo", propOrder = {
    "currentBootDeviceKey"
})
public class HostBootDeviceInfo
    extends DynamicData
{

    protected String currentBootDeviceKey;

    public String getCurrentBootDeviceKey() {
        return currentBootDeviceKey;
    }

    public void setCurrentBootDeviceKey(String value) {
        this.currentBootDeviceKey = value;
    }

}
