package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoManagerKmipServerStatus", propOrder = {
    "name",
    "status",
    "connectionStatus",
    "clientTrustServer",
    "serverTrustClient"
})
public class CryptoManagerKmipServerStatus
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected ManagedEntityStatus status;
    @XmlElement(required = true)
    protected String connectionStatus;
    protected Boolean clientTrustServer;
    protected Boolean serverTrustClient;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public ManagedEntityStatus getStatus() {
        return status;
    }

    public void setStatus(ManagedEntityStatus value) {
        this.status = value;
    }

    public String getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(String value) {
        this.connectionStatus = value;
    }

    public Boolean isClientTrustServer() {
        return clientTrustServer;
    }

    public void setClientTrustServer(Boolean value) {
        this.clientTrustServer = value;
    }

    public Boolean isServerTrustClient() {
        return serverTrustClient;
    }

    public void setServerTrustClient(Boolean value) {
        this.serverTrustClient = value;
    }

}
