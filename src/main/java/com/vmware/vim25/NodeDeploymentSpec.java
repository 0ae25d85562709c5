package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NodeDeploymentSpec", propOrder = {
    "esxHost",
    "datastore",
    "publicNetworkPortGroup",
    "clusterNetworkPortGroup",
    "folder",
    "resourcePool",
    "managementVc",
    "nodeName",
    "ipSettings"
})
public class NodeDeploymentSpec
    extends DynamicData
{

    protected ManagedObjectReference esxHost;
    protected ManagedObjectReference datastore;
    protected ManagedObjectReference publicNetworkPortGroup;
    protected ManagedObjectReference clusterNetworkPortGroup;
    @XmlElement(required = true)
    protected ManagedObjectReference folder;
    protected ManagedObjectReference resourcePool;
    protected ServiceLocator managementVc;
    @XmlElement(required = true)
    protected String nodeName;
    @XmlElement(required = true)
    protected CustomizationIPSettings ipSettings;

    public ManagedObjectReference getEsxHost() {
        return esxHost;
    }

    public void setEsxHost(ManagedObjectReference value) {
        this.esxHost = value;
    }

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

    public ManagedObjectReference getPublicNetworkPortGroup() {
        return publicNetworkPortGroup;
    }

    public void setPublicNetworkPortGroup(ManagedObjectReference value) {
        this.publicNetworkPortGroup = value;
    }

    public ManagedObjectReference getClusterNetworkPortGroup() {
        return clusterNetworkPortGroup;
    }

    public void setClusterNetworkPortGroup(ManagedObjectReference value) {
        this.clusterNetworkPortGroup = value;
    }

    public ManagedObjectReference getFolder() {
        return folder;
    }

    public void setFolder(ManagedObjectReference value) {
        this.folder = value;
    }

    public ManagedObjectReference getResourcePool() {
        return resourcePool;
    }

    public void setResourcePool(ManagedObjectReference value) {
        this.resourcePool = value;
    }

    public ServiceLocator getManagementVc() {
        return managementVc;
    }

    public void setManagementVc(ServiceLocator value) {
        this.managementVc = value;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String value) {
        this.nodeName = value;
    }

    public CustomizationIPSettings getIpSettings() {
        return ipSettings;
    }

    public void setIpSettings(CustomizationIPSettings value) {
        this.ipSettings = value;
    }

}
