/*
 * JAXB-bound route spec giving a network string, a prefix length, a gateway spec and an operation
 * string, serialized in that order. Every accessor is a plain field read or write with no
 * validation.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetIpRouteConfigSpecIpRouteSpec", propOrder = {
    "network",
    "prefixLength",
    "gateway",
    "operation"
})
public class NetIpRouteConfigSpecIpRouteSpec
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected String network;
    // A primitive int, so it defaults to 0 and is written even when never set; the setter accepts
    // any int without checking its range.
    protected int prefixLength;
    @XmlElement(required = true)
    protected NetIpRouteConfigSpecGatewaySpec gateway;
    // Required by the schema, but the setter takes any string, null included.
    @XmlElement(required = true)
    protected String operation;

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String value) {
        this.network = value;
    }

    public int getPrefixLength() {
        return prefixLength;
    }

    public void setPrefixLength(int value) {
        this.prefixLength = value;
    }

    public NetIpRouteConfigSpecGatewaySpec getGateway() {
        return gateway;
    }

    public void setGateway(NetIpRouteConfigSpecGatewaySpec value) {
        this.gateway = value;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

}
