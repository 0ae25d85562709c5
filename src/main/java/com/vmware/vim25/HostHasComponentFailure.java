package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostHasComponentFailure", propOrder = {
    "hostName",
    "componentType",
    "componentName"
})
public class HostHasComponentFailure
    extends VimFault
{

    @XmlElement(required = true)
    protected String hostName;
    @XmlElement(required = true)
    protected String componentType;
    @XmlElement(required = true)
    protected String componentName;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String value) {
        this.componentType = value;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String value) {
        this.componentName = value;
    }

}
