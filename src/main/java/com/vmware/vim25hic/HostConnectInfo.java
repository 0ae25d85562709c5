package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostConnectInfo", propOrder = {
    "serverIp",
    "inDasCluster",
    "vimAccountNameRequired",
    "clusterSupported",
    "network",
    "datastore"
})
public class HostConnectInfo
    extends DynamicData
{

    protected String serverIp;
    protected Boolean inDasCluster;
    protected Boolean vimAccountNameRequired;
    protected Boolean clusterSupported;
    protected List<HostConnectInfoNetworkInfo> network;
    protected List<HostDatastoreConnectInfo> datastore;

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

    public List<HostConnectInfoNetworkInfo> getNetwork() {
        if (network == null) {
            network = new ArrayList<HostConnectInfoNetworkInfo>();
        }
        return this.network;
    }

    public List<HostDatastoreConnectInfo> getDatastore() {
        if (datastore == null) {
            datastore = new ArrayList<HostDatastoreConnectInfo>();
        }
        return this.datastore;
    }

}
