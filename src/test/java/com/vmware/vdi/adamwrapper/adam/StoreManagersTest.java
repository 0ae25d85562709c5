package com.vmware.vdi.adamwrapper.adam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.paging.CursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.DesktopCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.SessionCursorResultFilter;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;

import local.stubs.ldap.DirectoryStandIn;

/**
 * The pool, desktop, user and connection-server managers on the directory stand-in, through the
 * default directory context (as ConfigurationStoreTest), and the filters that page desktop and
 * session lists; users written by the admin-service stand-in from the domain's entries in the same
 * directory. Needs the message-framework stand-in's library on java.library.path.
 */
class StoreManagersTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;
   private static final String SID = "S-1-5-21-1-2-3-1105";
   private static final String BOB_SID = "S-1-5-21-1-2-3-1107";

   private static VDIContext open() throws Exception {
      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      for (String rdn : new String[] {"OU=Server Groups", "OU=Applications", "CN=ForeignSecurityPrincipals", "CN=Users"}) {
         if (directory.getServer().getEntry(rdn + "," + BASE) == null) {
            directory.getServer().add("dn: " + rdn + "," + BASE, "objectClass: container");
         }
      }
      // a user the store has met before (its name pairs in description)
      String fsp = "CN=" + SID + ",CN=ForeignSecurityPrincipals," + BASE;
      if (directory.getServer().getEntry(fsp) == null) {
         directory.getServer().add("dn: " + fsp, "objectClass: foreignSecurityPrincipal", "cn: " + SID,
               "description: USER=ann", "description: DOMAIN=VDI", "description: DISPLAYNAME=Ann Lee");
      }
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      return VDIContextFactory.defaultVDIContext();
   }

   /** A SID in its binary form, as the domain holds it. */
   private static byte[] sid(String text) {
      String[] parts = text.split("-");
      ByteBuffer b = ByteBuffer.allocate(8 + 4 * (parts.length - 3));
      b.put((byte) Integer.parseInt(parts[1])).put((byte) (parts.length - 3));
      b.put(new byte[5]).put((byte) Integer.parseInt(parts[2])).order(ByteOrder.LITTLE_ENDIAN);
      for (int i = 3; i < parts.length; i++) {
         b.putInt(Integer.parseInt(parts[i]));
      }
      return b.array();
   }

   private static Desktop desktop(String id, String name, String poolDn, List<String> users) {
      return new Desktop(id, "desc " + id, name, false, poolDn, users, 0, Desktop.Protocols.BLAST, true,
            Desktop.FlashQuality.NO_CONTROL, Desktop.FlashThrottling.DISABLED, null, null, null, false, null,
            false, null);
   }

   @Test
   void managersCreateReadUpdateAndDeleteTheirEntries() throws Exception {
      VDIContext ctx = open();
      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      List<String> settings = null;
      try {
         AdamPoolManager pools = AdamPoolManager.getInstance();
         pools.create(ctx, new DesktopPool("pool1", "first pool", "Pool One", false, new ArrayList<String>(), false,
               0, DesktopPool.Type.Manual, false, false, null, true, false, Desktop.Protocols.BLAST, true));
         DesktopPool pool = pools.getById(ctx, "pool1");
         assertEquals("Pool One", pool.getDisplayName());
         assertEquals(DesktopPool.Type.Manual, pool.getType());
         pools.enablePool(ctx, "pool1", false);
         assertTrue(pools.getById(ctx, "pool1").isDisabled());

         AdamDesktopManager desktops = AdamDesktopManager.getInstance();
         String poolDn = pools.getDN(ctx, "pool1");
         String userDn = AdamUserManager.getInstance().getDN(ctx, SID);
         desktops.create(ctx, desktop("pool1", "Desktop One", poolDn, new ArrayList<String>()));
         assertEquals("Desktop One", desktops.getByPool(ctx, "pool1").getDisplayName());
         desktops.addPrincipals(ctx, "pool1", Collections.singletonList(userDn));
         assertEquals("pool1", desktops.getByPrincipal(ctx, SID).get(0).getId());
         desktops.enableDesktop(ctx, "pool1", false);
         assertTrue(desktops.getById(ctx, "pool1").isDisabled());

         // users: the store's copy of a domain principal, found by SID and by display name
         AdamUserManager users = AdamUserManager.getInstance();
         SecurityPrincipal ann = users.getById(ctx, SID);
         assertEquals("ann", ann.getLoginName());
         assertEquals("VDI", ann.getDomain());
         assertFalse(ann.isGroup());
         assertEquals(SID, users.getByDisplayName(ctx, "ann lee").getObjectSid());
         // a domain user the store has not met: the admin service writes its copy, and again after a rename
         String bobDn = "CN=Bob Stone,CN=Users," + BASE;
         Entry bob = new Entry(bobDn, new Attribute("objectClass", "user"), new Attribute("sAMAccountName", "bob"),
               new Attribute("displayName", "Bob Stone"), new Attribute("objectSid", sid(BOB_SID)));
         directory.getServer().add(bob);
         try {
            users.create(ctx, new SecurityPrincipal(BOB_SID));
            assertEquals("bob", users.getById(ctx, BOB_SID).getLoginName());
            assertEquals("VDI", users.getById(ctx, BOB_SID).getDomain());
            directory.getServer().modify(bobDn, new Modification(ModificationType.REPLACE, "displayName", "Robert Stone"));
            users.update(ctx, new SecurityPrincipal(BOB_SID));
            assertEquals("Robert Stone", users.getById(ctx, BOB_SID).getDisplayName());
            users.delete(ctx, BOB_SID);
            assertNull(users.getById(ctx, BOB_SID));
         } finally {
            directory.getServer().delete(bobDn);
         }
         desktops.delete(ctx, "pool1");
         pools.delete(ctx, "pool1");
         assertNull(desktops.getById(ctx, "pool1"));
         assertNull(pools.getById(ctx, "pool1"));

         // a connection server's entry takes the pod-wide settings where it has none of its own
         ADAMConnectionBrokerManager brokers = ADAMConnectionBrokerManager.Factory.getInstance();
         settings = VlsiServerDirectory.addServerSettings(LdapTestSupport.defaultContextDirectory(), false);
         brokers.create(ctx, new ConnectionBroker("cs-2"));
         assertEquals("cs-2", brokers.getById(ctx, "cs-2").getDisplayName());
         assertTrue(brokers.getById(ctx, "cs-2").isGatewayType());
         brokers.updateImmediateBackup(ctx, "cs-2", true);
         assertTrue(brokers.getById(ctx, "cs-2").isLdapBackupImmediate());
         brokers.delete(ctx, "cs-2");
         assertNull(brokers.getById(ctx, "cs-2"));

      } finally {
         if (settings != null) {
            VlsiServerDirectory.delete(LdapTestSupport.defaultContextDirectory(), settings);
         }
         VDIContext.release(ctx);
         System.clearProperty("ADAM_URL");
      }
   }

   @Test
   void filtersPageDesktopAndSessionLists() throws Exception {
      VDIContext ctx = open();
      AdamPoolManager pools = AdamPoolManager.getInstance();
      AdamDesktopManager desktops = AdamDesktopManager.getInstance();
      try {
         pools.create(ctx, new DesktopPool("sales", null, "Sales", false, new ArrayList<String>(), false, 0,
               DesktopPool.Type.TerminalService, false, false, null, true, false, Desktop.Protocols.BLAST, true));
         String userDn = AdamUserManager.getInstance().getDN(ctx, SID);
         desktops.create(ctx, desktop("sales", "Sales Desks", pools.getDN(ctx, "sales"),
               new ArrayList<String>(Collections.singletonList(userDn))));
         desktops.create(ctx, desktop("lab", "Lab Desks", null, new ArrayList<String>()));

         // by the user's display name, then by the pool's delivery model, on partially read desktops
         DesktopCursorResultFilter byUser = new Desktops(Arrays.asList(DesktopCursorResultFilter.SearchField.user), "ann");
         List<Desktop> page = byUser.doFilter(desktops.getPartialDesktops(ctx, byUser));
         assertEquals(1, page.size());
         assertEquals("sales", page.get(0).getId());
         DesktopCursorResultFilter byModel = new Desktops(
               Arrays.asList(DesktopCursorResultFilter.SearchField.DeliveryModel), "terminal");
         assertEquals("sales", byModel.doFilter(desktops.getPartialDesktops(ctx, byModel)).get(0).getId());
         assertEquals(2, new Desktops(new ArrayList<DesktopCursorResultFilter.SearchField>(), "x")
               .doFilter(desktops.getPartialDesktops(ctx, null)).size());
      } finally {
         desktops.delete(ctx, "sales");
         desktops.delete(ctx, "lab");
         pools.delete(ctx, "sales");
         VDIContext.release(ctx);
         System.clearProperty("ADAM_URL");
      }

      List<Session> sessions = Arrays.asList(session("VDI\\ann", "CN=sales", "ws-01.vdi.test"),
            session("VDI\\bob", "CN=lab", "annex-7.vdi.test"));
      SessionCursorResultFilter filter = new SessionCursorResultFilter(Arrays.asList(
            SessionCursorResultFilter.SearchField.username, SessionCursorResultFilter.SearchField.IPAddress), "ANN") {
         @Override
         public String getStatusString(Session session) {
            return "connected";
         }
      };
      assertEquals(2, filter.doFilter(sessions).size());
      filter.setSearchType(CursorResultFilter.SearchType.StartsWith);
      assertEquals(Collections.singletonList(sessions.get(1)), filter.doFilter(sessions));
      assertEquals(2, sessions.size());
   }

   private static Session session(String user, String poolDn, String vmDns) {
      return new Session(user, poolDn, vmDns, "1", Session.CONNECTION_STATE.CONNECTED, new Date(), 0L, "BLAST",
            "vm", null, null, null, null, null, null, poolDn, null);
   }

   /** Names the pool kinds as an admin list shows them. */
   private static final class Desktops extends DesktopCursorResultFilter {
      Desktops(List<SearchField> fields, String text) {
         super(fields, text);
      }

      @Override
      public String getModelString(DesktopPool.DeliveryModel model) {
         return model.name();
      }

      @Override
      public String getSourceString(DesktopPool.DesktopSource source) {
         return source.name();
      }

      @Override
      public String getPersistenceString(DesktopPool.Persistence persistence) {
         return persistence.name();
      }
   }
}
