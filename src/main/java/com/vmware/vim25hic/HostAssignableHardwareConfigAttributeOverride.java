package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostAssignableHardwareConfigAttributeOverride", propOrder = {
    "instanceId",
    "name",
    "value"
})
public class HostAssignableHardwareConfigAttributeOverride
    extends DynamicData
{

    @XmlElement(required = true)
    protected String instanceId;
    @XmlElement(required = true)
    protected String name;
    protected Object value;

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String value) {
        this.instanceId = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

}
