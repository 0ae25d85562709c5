package com.vmware.vdi.admin.be.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vdi.coreadmin.monitor.DomainMonitor;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The dashboard's domains, as the connection servers report them in the domain-health tracker: a
 * domain two servers report is listed once, with the worse of the two reports (one server reaches
 * it fully over a two-way trust, the other cannot bind to it without trust: a warning) and the
 * server that reported it.
 */
class AdminServiceMonitorTest {

   @Test
   void aDomainIsListedOnceWithItsWorstReport() throws Exception {
      String[] ids = { "CS1|CORP", "CS2|CORP" };
      try {
         report(ids[0], "TWOWAY", "FULLYACCESSIBLE");
         report(ids[1], "NOTRUST", "CANNOTBIND");

         AdminServiceMonitor monitor = new AdminServiceMonitor();
         List status = monitor.getDomainServerStatus(null);
         assertEquals(1, status.size());
         AdminServiceMonitor.ServiceMonitorData corp = (AdminServiceMonitor.ServiceMonitorData) status.get(0);
         assertEquals("CORP", corp.getName());
         assertEquals(AdminMonitorStatus.YELLOW, corp.getStatus());
         assertEquals("CS2", monitor.getDomainServerDetail(null, "CORP").getBrokerName());
      } finally {
         for (String id : ids) {
            TrackerManager.getInstance().getTrackerInstance(DomainMonitor.DOMAIN_HEALTH_TRACKER_NAME).removeTrackerObject(id);
         }
      }
   }

   private static void report(String id, String trust, String contact) throws Exception {
      TrackerObject object = new TrackerObject(id);
      TrackerObject.Updater u = object.getUpdater();
      u.setString(DomainMonitor.TrackerAttributes.ATTR_DOMAIN_NAME.toString(), "CORP");
      u.setString(DomainMonitor.TrackerAttributes.ATTR_DOMAIN_DNS.toString(), "corp.example");
      u.setString(DomainMonitor.TrackerAttributes.ATTR_DOMAIN_TRUSTTYPE.toString(), trust);
      u.setString(DomainMonitor.TrackerAttributes.ATTR_DOMAIN_CONTACTABLE.toString(), contact);
      u.setString(DomainMonitor.TrackerAttributes.ATTR_DOMAIN_ISNT4.toString(), "false");
      object.pushUpdates(u);
      TrackerManager.getInstance().getTrackerInstance(DomainMonitor.DOMAIN_HEALTH_TRACKER_NAME).addTrackerObject(object, true);
   }
}
