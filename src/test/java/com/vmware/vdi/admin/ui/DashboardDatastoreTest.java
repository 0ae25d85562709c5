package com.vmware.vdi.admin.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.admin.be.AdminDirectory;
import com.vmware.vdi.admin.ui.common.DashboardDatastoreBean;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedEntity;
import com.vmware.vdi.coreadmin.vccache.CachedVC;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

/**
 * The dashboard's datastore detail, from the management-server cache: sizes in whole GiB (rounded
 * down), the used space their difference, the status of an accessible datastore GREEN. Needs the
 * message-framework stand-in's library on java.library.path.
 */
class DashboardDatastoreTest {

   private static final String VC = "0c6d7c1e-1f2a-4b3c-8d4e-5f6a7b8c9d01";
   private static final long GIB = 1024L * 1024 * 1024;

   private static HttpServletRequest request(Map<String, Object> attributes) {
      HttpSession session = (HttpSession) Proxy.newProxyInstance(DashboardDatastoreTest.class.getClassLoader(),
               new Class<?>[] { HttpSession.class }, (p, m, a) -> "getAttribute".equals(m.getName()) ? attributes.get(a[0]) : null);
      return (HttpServletRequest) Proxy.newProxyInstance(DashboardDatastoreTest.class.getClassLoader(),
               new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getSession") ? session : null);
   }

   @Test
   void datastoreDetailShowsWholeGibAndItsStatus() throws Exception {
      TrackerObject vc = new TrackerObject(VC);
      TrackerObject.Updater v = vc.getUpdater();
      v.setString(CachedEntity.NAME, "vc");
      vc.pushUpdates(v);
      TrackerManager.getInstance().getTrackerInstance(CachedVC.TRACKER).addTrackerObject(vc, true);
      String tracker = CachedDatastore.TRACKER + "-" + VC;
      TrackerObject object = new TrackerObject("datastore-40");
      TrackerObject.Updater u = object.getUpdater();
      u.setString(CachedDatastore.SUMMARY_NAME, "ds-gold");
      u.setInteger(CachedDatastore.SUMMARY_ACCESSIBLE, 1);
      u.setLong(CachedDatastore.SUMMARY_CAPACITY, 10 * GIB + GIB / 2);
      u.setLong(CachedDatastore.SUMMARY_FREESPACE, 4 * GIB - 1);
      object.pushUpdates(u);
      TrackerManager.getInstance().getTrackerInstance(tracker).addTrackerObject(object, true);
      try (AdminDirectory store = new AdminDirectory()) {
         Map<String, Object> session = new HashMap<String, Object>();
         session.put("VDI_CONTEXT", store.ctx);
         Util.setCurrentRequest(request(session));
         try {
            DashboardDatastoreBean ds = new DashboardSummaryBean().getDashboardDatastoreDetail("datastore-40", VC);
            assertEquals("ds-gold", ds.getName());
            assertEquals("datastore-40", ds.getId());
            assertEquals("GREEN", ds.getStatus());
            assertEquals(10, ds.getCapacity());
            assertEquals(3, ds.getFreeSpace());
            assertEquals(7, ds.getUsedSpace());
            assertTrue(ds.getDsPools().isEmpty());
         } finally {
            Util.setCurrentRequest(null);
         }
      } finally {
         TrackerManager.getInstance().getTrackerInstance(tracker).removeTrackerObject("datastore-40");
         TrackerManager.getInstance().getTrackerInstance(CachedVC.TRACKER).removeTrackerObject(VC);
      }
   }
}
