package com.vmware.vdi.rest.monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatacenter;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedEntity;
import com.vmware.vdi.coreadmin.vccache.CachedFolder;
import com.vmware.vdi.coreadmin.vccache.CachedVC;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.rest.RestApiServer;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;

import java.lang.reflect.Method;

import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.naming.ldap.LdapContext;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.rest.TokenAuthFilter;

import org.junit.jupiter.api.Test;

/**
 * GET /monitor/v1/datastores/usage-metrics: refused without POOL_VIEW, GLOBAL_CONFIG_VIEW or
 * VC_CONFIG_VIEW; a virtual center id that no entry of the directory has is not found; a host or
 * cluster that the virtual center's cache does not hold is not found; for a cluster of the cache
 * with two datastores, an automated pool whose machine has a 2 GB disk on the first is reported
 * with its id, source, assignment, other datastore and used space.
 */
class DatastoreUsageMetricsTest {

   private static final String POOL_DN = "cn=dspool,ou=Server Groups," + DirectoryStandIn.BASE_DN;
   private static final String VM_DN = "cn=vm-ds-1,ou=Servers," + DirectoryStandIn.BASE_DN;
   private static final String VC_CN = "2f0d7c55-31b8-4f4e-8a0c-5c1f9e6a7b42";
   // objectGUID:: pbOFb9Dn1kqh4zcWjdHtUA== in its string form
   private static final String VC_ID = "6f85b3a5-e7d0-4ad6-a1e3-37168dd1ed50";

