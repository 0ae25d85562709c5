package com.vmware.vdi.common.appmgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;
import com.vmware.vdi.mfwj.IService;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The MSI details of a repository's packages, asked of the application-management plug-in over the
 * message framework (the stand-in of local.stubs.mfw), which the test answers.
 */
class ThinAppMSIManagerTest {

   /** The plug-in's queue: one ThinApp package and one MSI it skips. */
   public static class Plugin implements IService {
      public boolean Init(String name) {
         return true;
      }

      public boolean Exit() {
         return true;
      }

      public void Pause() {
      }

      public void Continue() {
      }

      public WorkItem CreateWorkItem() {
         return new WorkItem() {
            @Override
            public boolean MessageHandler(String message, PropertyBag request, PropertyBag reply) {
               PropertyBag paths = request.getBag("applicationPaths");
               PropertyBag word = new PropertyBag();
               word.add("InventoryName", "Word");
               word.add("AppDescription", "Word processor");
               word.add("ThinAppType", "ThinAppThin");
               reply.addBag(paths.get("path0", null), word);
               PropertyBag skipped = new PropertyBag();
               skipped.add("SkippedError", "not a ThinApp package");
               reply.addBag(paths.get("path1", null), skipped);
               return true;
            }
         };
      }
   }

   @Test
   @SuppressWarnings("unchecked")
   void supportedAndSkippedPackagesOfARepository() throws Exception {
      assertTrue(MessageHandler.startServiceByRef("ApplicationManagement", Plugin.class));

      Map<String, Object> details = new ThinAppMSIManager().getApplicationDetails(
            List.of("\\\\files\\apps\\word.msi", "\\\\files\\apps\\setup.msi"), "repo1");

      List<ThinAppApplication> supported = (List<ThinAppApplication>) details.get(ThinAppMSIManager.SUPPORTED_APPS);
      assertEquals(1, supported.size());
      assertEquals("Word", supported.get(0).getDisplayName());
      assertEquals("stream", supported.get(0).getPresentationType());
      assertEquals(List.of("\\\\files\\apps\\word.msi"), supported.get(0).getMsiDNs());
      assertEquals("Word processor", supported.get(0).getDynamicSetting("AppDescription"));
      List<ThinAppMSIManager.UnsupportedMSIFile> skipped =
            (List<ThinAppMSIManager.UnsupportedMSIFile>) details.get(ThinAppMSIManager.UNSUPPORTED_APPS);
      assertEquals("\\\\files\\apps\\setup.msi", skipped.get(0).getPath());
      assertEquals("not a ThinApp package", skipped.get(0).getReason());
   }
}
