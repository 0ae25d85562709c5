package com.vmware.openstack.service.resmgmt.impl;

import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.VcCluster;
import com.vmware.aurora.vc.VcDatastore;
import com.vmware.aurora.vc.VcHost;
import com.vmware.aurora.vc.VcNetwork;
import com.vmware.aurora.vc.VcResourcePool;
import com.vmware.aurora.vc.VcVirtualMachine;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.openstack.apitypes.NetworkAdd;
import com.vmware.openstack.entity.resmgmt.ResourceReservation;
import com.vmware.openstack.service.resmgmt.IResourceService;
import com.vmware.openstack.service.utils.VcResourceUtils;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The management server's resources as the cluster planning reads them: its clusters, and which
 * hosts reach the cluster's networks. The calls of the interface that no part of this server makes
 * (hosts, resource pools, networks and datastores, refreshes, reservations, cloud provider
 * attributes, VMs) answer UnsupportedOperationException.
 */
public class ResourceService implements IResourceService {

   @Override
   public VcCluster getVcCluster(String clusterMobId) {
      return VcResourceUtils.findVcCluster(clusterMobId);
   }

   /** The hosts of the cluster (by managed-object id) that lack a port group of the networks. */
   @Override
   public List<String> filterHostsByNetwork(List<NetworkAdd> networks, String clusterMobId) {
      final Set<String> portGroups = new LinkedHashSet<String>();
      for (NetworkAdd network : networks) {
         portGroups.add(network.getPortGroup());
      }
      final List<VcHost> hosts = VcResourceUtils.findAllHostsInVCCluster(clusterMobId);
      return VcContext.inVcSessionDo(new VcSession<List<String>>() {
         @Override
         protected List<String> body() {
            List<String> noNetwork = new ArrayList<String>();
            for (VcHost host : hosts) {
               HostSystem stub = MoUtil.getManagedObject(host.getMoRef());
               Set<String> names = new HashSet<String>();
               ManagedObjectReference[] refs = stub.getNetwork();
               for (ManagedObjectReference ref : refs == null ? new ManagedObjectReference[0] : refs) {
                  names.add(((ManagedEntity) MoUtil.getManagedObject(ref)).getName());
               }
               if (!names.containsAll(portGroups)) {
                  noNetwork.add(host.getName());
               }
            }
            return noNetwork;
         }
      });
   }

   private static UnsupportedOperationException unused(String call) {
      return new UnsupportedOperationException(call + " is not used by this server");
   }

   @Override
   public List<VcHost> getHostsByClusterMobId(String clusterMobId) {
      throw unused("getHostsByClusterMobId");
   }

   @Override
   public List<VcDatastore> getDatastoreByName(String dsName) {
      throw unused("getDatastoreByName");
   }

   @Override
   public boolean isDatastoreExistInVC(String dsName) {
      throw unused("isDatastoreExistInVC");
   }

   @Override
   public boolean isDatastoreAccessibleByCluster(String dsName, String clusterMobId) {
      throw unused("isDatastoreAccessibleByCluster");
   }

   @Override
   public boolean isNetworkAccessibleByCluster(List<String> networkName,
         List<com.vmware.openstack.spectypes.VcCluster> clusters) {
      throw unused("isNetworkAccessibleByCluster");
   }

   @Override
   public void refreshResourcePool() {
      throw unused("refreshResourcePool");
   }

   @Override
   public void refreshDatastore() {
      throw unused("refreshDatastore");
   }

   @Override
   public void refreshNetwork() {
      throw unused("refreshNetwork");
   }

   @Override
   public VcResourcePool getResourcePoolByName(String rpName) {
      throw unused("getResourcePoolByName");
   }

   @Override
   public boolean isRPExistInVc(String rpName, String vcId) {
      throw unused("isRPExistInVc");
   }

   @Override
   public List<VcResourcePool> getAvailableRPs() {
      throw unused("getAvailableRPs");
   }

   @Override
   public List<VcDatastore> getAvailableDSs() {
      throw unused("getAvailableDSs");
   }

   @Override
   public VcNetwork getNetworkByName(String networkName) {
      throw unused("getNetworkByName");
   }

   @Override
   public boolean isNetworkExistInVc(String networkName) {
      throw unused("isNetworkExistInVc");
   }

   @Override
   public boolean isNetworkSharedInCluster(String networkName, String clusterMobId) {
      throw unused("isNetworkSharedInCluster");
   }

   @Override
   public List<VcNetwork> getAvailableNetworks() {
      throw unused("getAvailableNetworks");
   }

   @Override
   public List<VcHost> getHostsByRpName(String rpName) {
      throw unused("getHostsByRpName");
   }

   @Override
   public List<VcCluster> getAvailableClusters() {
      throw unused("getAvailableClusters");
   }

   @Override
   public UUID reserveResoruce(ResourceReservation resourceRsv) {
      throw unused("reserveResoruce");
   }

   @Override
   public void commitReservation(UUID reservationId) {
      throw unused("commitReservation");
   }

   @Override
   public void cancleReservation(UUID reservationId) {
      throw unused("cancleReservation");
   }

   @Override
   public Map<String, String> getCloudProviderAttributes() {
      throw unused("getCloudProviderAttributes");
   }

   @Override
   public VcVirtualMachine getVirtualMachine(String vmId) {
      throw unused("getVirtualMachine");
   }
}
