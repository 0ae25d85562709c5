package com.vmware.openstack.service.resmgmt;

import com.vmware.aurora.vc.vcservice.VcService;
import com.vmware.openstack.apitypes.VcDatacenterRead;
import com.vmware.openstack.apitypes.VcDatastoreRead;
import com.vmware.openstack.apitypes.VcHostRead;
import com.vmware.openstack.apitypes.VcHostVirtualMachineRead;
import com.vmware.openstack.apitypes.VcInfo;
import com.vmware.openstack.apitypes.VcNetworkRead;
import com.vmware.openstack.apitypes.VcVirtualMachineRead;

import java.util.List;
import java.util.Set;

/**
 * Every method that queries a VC by vcId declares throws Exception, while addVc, updateVcs and the
 * getVcInfo overloads declare none. getVcInfo() returns all stored VCs and getVcInfo(vcId) returns
 * one of them. getVcDatastores and getVMsByVCDatastore are overloaded only on arity, with
 * all-String parameters. getVMsByVCDatastore(vcId, clusterName, dsName) narrows by cluster and
 * datastore, and the two-argument form narrows by datastore only. Adding or dropping an argument
 * therefore selects the other overload instead of failing to compile. The same holds for
 * getVcDatastores(vcId, datacenterName) versus getVcDatastores(vcId). getVcNetworks and getVcDvs
 * return the same VcNetworkRead type, so their results cannot be told apart by type alone.
 * getEphemeralVcService hands back an aurora VcService with an ephemeral session.
 */
public interface IVcInfoService {

    /**
     * Add new VC information.
     *
     * @param vcInfo
     */
    public void addVc(VcInfo vcInfo);

    /**
     * Update the VC information.
     *
     * @param vcInfo
     */
    public void updateVcs(List<VcInfo> vcInfo);

    /**
     * Get the basic VC information from the DB.
     *
     * @return
     */
    public List<VcInfo> getVcInfo();

    /**
     * Get the VC information of the given VC.
     *
     * @param vcId
     * @return
     */
    public VcInfo getVcInfo(String vcId);

    /**
     * Get the VC datacenters.
     *
     * @param vcId
     * @return
     * @throws Exception
     */
    public List<VcDatacenterRead> getVcDatacenters(String vcId) throws Exception;

    /**
     * Get Internal VC service with ephemeral session.
     *
     * @param vcId
     * @return
     * @throws Exception
     */
    public VcService getEphemeralVcService(String vcId) throws Exception;

    /**
     * Get the VC datastores which belongs to the specific datacenter.
     *
     * @param vcId
     * @param datacenterName
     * @return
     * @throws Exception
     */
    public List<VcDatastoreRead> getVcDatastores(String vcId, String datacenterName) throws Exception;

    /**
     * Get all the VC Datastores.
     *
     * @param vcId
     * @return
     * @throws Exception
     */
    public List<VcDatastoreRead> getVcDatastores(String vcId) throws Exception;

    /**
     * Get VC Shared Datastores.
     *
     * @param vcId
     * @param clusterName
     * @return
     * @throws Exception
     */
    public List<VcDatastoreRead> getSharedVcDatastores(String vcId, String clusterName) throws Exception;

    /**
     * Get VC Datacenter by datacenter name.
     *
     * @param vcId
     * @param datacenterName
     * @return
     * @throws Exception
     */
    public VcDatacenterRead getVcDatacenter(String vcId, String datacenterName) throws Exception;

    /**
     * Get VC Networks.
     *
     * @param vcId
     * @param datacenterName
     * @return
     * @throws Exception
     */
    public List<VcNetworkRead> getVcNetworks(String vcId, String datacenterName) throws Exception;

    /**
     * Get datastore path by name.
     *
     * @param vcId
     * @param dsName
     * @return
     * @throws Exception
     */
    public String getDatastorePath(String vcId, String dsName) throws Exception;

    /**
     * Get VC DVS info.
     *
     * @param vcId
     * @param datacenterName
     * @return
     * @throws Exception
     */
    public List<VcNetworkRead> getVcDvs(String vcId, String datacenterName) throws Exception;

    /**
     * Get VC hosts.
     *
     * @param vcId
     * @param datacenterName
     * @throws Exception
     */
    public List<VcHostRead> getVcHosts(String vcId, String datacenterName) throws Exception;

    /**
     * Whether all the provided networks are accessible by the cluster.
     *
     * @param networks
     * @param vcId
     * @param clusterName
     * @return
     * @throws Exception
     */
    public boolean isNetworkAccessibleByCluster(Set<String> networks, String vcId, String clusterName) throws Exception;

    /**
     * Get virtual machines running on the hosts.
     *
     * @param vcId
     * @param hostName
     * @return
     * @throws Exception
     */
    public List<VcHostVirtualMachineRead> getVcHostVirtualMachines(String vcId, String hostName) throws Exception;

    /**
     * Get all the VMs which belongs to the cluster.
     *
     * @param vcId
     * @param clusterName
     * @return
     * @throws Exception
     */
    public List<VcVirtualMachineRead> getVMsByVCCluster(String vcId, String clusterName) throws Exception;

    /**
     * Get the VMs which belongs to the given cluster and given datastore.
     *
     * @param vcId
     * @param clusterName
     * @param dsName
     * @return
     * @throws Exception
     */
    public List<VcVirtualMachineRead> getVMsByVCDatastore(String vcId, String clusterName, String dsName) throws Exception;

    /**
     * Get all the VMs which belongs to the given datastore.
     *
     * @param vcId
     * @param dsName
     * @return
     * @throws Exception
     */
    public List<VcVirtualMachineRead> getVMsByVCDatastore(String vcId, String dsName) throws Exception;
}
