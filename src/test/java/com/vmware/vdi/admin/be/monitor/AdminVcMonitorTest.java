package com.vmware.vdi.admin.be.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedEntity;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVC;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

/**
 * The dashboard's hosts and datastores, read from the management-server cache: a connected host
 * is GREEN, one in maintenance mode YELLOW, one not responding RED; an accessible datastore is
 * GREEN, an inaccessible one RED; the component status counts them by status, and the datastores'
 * space is listed.
 */
class AdminVcMonitorTest {

   private static final String VC = "8a1e0c1e-5d0b-4c59-9a53-0b7f1f3c2d10";

   private final List<String[]> added = new ArrayList<>();

   @Test
   void hostsAndDatastoresReportTheirStateAndSpace() throws Exception {
      try {
         cache(CachedVC.TRACKER, VC, u -> u.setString(CachedEntity.NAME, "vc"));
         String hosts = CachedHostSystem.TRACKER + "-" + VC;
         cache(hosts, "host-10", u -> host(u, "esx1", "CONNECTED", 0));
         cache(hosts, "host-11", u -> host(u, "esx2", "CONNECTED", 1));
         cache(hosts, "host-12", u -> host(u, "esx3", "NOT_RESPONDING", 0));
         String datastores = CachedDatastore.TRACKER + "-" + VC;
         cache(datastores, "datastore-30", u -> datastore(u, "ds1", 1, 500L, 200L));
         cache(datastores, "datastore-31", u -> datastore(u, "ds2", 0, 100L, 100L));

         AdminVcMonitor monitor = new AdminVcMonitor();
         List hostStatus = monitor.getHostStatus(null);
         List datastoreStatus = monitor.getDatastoreServerStatus(null);
         Map<String, AdminMonitorStatus> byName = new HashMap<>();
         for (Object o : hostStatus) {
            AdminVcMonitor.VcServiceData d = (AdminVcMonitor.VcServiceData) o;
            assertEquals(VC, d.getVcId());
            byName.put(d.getName(), d.getStatus());
         }
         for (Object o : datastoreStatus) {
            AdminVcMonitor.VcServiceData d = (AdminVcMonitor.VcServiceData) o;
            byName.put(d.getName(), d.getStatus());
         }
         assertEquals(Map.of("esx1", AdminMonitorStatus.GREEN, "esx2", AdminMonitorStatus.YELLOW,
               "esx3", AdminMonitorStatus.RED, "ds1", AdminMonitorStatus.GREEN, "ds2", AdminMonitorStatus.RED), byName);

         DashboardSummary.SystemComponentStatus components = new DashboardSummary.SystemComponentStatus();
         components.setEsxHostStatus(hostStatus);
         components.setDatastoreStatus(datastoreStatus);
         assertEquals(Map.of(AdminMonitorStatus.GREEN, 2, AdminMonitorStatus.YELLOW, 1, AdminMonitorStatus.RED, 2),
               components.getStatusCounts());

         Map<String, Long> used = new HashMap<>();
         for (DashboardDatastoreUsage usage : monitor.getDatastoreUsages(null)) {
            used.put(usage.getName(), usage.getCapacity() - usage.getFreeSpace());
         }
         assertEquals(Map.of("ds1", 300L, "ds2", 0L), used);
      } finally {
         for (String[] entry : added) {
            TrackerManager.getInstance().getTrackerInstance(entry[0]).removeTrackerObject(entry[1]);
         }
      }
   }

   private static void host(TrackerObject.Updater u, String name, String state, int maintenance) {
      u.setString(CachedEntity.NAME, name);
      u.setNVP(CachedHostSystem.RUNTIME_CONNECTION_STATE, new TrackerObject.NVP(state, ""));
      u.setInteger(CachedHostSystem.RUNTIME_IN_MAINTENANCE_MODE, maintenance);
   }

   private static void datastore(TrackerObject.Updater u, String name, int accessible, long capacity, long free) {
      u.setString(CachedDatastore.SUMMARY_NAME, name);
      u.setInteger(CachedDatastore.SUMMARY_ACCESSIBLE, accessible);
      u.setLong(CachedDatastore.SUMMARY_CAPACITY, capacity);
      u.setLong(CachedDatastore.SUMMARY_FREESPACE, free);
   }

   private void cache(String tracker, String id, Consumer<TrackerObject.Updater> values) throws Exception {
      TrackerObject object = new TrackerObject(id);
      TrackerObject.Updater updater = object.getUpdater();
      values.accept(updater);
      object.pushUpdates(updater);
      TrackerManager.getInstance().getTrackerInstance(tracker).addTrackerObject(object, true);
      added.add(new String[] { tracker, id });
   }
}
