package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version4;

@data
@propertyOrder({ "host", "hostname", "vsanVmknicPresent", "ipSubnets", "issueFound", "peerHealth", "vMotionHealth", "multicastConfig", "unicastConfig", "inUnicast", "rdmaEnabled", "rdtConnProtocol", "serverClusters" })
@versionClass(version9.class)
@wsdlName("VsanNetworkHealthResult")
public interface VsanNetworkHealthResult extends  com.vmware.vim.binding.evdatix.DynamicData {

    /**
     * @return:
     *         Host corresponding to the health result, null if singular service
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version9.class)
    public com.vmware.vim.binding.evdatix.ManagedObjectReference getHost();

    /**
     * param newValue:
     *        Host corresponding to the health result, null if singular service
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version9.class)
    public void setHost(com.vmware.vim.binding.evdatix.ManagedObjectReference newValue);

    /**
     * @return:
     *         Hostname or IP address provided in host spec, empty if singular service
     */
    @optional
    @versionClass(version9.class)
    public java.lang.String getHostname();

    /**
     * param newValue:
     *        Hostname or IP address provided in host spec, empty if singular service
     */
    @optional
    @versionClass(version9.class)
    public void setHostname(java.lang.String newValue);

    /**
     * @deprecated
     *
     * @return:
     *         True if a vmknic with VsanTraffic bit is present, else false
     */
    @optional
    @versionClass(version9.class)
    @Deprecated
    public java.lang.Boolean isVsanVmknicPresent();

    /**
     * @return:
     *         True if a vmknic with VsanTraffic bit is present, else false
     */
    @optional
    @versionClass(version9.class)
    public java.lang.Boolean getVsanVmknicPresent();

    /**
     * param newValue:
     *        True if a vmknic with VsanTraffic bit is present, else false
     */
    @optional
    @versionClass(version9.class)
    public void setVsanVmknicPresent(java.lang.Boolean newValue);

    /**
     * @return:
     *         A map where key is pnic device name and value is the IP subnet on which vSAN vmknic exists
     */
    @map
    @optional
    @versionClass(version9.class)
    public java.lang.String[] getIpSubnets();

    /**
     * param newValue:
     *        A map where key is pnic device name and value is the IP subnet on which vSAN vmknic exists
     */
    @map
    @optional
    @versionClass(version9.class)
    public void setIpSubnets(java.lang.String[] newValue);

    /**
     * @deprecated
     *
     * @return:
     *         True if any of the health checks failed, else false
     */
    @optional
    @versionClass(version9.class)
    @Deprecated
    public java.lang.Boolean isIssueFound();

    /**
     * @return:
     *         True if any of the health checks failed, else false
     */
    @optional
    @versionClass(version9.class)
    public java.lang.Boolean getIssueFound();

    /**
     * param newValue:
     *        True if any of the health checks failed, else false
     */
    @optional
    @versionClass(version9.class)
    public void setIssueFound(java.lang.Boolean newValue);

    /**
     * @return:
     *         The health result of the vSAN Connections with peers
     */
    @list
    @optional
    @versionClass(version9.class)
    public com.vmware.vim.vsan.binding.vim.host.VsanNetworkPeerHealthResult[] getPeerHealth();

    /**
     * param newValue:
     *        The health result of the vSAN Connections with peers
     */
    @list
    @optional
    @versionClass(version9.class)
    public void setPeerHealth(com.vmware.vim.vsan.binding.vim.host.VsanNetworkPeerHealthResult[] newValue);

    /**
     * @return:
     *         The health result of the vMotion connections with peers
     */
    @list
    @optional
    @versionClass(version3.class)
    public com.vmware.vim.vsan.binding.vim.host.VsanNetworkPeerHealthResult[] getVMotionHealth();

    /**
     * param newValue:
     *        The health result of the vMotion connections with peers
     */
    @list
    @optional
    @versionClass(version3.class)
    public void setVMotionHealth(com.vmware.vim.vsan.binding.vim.host.VsanNetworkPeerHealthResult[] newValue);

    /**
     * @return:
     *         Current Multicast configuration on this host
     */
    @optional
    @versionClass(version9.class)
    public java.lang.String getMulticastConfig();

    /**
     * param newValue:
     *        Current Multicast configuration on this host
     */
    @optional
    @versionClass(version9.class)
    public void setMulticastConfig(java.lang.String newValue);

    /**
     * @return:
     *         Current Unicast configuration on this host
     */
    @optional
    @versionClass(version4.class)
    public java.lang.String getUnicastConfig();

    /**
     * param newValue:
     *        Current Unicast configuration on this host
     */
    @optional
    @versionClass(version4.class)
    public void setUnicastConfig(java.lang.String newValue);

    /**
     * @deprecated
     *
     * @return:
     *         True, if any of the configured peers is over Unicast; false otherwise
     */
    @optional
    @versionClass(version3.class)
    @Deprecated
    public java.lang.Boolean isInUnicast();

    /**
     * @return:
     *         True, if any of the configured peers is over Unicast; false otherwise
     */
    @optional
    @versionClass(version3.class)
    public java.lang.Boolean getInUnicast();

    /**
     * param newValue:
     *        True, if any of the configured peers is over Unicast; false otherwise
     */
    @optional
    @versionClass(version3.class)
    public void setInUnicast(java.lang.Boolean newValue);

    /**
     * @deprecated
     *
     * @return:
     *         True, if vSAN traffic can run in RDMA mode; false otherwise
     */
    @optional
    @versionClass(version16.class)
    @Deprecated
    public java.lang.Boolean isRdmaEnabled();

    /**
     * @return:
     *         True, if vSAN traffic can run in RDMA mode; false otherwise
     */
    @optional
    @versionClass(version16.class)
    public java.lang.Boolean getRdmaEnabled();

    /**
     * param newValue:
     *        True, if vSAN traffic can run in RDMA mode; false otherwise
     */
    @optional
    @versionClass(version16.class)
    public void setRdmaEnabled(java.lang.Boolean newValue);

    /**
     * @return:
     *         vSAN rdt connection protocol, if the protocol matches default or rdma,
     *         the value could be either Default or Rdma; otherwise it's None
     */
    @optional
    @versionClass(version16.class)
    public java.lang.String getRdtConnProtocol();

    /**
     * param newValue:
     *        vSAN rdt connection protocol, if the protocol matches default or rdma,
     *        the value could be either Default or Rdma; otherwise it's None
     */
    @optional
    @versionClass(version16.class)
    public void setRdtConnProtocol(java.lang.String newValue);

    /**
     * @return:
     *         Information about witness host's connectivity to vSAN preferred and secondary server clusters
     */
    @list
    @optional
    @versionClass(version15.class)
    public com.vmware.vim.vsan.binding.vim.host.VsanServerClusterInfo[] getServerClusters();

    /**
     * param newValue:
     *        Information about witness host's connectivity to vSAN preferred and secondary server clusters
     */
    @list
    @optional
    @versionClass(version15.class)
    public void setServerClusters(com.vmware.vim.vsan.binding.vim.host.VsanServerClusterInfo[] newValue);

}
