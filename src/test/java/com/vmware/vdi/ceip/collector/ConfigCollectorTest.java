package com.vmware.vdi.ceip.collector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import local.stubs.ldap.DirectoryStandIn;

/**
 * The configuration collector on the directory stand-in, through the default directory context:
 * each pool's record counts the applications and desktops that the pool backs. Needs the
 * message-framework stand-in's library on java.library.path.
 */
class ConfigCollectorTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;

   @Test
   void poolRecordCountsTheApplicationsAndDesktopsThePoolBacks() throws Exception {
      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      for (String rdn : new String[] {"OU=Server Groups", "OU=Applications"}) {
         if (directory.getServer().getEntry(rdn + "," + BASE) == null) {
            directory.getServer().add("dn: " + rdn + "," + BASE, "objectClass: container");
         }
      }
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      VDIContext ctx = VDIContextFactory.defaultVDIContext();
      AdamPoolManager pools = AdamPoolManager.getInstance();
      List<String> added = new ArrayList<String>();
      try {
         pools.create(ctx, new DesktopPool("farm1", null, "Farm One", false, new ArrayList<String>(), false, 0,
               DesktopPool.Type.TerminalService, false, false, null, true, false, Desktop.Protocols.BLAST, true));
         String farm = pools.getDN(ctx, "farm1");
         String other = "CN=farm2,OU=Server Groups," + BASE;
         String[][] entries = {{"calc", "pae-RDSApplication", farm}, {"paint", "pae-RDSApplication", farm},
               {"farmdesk", "pae-DesktopApplication", farm}, {"word", "pae-RDSApplication", other}};
         for (String[] e : entries) {
            String dn = "CN=" + e[0] + ",OU=Applications," + BASE;
            directory.getServer().add("dn: " + dn, "objectClass: " + e[1], "cn: " + e[0], "pae-Servers: " + e[2]);
            added.add(dn);
         }

         IRecordList records = new ConfigCollector().sample();

         IRecord poolRecord = null;
         for (IRecord r : records) {
            if (IRecord.EntityType.DESKTOP_POOL.name().equals(r.getHeader().getEntityType())) {
               poolRecord = r;
            }
         }
         assertNotNull(poolRecord, "a record for the pool");
         assertEquals("2", poolRecord.getBody().get("applicationCount"));
         assertEquals("1", poolRecord.getBody().get("desktopCount"));
      } finally {
         for (String dn : added) {
            directory.getServer().delete(dn);
         }
         pools.delete(ctx, "farm1");
         VDIContext.release(ctx);
         System.clearProperty("ADAM_URL");
      }
   }
}
