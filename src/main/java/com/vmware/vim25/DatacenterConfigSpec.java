package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatacenterConfigSpec", propOrder = {
    "defaultHardwareVersionKey"
})
public class DatacenterConfigSpec
    extends DynamicData
{

    protected String defaultHardwareVersionKey;

    public String getDefaultHardwareVersionKey() {
        return defaultHardwareVersionKey;
    }

    public void setDefaultHardwareVersionKey(String value) {
        this.defaultHardwareVersionKey = value;
    }

}
