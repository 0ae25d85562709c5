package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoManagerKmipServerCertInfo", propOrder = {
    "certificate",
    "clientTrustServer"
})
public class CryptoManagerKmipServerCertInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String certificate;
    protected Boolean clientTrustServer;

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String value) {
        this.certificate = value;
    }

    public Boolean isClientTrustServer() {
        return clientTrustServer;
    }

    public void setClientTrustServer(Boolean value) {
        this.clientTrustServer = value;
    }

}