   @Test
   void usageMetricsOfAPoolOnTheDatastoreAndRefusedOrNotFound() throws Exception {
      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      String vcDn = "cn=" + VC_CN + ",ou=VirtualCenter,ou=Properties," + DirectoryStandIn.BASE_DN;
      List<String> added = new ArrayList<>();
      TokenAuthFilter auth = new TokenAuthFilter(Map.of(
            "admin-token", TokenAuthFilter.user("example", "admin", EnumSet.of(AdminPrivilege.VC_CONFIG_VIEW)),
            "helpdesk-token", TokenAuthFilter.user("example", "helpdesk", EnumSet.of(AdminPrivilege.DESKTOP_VIEW))));
      try (RestApiServer api = RestApiServer.start(0, auth)) {
         HttpClient http = HttpClient.newHttpClient();
         ObjectMapper json = new ObjectMapper();

         HttpResponse<String> refused = http.send(get(api, VC_ID, "helpdesk-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(403, refused.statusCode(), refused.body());
         assertEquals("User does not have the privilege to read datastore usage metrics.",
               json.readTree(refused.body()).at("/errors/0/error_message").asText());

         HttpResponse<String> noVc = http.send(get(api, VC_ID, "admin-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(404, noVc.statusCode(), noVc.body());
         assertEquals("external.virtual-center.find.error", json.readTree(noVc.body()).at("/errors/0/error_key").asText());

         // an automated floating pool on both datastores, with its machine, as the desktop tracker reads it
         // (before the virtual center is in the directory, whose driver the pool manager would start)
         String base = DirectoryStandIn.BASE_DN;
         add(directory, added, "dn: ou=Server Groups," + base, "objectClass: organizationalUnit");
         add(directory, added, "dn: ou=Servers," + base, "objectClass: organizationalUnit");
         add(directory, added, "dn: ou=Applications," + base, "objectClass: organizationalUnit");
         add(directory, added, "dn: " + POOL_DN, "objectClass: pae-ServerPool", "cn: dspool", "pae-ServerPoolType: 2",
               "pae-VmPath: /DC0/vm/dspool", "pae-MemberDN: " + VM_DN,
               "pae-VmDataStore: /DC0/host/Cluster1/ds1", "pae-VmDataStore: /DC0/host/Cluster1/ds2");
         add(directory, added, "dn: " + VM_DN, "objectClass: pae-VM", "cn: vm-ds-1", "pae-VmPath: /DC0/vm/dspool/vm-ds-1",
               "pae-MOID: vm-91", "pae-MemberDNOf: " + POOL_DN);
         add(directory, added, "dn: cn=dspool,ou=Applications," + base, "objectClass: pae-DesktopApplication",
               "cn: dspool", "pae-Servers: " + POOL_DN, "objectGUID:: AQIDBAUGBwgJCgsMDQ4PEA==");
         add(directory, added, "dn: cn=CS1,ou=Server,ou=Properties," + base, "objectClass: pae-VDMProperties",
               "pae-AgentConnectToFQHN: cs1.vdi.test");
         add(directory, added, "dn: ou=Global,ou=Properties," + base, "objectClass: organizationalUnit");
         add(directory, added, "dn: ou=CapacityServer,ou=Properties," + base, "objectClass: organizationalUnit");
         add(directory, added, "dn: cn=common,ou=Global,ou=Properties," + base, "objectClass: pae-VDMProperties");
         LdapTestSupport.pointSharedPoolsAt(directory);
         PoolManager.GetPoolManager().startupPendingOpControllers();
         DesktopTracker tracker = DesktopTracker.getInstance();
         Method poll = DesktopTracker.class.getDeclaredMethod("pollFullLDAP", LdapContext.class);
         poll.setAccessible(true);
         LdapContext context = tracker.ldap.getLdapContext();
         try {
            poll.invoke(tracker, context);
         } finally {
            context.close();
         }

         if (directory.getServer().getEntry("ou=VirtualCenter,ou=Properties," + DirectoryStandIn.BASE_DN) == null) {
            directory.getServer().add("dn: ou=VirtualCenter,ou=Properties," + DirectoryStandIn.BASE_DN,
                  "objectClass: organizationalUnit");
         }
         directory.getServer().add("dn: " + vcDn, "distinguishedName: " + vcDn, "objectClass: pae-VirtualCenter",
               "objectCategory: CN=pae-VirtualCenter,CN=Schema,CN=Configuration", "cn: " + VC_CN,
               "objectGUID:: pbOFb9Dn1kqh4zcWjdHtUA==", "pae-VCURL: https://127.0.0.1:1/sdk",
               "pae-VCUserName: administrator");
         HttpResponse<String> noHost = http.send(get(api, VC_ID, "admin-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(404, noHost.statusCode(), noHost.body());
         JsonNode error = json.readTree(noHost.body()).at("/errors/0");
         assertEquals("external.host-or-cluster.find.error", error.get("error_key").asText(), noHost.body());
         assertEquals("Host or cluster not found.", error.get("error_message").asText());

         // the virtual center's cache: /DC0/host/Cluster1 with datastores ds1 and ds2, a machine with a 2 GB disk on ds1
         cache(CachedVC.TRACKER, VC_CN, u -> u.setString(CachedEntity.NAME, "vc"));
         cache(CachedFolder.TRACKER + "-" + VC_CN, "group-d1", u -> u.setString(CachedEntity.NAME, "Datacenters"));
         cache(CachedDatacenter.TRACKER + "-" + VC_CN, "datacenter-2", u -> {
            u.setString(CachedEntity.NAME, "DC0");
            u.setNVP(CachedEntity.PARENT_TYPE_MOID, new TrackerObject.NVP(CachedFolder.TYPE, "group-d1"));
         });
         cache(CachedFolder.TRACKER + "-" + VC_CN, "group-h4", u -> {
            u.setString(CachedEntity.NAME, "host");
            u.setNVP(CachedEntity.PARENT_TYPE_MOID, new TrackerObject.NVP(CachedDatacenter.TYPE, "datacenter-2"));
         });
         cache(CachedComputeResource.TRACKER + "-" + VC_CN, "domain-c85", u -> {
            u.setString(CachedEntity.NAME, "Cluster1");
            u.setNVP(CachedEntity.PARENT_TYPE_MOID, new TrackerObject.NVP(CachedFolder.TYPE, "group-h4"));
            u.setInteger(CachedComputeResource.IS_CLUSTER, 1);
            u.setStringList(CachedEntity.DATASTORE_MOIDS, List.of("datastore-29", "datastore-30"));
         });
         cache(CachedDatastore.TRACKER + "-" + VC_CN, "datastore-29", u -> {
            u.setString(CachedDatastore.SUMMARY_NAME, "ds1");
            u.setString(CachedDatastore.SUMMARY_TYPE, "VMFS");
         });
         cache(CachedDatastore.TRACKER + "-" + VC_CN, "datastore-30", u -> {
            u.setString(CachedDatastore.SUMMARY_NAME, "ds2");
            u.setString(CachedDatastore.SUMMARY_TYPE, "VMFS");
         });
         cache(CachedVirtualMachine.TRACKER + "-" + VC_CN, "vm-91",
               u -> u.setStringList(CachedVirtualMachine.VIRTUALDISK_IDS, List.of("vm-91:2000")));
         cache(CachedVirtualDisk.TRACKER + "-" + VC_CN, "vm-91:2000", u -> {
            u.setLong(CachedVirtualDisk.CAPACITYINKB, 2L * 1024 * 1024);
            u.setString(CachedVirtualDisk.DATASTORE_MOID, "datastore-29");
            u.setString(CachedVirtualDisk.VM_MOID, "vm-91");
         });
         HttpResponse<String> ok = http.send(get(api, VC_ID, "admin-token"), HttpResponse.BodyHandlers.ofString());
         assertEquals(200, ok.statusCode(), ok.body());
         JsonNode usage = json.readTree(ok.body());
         assertEquals(1, usage.size(), ok.body());
         assertEquals("dspool", usage.at("/0/name").asText(), ok.body());
         assertEquals("04030201-0605-0807-090a-0b0c0d0e0f10", usage.at("/0/desktop_pool_id").asText(), ok.body());
         assertEquals("FULL_CLONE", usage.at("/0/source").asText());
         assertEquals("FLOATING", usage.at("/0/user_assignment").asText());
         assertEquals("/DC0/host/Cluster1/ds2", usage.at("/0/other_datastore_names/0").asText(), ok.body());
         assertEquals(2, usage.at("/0/used_space_in_gb").asLong(), ok.body());
      } finally {
         for (String[] entry : cached) {
            TrackerManager.getInstance().getTrackerInstance(entry[0]).removeTrackerObject(entry[1]);
         }
         VlsiServerDirectory.delete(directory, added);
         if (directory.getServer().getEntry(vcDn) != null) {
            directory.getServer().delete(vcDn);
         }
         System.clearProperty("ADAM_URL");
         System.clearProperty("local.stubs.winauth.computerName");
      }
   }

   private final List<String[]> cached = new ArrayList<>();

   private void cache(String tracker, String id, Consumer<TrackerObject.Updater> values) throws Exception {
      TrackerObject object = new TrackerObject(id);
      TrackerObject.Updater updater = object.getUpdater();
      values.accept(updater);
      object.pushUpdates(updater);
      TrackerManager.getInstance().getTrackerInstance(tracker).addTrackerObject(object, true);
      cached.add(0, new String[] { tracker, id });
   }

   private static void add(DirectoryStandIn directory, List<String> added, String... ldif) throws Exception {
      String dn = ldif[0].substring("dn: ".length());
      if (directory.getServer().getEntry(dn) == null) {
         directory.getServer().add(ldif);
         added.add(dn);
      }
   }

   private static HttpRequest get(RestApiServer api, String vcenterId, String token) {
      return HttpRequest.newBuilder(api.baseUri().resolve("monitor/v1/datastores/usage-metrics?vcenter_id=" + vcenterId
                  + "&datastore_id=datastore-29&host_or_cluster_id=domain-c85"))
            .header("Authorization", "Bearer " + token).header("Accept-Language", "en").build();
   }
}
