package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostHardwareElementInfo", propOrder = {
    "name",
    "status"
})
public class HostHardwareElementInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected ElementDescription status;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public ElementDescription getStatus() {
        return status;
    }

    public void setStatus(ElementDescription value) {
        this.status = value;
    }

}
