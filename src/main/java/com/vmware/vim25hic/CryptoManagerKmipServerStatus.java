package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoManagerKmipServerStatus", propOrder = {
    "name",
    "status",
    "connectionStatus",
    "certInfo",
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
    protected CryptoManagerKmipCertificateInfo certInfo;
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

    public CryptoManagerKmipCertificateInfo getCertInfo() {
        return certInfo;
    }

    public void setCertInfo(CryptoManagerKmipCertificateInfo value) {
        this.certInfo = value;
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
