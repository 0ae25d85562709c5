package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoManagerKmipClusterStatus", propOrder = {
    "clusterId",
    "overallStatus",
    "managementType",
    "servers",
    "clientCertInfo"
})
public class CryptoManagerKmipClusterStatus
    extends DynamicData
{

    @XmlElement(required = true)
    protected KeyProviderId clusterId;
    protected ManagedEntityStatus overallStatus;
    protected String managementType;
    protected List<CryptoManagerKmipServerStatus> servers;
    protected CryptoManagerKmipCertificateInfo clientCertInfo;

    public KeyProviderId getClusterId() {
        return clusterId;
    }

    public void setClusterId(KeyProviderId value) {
        this.clusterId = value;
    }

    public ManagedEntityStatus getOverallStatus() {
        return overallStatus;
    }

    public void setOverallStatus(ManagedEntityStatus value) {
        this.overallStatus = value;
    }

    public String getManagementType() {
        return managementType;
    }

    public void setManagementType(String value) {
        this.managementType = value;
    }

    public List<CryptoManagerKmipServerStatus> getServers() {
        if (servers == null) {
            servers = new ArrayList<CryptoManagerKmipServerStatus>();
        }
        return this.servers;
    }

    public CryptoManagerKmipCertificateInfo getClientCertInfo() {
        return clientCertInfo;
    }

    public void setClientCertInfo(CryptoManagerKmipCertificateInfo value) {
        this.clientCertInfo = value;
    }

}
