package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostConnectInfo", propOrder = {
    "serverIp",
    "inDasCluster",
    "vimAccountNameRequired",
    "clusterSupported"
})
public class HostConnectInfo
    extends DynamicData
{

    protected String serverIp;
    protected Boolean inDasCluster;
    protected Boolean vimAccountNameRequired;
    protected Boolean clusterSupported;

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String value) {
        this.serverIp = value;
    }

    public Boolean isInDasCluster() {
        return inDasCluster;
    }

    public void setInDasCluster(Boolean value) {
        this.inDasCluster = value;
    }

    public Boolean isVimAccountNameRequired() {
        return vimAccountNameRequired;
    }

    public void setVimAccountNameRequired(Boolean value) {
        this.vimAccountNameRequired = value;
    }

    public Boolean isClusterSupported() {
        return clusterSupported;
    }

    public void setClusterSupported(Boolean value) {
        this.clusterSupported = value;
    }

}
