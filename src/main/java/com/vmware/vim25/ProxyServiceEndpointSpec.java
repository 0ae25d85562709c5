package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProxyServiceEndpointSpec", propOrder = {
    "serverNamespace",
    "accessMode"
})
public class ProxyServiceEndpointSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String serverNamespace;
    @XmlElement(required = true)
    protected String accessMode;

    public String getServerNamespace() {
        return serverNamespace;
    }

    public void setServerNamespace(String value) {
        this.serverNamespace = value;
    }

    public String getAccessMode() {
        return accessMode;
    }

    public void setAccessMode(String value) {
        this.accessMode = value;
    }

}
