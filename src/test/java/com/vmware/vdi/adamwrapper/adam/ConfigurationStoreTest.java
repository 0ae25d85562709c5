package com.vmware.vdi.adamwrapper.adam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import local.stubs.ldap.DirectoryStandIn;

/**
 * The configuration store through the default directory context (a GSS-SPNEGO bind as this
 * machine's own account, through the Windows-authentication stand-in): the management-server and
 * folder managers create, read, update and delete their entries on the directory stand-in. Needs
 * the message-framework stand-in's library on java.library.path.
 */
class ConfigurationStoreTest {

   @Test
   void managersCreateReadUpdateAndDeleteTheirEntries() throws Exception {
      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      VDIContext ctx = VDIContextFactory.defaultVDIContext();
      try {
         AdamVCManager vcs = AdamVCManager.getInstance();
         vcs.create(ctx, new VC("vc1", "lab", "VC one", false, "https://vc1.example.test/sdk", "admin", "vc-secret",
               10, 10, 12, 20, "uid-1", VC.SviType.DISABLED, null, null, null, null, false, 0, false, null, null,
               false, new HashMap<String, String>(), null, false, new ArrayList<String>(), 0));
         VC vc = vcs.getById(ctx, "vc1");
         assertEquals("VC one", vc.getDisplayName());
         // stored while the protection level is off, read back through the key vault
         assertEquals("vc-secret", vc.getPassword());
         vc.setPassword("new-secret");
         vcs.update(ctx, vc);
         assertEquals("new-secret", vcs.getById(ctx, "vc1").getPassword());
         vcs.delete(ctx, "vc1");
         assertTrue(vcs.getAll(ctx).isEmpty());

         AdamFolderManager folders = AdamFolderManager.getInstance();
         folders.create(ctx, new AdamFolder("Sales", null, "sales desktops", null,
               Collections.singletonList(AdamFolder.ContentType.CONTENT_DESKTOP)));
         AdamFolder folder = folders.getById(ctx, "Sales");
         assertEquals("sales desktops", folder.getDescription());
         assertEquals(Collections.singletonList(AdamFolder.ContentType.CONTENT_DESKTOP), folder.getContentTypes());
         folders.update(ctx, new AdamFolder("Sales", null, "sales and support", null,
               Collections.singletonList(AdamFolder.ContentType.CONTENT_DESKTOP)));
         assertEquals("sales and support", folders.getById(ctx, "Sales").getDescription());
         folders.delete(ctx, "Sales");
         assertNull(folders.getById(ctx, "Sales"));
      } finally {
         VDIContext.release(ctx);
         System.clearProperty("ADAM_URL");
      }
   }
}
