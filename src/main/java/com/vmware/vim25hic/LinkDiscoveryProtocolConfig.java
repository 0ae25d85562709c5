package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LinkDiscoveryProtocolConfig", propOrder = {
    "protocol",
    "operation"
})
public class LinkDiscoveryProtocolConfig
    extends DynamicData
{

    @XmlElement(required = true)
    protected String protocol;
    @XmlElement(required = true)
    protected String operation;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String value) {
        this.protocol = value;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

}
