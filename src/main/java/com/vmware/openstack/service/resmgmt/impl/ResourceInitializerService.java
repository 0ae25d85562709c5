package com.vmware.openstack.service.resmgmt.impl;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.Datastore;
import com.vmware.openstack.apitypes.VcClusterRead;
import com.vmware.openstack.apitypes.VcDatacenterRead;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.service.resmgmt.IResourceInitializerService;
import com.vmware.openstack.service.resmgmt.IResourcePoolService;
import com.vmware.openstack.service.resmgmt.IVcInfoService;

import java.util.List;
import java.util.Map;

/**
 * The resources of the management server of the settings (vim.host) in the server's store: its
 * clusters as resource pools of the same name. The server information is the setting
 * oms.server.version (vio.version), kept when it changes.
 */
public class ResourceInitializerService implements IResourceInitializerService {

   private IResourcePoolService rpSvc;

   private IVcInfoService vcInfoService;

   public void setRpSvc(IResourcePoolService rpSvc) {
      this.rpSvc = rpSvc;
   }

   public void setVcInfoService(IVcInfoService vcInfoService) {
      this.vcInfoService = vcInfoService;
   }

   @Override
   public boolean isResourceInitialized() {
      return !rpSvc.getAllRPNames().isEmpty();
   }

   @Override
   public void initResource() {
      String vcHost = Configuration.getString("vim.host");
      try {
         for (VcDatacenterRead datacenter : vcInfoService.getVcDatacenters(vcHost)) {
            for (VcClusterRead cluster : datacenter.getClusters()) {
               if (!rpSvc.getAllRPNames().contains(cluster.getName())) {
                  rpSvc.addResourcePool(cluster.getName(), vcHost, cluster.getName(), datacenter.getName());
               }
            }
         }
      } catch (Exception e) {
         throw BddException.INTERNAL(e, "can't read the clusters of " + vcHost);
      }
   }

   @Override
   public void addResourceIntoDB(String vcUrl, String clusterName, String vcUsername, String vcPassword,
         Map<Datastore.DatastoreType, List<String>> datastoreNameMap) {
      try {
         for (VcDatacenterRead datacenter : vcInfoService.getVcDatacenters(vcUrl)) {
            for (VcClusterRead cluster : datacenter.getClusters()) {
               if (cluster.getName().equals(clusterName)) {
                  rpSvc.addResourcePool(clusterName, vcUrl, clusterName, datacenter.getName());
                  return;
               }
            }
         }
      } catch (Exception e) {
         throw BddException.INTERNAL(e, "can't read the clusters of " + vcUrl);
      }
      throw BddException.NOT_FOUND("Cluster", clusterName);
   }

   @Override
   public void updateOrInsertServerInfo() {
      String version = Configuration.readString("vio.version");
      if (version != null && !version.equals(Configuration.getString("oms.server.version"))) {
         Configuration.setString("oms.server.version", version);
         Configuration.saveDatacollectorProperties();
      }
   }
}
