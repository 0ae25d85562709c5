package com.vmware.vdi.admin.be.monitor;

import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the hosts and datastores of the management servers for the dashboard, read on demand
 * from the management-server cache (so the change hooks have nothing to do). A host is GREEN when
 * connected, YELLOW in maintenance mode, RED when disconnected or not responding and GRAY when its
 * state is not known; a datastore is GREEN when accessible, RED when not and GRAY when unknown.
 */
public class AdminVcMonitor extends AdminMonitor {
   private static final Logger logger = Logger.getLogger(AdminVcMonitor.class);

   /** The state of a host or datastore, with the management server it belongs to. */
   public static class VcServiceData extends AdminServiceMonitor.ServiceMonitorData {
      private String vcId;

      public String getVcId() {
         return vcId;
      }

      public void setVcId(String vcId) {
         this.vcId = vcId;
      }
   }

   @Override
   public void initialize() {
   }

   @Override
   public void register() {
   }

   @Override
   public void unregister() {
   }

   @Override
   public void onDataChange(MonitorData data) {
   }

   /** Called after a change is signalled; the state is read on demand, so nothing is pending. */
   public void processDataChanges() {
   }

   /** The status of every host of every cached management server. */
   public List getHostStatus(VDIContext ctx) {
      List<VcServiceData> result = new ArrayList<VcServiceData>();
      for (String vcId : vcIds()) {
         try {
            for (String moid : CachedHostSystem.getMoids(vcId)) {
               result.add(hostData(vcId, CachedHostSystem.get(vcId, moid)));
            }
         } catch (NotInCacheException e) {
            logger.debug("No cached hosts for " + vcId);
         }
      }
      return result;
   }

   /** The status of every datastore of every cached management server. */
   public List getDatastoreServerStatus(VDIContext ctx) {
      List<VcServiceData> result = new ArrayList<VcServiceData>();
      for (String vcId : vcIds()) {
         try {
            for (String moid : CachedDatastore.getMoids(vcId)) {
               result.add(datastoreData(vcId, CachedDatastore.get(vcId, moid)));
            }
         } catch (NotInCacheException e) {
            logger.debug("No cached datastores for " + vcId);
         }
      }
      return result;
   }

   /** The space of every datastore of every cached management server. */
   public List<DashboardDatastoreUsage> getDatastoreUsages(VDIContext ctx) {
      List<DashboardDatastoreUsage> result = new ArrayList<DashboardDatastoreUsage>();
      for (String vcId : vcIds()) {
         try {
            VC vc = ctx == null ? null : getVc(ctx, vcId);
            for (String moid : CachedDatastore.getMoids(vcId)) {
               DashboardDatastoreUsage usage = usage(vcId, CachedDatastore.get(vcId, moid));
               usage.setVcServerName(vc == null ? null : vc.getServerName());
               result.add(usage);
            }
         } catch (NotInCacheException e) {
            logger.debug("No cached datastores for " + vcId);
         }
      }
      return result;
   }

   /** The detail of the host of the management server; null when the cache does not hold it. */
   public EsxServerDetail getHostDetail(VDIContext ctx, String hostId, String vcId) {
      CachedHostSystem host;
      try {
         host = CachedHostSystem.get(vcId, hostId);
      } catch (NotInCacheException e) {
         return null;
      }
      if (host == null) {
         return null;
      }
      VcServiceData data = hostData(vcId, host);
      EsxServerDetail detail = new EsxServerDetail();
      detail.setStatus(data);
      detail.setServerName(data.getName());
      detail.setVersion(host.getConfigProductVersion());
      detail.setApiVersion(host.getConfigProductApiVersion());
      detail.setSupportedGRIDvGPUTypes(host.getConfigSharedPassthruGpuTypes());
      detail.setVc(getVc(ctx, vcId));
      try {
         String parent = host.getParentComputeResourceMoid();
         CachedComputeResource cr = parent == null ? null : CachedComputeResource.get(vcId, parent);
         if (cr != null && Boolean.TRUE.equals(cr.isCluster())) {
            detail.setClusterName(cr.getName());
         }
         int machines = 0;
         for (String vmId : CachedVirtualMachine.getMoids(vcId)) {
            CachedVirtualMachine vm = CachedVirtualMachine.get(vcId, vmId);
            if (vm != null && hostId.equals(vm.getSummaryRuntimeHost())) {
               machines++;
            }
         }
         detail.setDesktopCount(machines);
      } catch (NotInCacheException e) {
         logger.debug("Management server " + vcId + " left the cache", e);
      }
      return detail;
   }

   /** The detail of the datastore of the management server; null when the cache does not hold it. */
   public DashboardDatastoreDetail getDatastoreDetail(VDIContext ctx, String datastoreId, String vcId) {
      CachedDatastore ds;
      try {
         ds = CachedDatastore.get(vcId, datastoreId);
      } catch (NotInCacheException e) {
         return null;
      }
      if (ds == null) {
         return null;
      }
      VcServiceData data = datastoreData(vcId, ds);
      DashboardDatastoreDetail detail = new DashboardDatastoreDetail();
      detail.setStatus(data);
      detail.setServerName(data.getName());
      detail.setVc(getVc(ctx, vcId));
      detail.setUsage(usage(vcId, ds));
      return detail;
   }

   private static List<String> vcIds() {
      List<String> ids = ViewMonitor.getViewMonitor().getVCMonitorIdentities();
      return ids == null ? new ArrayList<String>() : ids;
   }

   private static VC getVc(VDIContext ctx, String vcId) {
      try {
         return AdamVCManager.getInstance().getById(ctx, vcId);
      } catch (ADAMServerException e) {
         logger.warn("Failed to read management server " + vcId + ": " + e.getMessage());
         return null;
      }
   }

   private static VcServiceData hostData(String vcId, CachedHostSystem host) {
      VcServiceData data = new VcServiceData();
      data.setId(host.getMoid());
      data.setName(host.getName());
      data.setVcId(vcId);
      CachedHostSystem.ConnectionState state = host.getRuntimeConnectionState();
      if (state == null) {
         data.setStatus(AdminMonitorStatus.GRAY);
      } else if (state != CachedHostSystem.ConnectionState.CONNECTED) {
         data.setStatus(AdminMonitorStatus.RED);
      } else if (Boolean.TRUE.equals(host.getRuntimeInMaintenanceMode())) {
         data.setStatus(AdminMonitorStatus.YELLOW);
      } else {
         data.setStatus(AdminMonitorStatus.GREEN);
      }
      return data;
   }

   private static VcServiceData datastoreData(String vcId, CachedDatastore ds) {
      VcServiceData data = new VcServiceData();
      data.setId(ds.getMoid());
      data.setName(ds.getSummaryName());
      data.setVcId(vcId);
      Boolean accessible = ds.getSummaryAccessible();
      data.setStatus(accessible == null ? AdminMonitorStatus.GRAY
            : accessible ? AdminMonitorStatus.GREEN : AdminMonitorStatus.RED);
      return data;
   }

   private static DashboardDatastoreUsage usage(String vcId, CachedDatastore ds) {
      DashboardDatastoreUsage usage = new DashboardDatastoreUsage();
      usage.setId(ds.getMoid());
      usage.setName(ds.getSummaryName());
      usage.setVcId(vcId);
      usage.setPath(ds.getSummaryUrl());
      usage.setCapacity(ds.getSummaryCapacity() == null ? 0 : ds.getSummaryCapacity());
      usage.setFreeSpace(ds.getSummaryFreeSpace() == null ? 0 : ds.getSummaryFreeSpace());
      usage.setStatus(datastoreData(vcId, ds));
      return usage;
   }
}
