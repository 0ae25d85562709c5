package com.vmware.vdi.coreadmin.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import local.stubs.ldap.DirectoryStandIn;

import org.junit.jupiter.api.Test;

/** A registered gateway that reports OK is reported with its status values, as the other monitors are. */
class GWMonitorTest {

   @Test
   void aGatewayThatReportsOkHasItsStatusInTheReport() throws Exception {
      TrackerInstance gateways = TrackerManager.getInstance().getTrackerInstance(GWMonitor.GW_HEALTH_TRACKER_NAME);
      try (DirectoryStandIn directory = LdapTestSupport.startDirectory()) {
         String base = DirectoryStandIn.BASE_DN;
         directory.getServer().add("dn: ou=Properties," + base, "objectClass: organizationalUnit");
         directory.getServer().add("dn: ou=Server,ou=Properties," + base, "objectClass: organizationalUnit");
         directory.getServer().add("dn: cn=GW1,ou=Server,ou=Properties," + base, "objectClass: pae-PropertyObject",
               "cn: GW1", "pae-VDMGateway: 1");
         LdapTestSupport.pointSharedPoolsAt(directory);
         TrackerObject gateway = new TrackerObject("GW1");
         TrackerObject.Updater u = gateway.getUpdater();
         u.setString(GWMonitor.TrackerAttributes.ATTR_GW_STATUS.name(), "OK");
         gateway.pushUpdates(u);
         gateways.addTrackerObject(gateway, true);

         PropertyBag report = new GWMonitor("GW1").toPropertyBag();
         assertEquals("true", report.get("isOk", null));
         assertEquals("OK", report.getBag("statusValues").get("status", null));
      } finally {
         gateways.removeTrackerObject("GW1");
      }
   }
}
