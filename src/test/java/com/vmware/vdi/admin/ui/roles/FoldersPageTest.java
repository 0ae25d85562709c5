package com.vmware.vdi.admin.ui.roles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.admin.be.AdminDirectory;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;

/**
 * The folders page, on the configuration store (directory stand-in): a folder the administrator adds
 * is listed after its parent, and is gone once removed. Needs the message-framework stand-in's
 * library on java.library.path.
 */
class FoldersPageTest {

   private static HttpServletRequest request(Map<String, Object> attributes) {
      HttpSession session = (HttpSession) Proxy.newProxyInstance(FoldersPageTest.class.getClassLoader(),
               new Class<?>[] { HttpSession.class }, (p, m, a) -> "getAttribute".equals(m.getName()) ? attributes.get(a[0]) : null);
      return (HttpServletRequest) Proxy.newProxyInstance(FoldersPageTest.class.getClassLoader(),
               new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getSession") ? session : null);
   }

   private static List<String> folderIds(AdminDirectory store) {
      List<String> ids = new ArrayList<String>();
      for (Object o : new FolderBean(FlexFaultHandler.instance()).getFolders(store.ctx)) {
         ids.add(((FolderWrapper) o).getId());
      }
      return ids;
   }

   @Test
   void anAddedFolderIsListedAfterItsParentUntilRemoved() throws Exception {
      try (AdminDirectory store = new AdminDirectory()) {
         Map<String, Object> session = new HashMap<String, Object>();
         session.put("VDI_CONTEXT", store.ctx);
         Util.setCurrentRequest(request(session));
         try {
            FolderBean page = new FolderBean(FlexFaultHandler.instance());
            page.setId("Sales");
            page.setDescription("sales desks");
            page.addFolder();

            List<String> listed = folderIds(store);
            assertTrue(listed.contains("Sales"), listed.toString());
            assertEquals(Util.ROOT_FOLDER_ID, listed.get(0), listed.toString());

            page.removeFolder();
            assertFalse(folderIds(store).contains("Sales"));
         } finally {
            Util.setCurrentRequest(null);
         }
      }
   }
}
