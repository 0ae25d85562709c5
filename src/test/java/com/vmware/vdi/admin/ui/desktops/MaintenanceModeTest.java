package com.vmware.vdi.admin.ui.desktops;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.AdminDirectory;
import com.vmware.vdi.admin.ui.common.Util;

/**
 * The desktop lists' maintenance mode, on the configuration store (directory stand-in): a machine
 * the administrator puts in maintenance mode is stored so, and taking it out makes it ready again;
 * a machine in another state is left as it is. Needs the message-framework stand-in's library on
 * java.library.path.
 */
class MaintenanceModeTest {

   private static HttpServletRequest request(Map<String, Object> attributes) {
      HttpSession session = (HttpSession) Proxy.newProxyInstance(MaintenanceModeTest.class.getClassLoader(),
               new Class<?>[] { HttpSession.class }, (p, m, a) -> "getAttribute".equals(m.getName()) ? attributes.get(a[0]) : null);
      return (HttpServletRequest) Proxy.newProxyInstance(MaintenanceModeTest.class.getClassLoader(),
               new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getSession") ? session : null);
   }

   private static VM.VmState state(AdminDirectory store, String id) throws Exception {
      return AdamVMManager.getInstance().getById(store.ctx, id).getState();
   }

   @Test
   void aMachineEntersAndLeavesMaintenanceMode() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         store.add("dn: CN=vm-maint-1,OU=Servers," + AdminDirectory.BASE, "objectClass: pae-VM", "cn: vm-maint-1",
                  "pae-DisplayName: desk-m1", "pae-VmPath: /DC0/vm/desk-m1", "pae-MOID: vm-51", "pae-VmState: READY");
         store.add("dn: CN=vm-maint-2,OU=Servers," + AdminDirectory.BASE, "objectClass: pae-VM", "cn: vm-maint-2",
                  "pae-DisplayName: desk-m2", "pae-VmPath: /DC0/vm/desk-m2", "pae-MOID: vm-52", "pae-VmState: ERROR");
         Map<String, Object> session = new HashMap<String, Object>();
         session.put("VDI_CONTEXT", store.ctx);
         Util.setCurrentRequest(request(session));
         try {
            DesktopsFlexAdapter page = new DesktopsFlexAdapter();
            page.enterMaintenanceMode(Collections.singletonList("vm-maint-1"));
            assertEquals(VM.VmState.MAINTENANCE_ADMIN, state(store, "vm-maint-1"));

            page.exitMaintenanceMode(java.util.Arrays.asList("vm-maint-1", "vm-maint-2"));
            assertEquals(VM.VmState.READY, state(store, "vm-maint-1"));
            assertEquals(VM.VmState.ERROR, state(store, "vm-maint-2"));
         } finally {
            Util.setCurrentRequest(null);
         }
      }
   }
}
