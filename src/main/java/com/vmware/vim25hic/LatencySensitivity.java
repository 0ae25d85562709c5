package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LatencySensitivity", propOrder = {
    "sensitivity"
})
public class LatencySensitivity
    extends DynamicData
{

    protected Integer sensitivity;

    public Integer getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(Integer value) {
        this.sensitivity = value;
    }

}
