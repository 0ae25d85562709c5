package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GatewayConnectFault", propOrder = {
    "gatewayType",
    "gatewayId",
    "gatewayInfo",
    "details"
})
public class GatewayConnectFault
    extends HostConnectFault
{

    @XmlElement(required = true)
    protected String gatewayType;
    @XmlElement(required = true)
    protected String gatewayId;
    protected String gatewayInfo;
    protected LocalizableMessage details;

    public String getGatewayType() {
        return gatewayType;
    }

    public void setGatewayType(String value) {
        this.gatewayType = value;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String value) {
        this.gatewayId = value;
    }

    public String getGatewayInfo() {
        return gatewayInfo;
    }

    public void setGatewayInfo(String value) {
        this.gatewayInfo = value;
    }

    public LocalizableMessage getDetails() {
        return details;
    }

    public void setDetails(LocalizableMessage value) {
        this.details = value;
    }

}
