package com.vmware.vim.dataservices;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.PrincipalImpl;
import com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Security;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import local.stubs.ds.DataServiceStandIns;
import local.stubs.vim.VimServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.xml.sax.InputSource;

/**
 * BackupAuthz writes the privileges and roles of the management server's authorization manager
 * document and the permissions on the inventory's documents, as the data service holds them; a
 * restore into the authorization service that the data service hosts from its own Spring file
 * (data-service-authz.xml, on the stand-ins of DataServiceStandIns; the extension logs in with a
 * ticket, as a principal of the user session manager, an administrator through its sign-on group)
 * adds the same privilege, role and permission there.
 */
class AuthzBackupRestoreTest {
   private static final String LIBRARY = "urn:vapi:com.vmware.content.Library:lib-1";
   private static final String DB = "jdbc:postgresql://127.0.0.1:55432/cltest";

   @TempDir
   Path dir;

   @Test
   void privilegesRolesAndPermissionsBackedUpAreRestoredIntoTheAuthorizationService() throws Exception {
      try (Connection c = DriverManager.getConnection(DB, "cltest", "cltest");
            Statement st = c.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS ds_authz_test CASCADE");
         st.execute("CREATE SCHEMA ds_authz_test");
      } catch (SQLException e) {
         assumeTrue(false, "no database at " + DB + " (.ci/postgres starts one)");
      }
      DataServiceStandIns standIns;
      try {
         standIns = DataServiceStandIns.start(dir.resolve("stand-ins"), DataServiceLoginTest.EXTENSION,
               DB + "?currentSchema=ds_authz_test");
      } catch (Exception e) {
         assumeTrue(false, "port 389 is not available: " + e.getMessage());
         return;
      }
      try (DataServiceStandIns s = standIns) {
         s.settings.forEach(System::setProperty);
         DataServiceLoginTest.prepareDataService(dir, s.vim);
         DataService service = DataService.getService(new String[] {"com/vmware/vim/dataservices/data-service-authz.xml"});
         try {
            // no grant: the extension's solution user is in the domain's Administrators, whom the
            // service grants administration at start
            roundTrip("http://127.0.0.1:" + ((TcServer) service.getServer()).getPort(), s.vim);
         } finally {
            DataServiceLoginTest.stop(service, true);
            ((ConfigurableApplicationContext) context(service)).close();
            s.settings.keySet().forEach(System::clearProperty);
            Security.removeProvider("VKS");
         }
      }
   }

   private void roundTrip(String url, VimServer vim) throws Exception {
      String keyStore = DataServiceLoginTest.writeKeyStore(dir, "secret");
      ProviderClient client = Utils.loginWithIS(url, vim.sdkUri().toString(),
            DataServiceLoginTest.EXTENSION, keyStore, "secret", 80);
      try {
         ProviderConfigurationImpl vpx = new ProviderConfigurationImpl();
         vpx.setProduct("vpx");
         vpx.setProviderUuid("vpx-1");
         vpx.setProviderKind("atom_post");
         Future<Void> registered = new BlockingFuture<Void>();
         client.getProviderManager().registerProvider(vpx, registered);
         registered.get();
         post(client, "<AuthorizationManager xmlns='urn:vim25' xmlns:qs='urn:vmware:queryservice'"
               + " qs:id='urn:vmomi:AuthorizationManager:AuthorizationManager:vpx-1'>"
               + "<description><privilege><label>Check</label><summary>checks</summary>"
               + "<key>Backup.Check</key></privilege></description>"
               + "<privilegeList><privId>Backup.Check</privId><onParent>false</onParent>"
               + "<name>Check</name><privGroupName>Backup</privGroupName></privilegeList>"
               + "<roleList><roleId>1001</roleId><system>false</system><name>Operator</name>"
               + "<info><label>Operator</label><summary>operates</summary></info>"
               + "<privilege>System.Read</privilege><privilege>Backup.Check</privilege></roleList>"
               + "</AuthorizationManager>");
         post(client, "<Library xmlns='urn:vim25' xmlns:qs='urn:vmware:queryservice' qs:id='"
               + LIBRARY + "'><name>lib</name><permission><principal>VSPHERE.LOCAL\\someone"
               + "</principal><group>false</group><roleId>1001</roleId><propagate>true</propagate>"
               + "</permission></Library>");
         AuthorizationService authz = client.getAuthorizationService();
         assertEquals("[]", operatorRoles(authz).toString());

         Path backup = dir.resolve("authz");
         assertEquals(0, TagBackupRestoreTest.run(null, "com.vmware.vim.dataservices.BackupAuthz",
               "-permission", backup.toString(), "-assignment", dir.resolve("assignment").toString(),
               "-extKey", DataServiceLoginTest.EXTENSION, "-keyStore", keyStore,
               "-keyStorePwd", "secret", "-host", vim.sdkUri().toString(), "-isHost", url));
         assertTrue(Files.exists(backup.resolve("vpx-1").resolve("permission")));

         Path config = dir.resolve("service.properties");
         Files.writeString(config, String.join("\n", "dataservice.url = " + url,
               "dataservice.vc.url = " + vim.sdkUri(),
               "dataservice.extension.key = " + DataServiceLoginTest.EXTENSION,
               "dataservice.keystore.path = " + keyStore.replace("\\", "/"),
               "dataservice.keystore.password = secret", ""));
         assertEquals(0, TagBackupRestoreTest.run(config, "com.vmware.vim.dataservices.RestoreAuthz",
               "-permission", backup.toString(), "-assignment", dir.resolve("assignment").toString()));

         Future<Privilege> privilege = new BlockingFuture<Privilege>();
         authz.getPrivilege("Backup.Check", privilege);
         assertEquals("Backup", privilege.get().getGroup());
         // the service adds the system privileges every role holds
         assertEquals("[Operator: Backup.Check, System.Anonymous, System.Read, System.View]",
               operatorRoles(authz).toString());
         Future<AccessControl> onLibrary = new BlockingFuture<AccessControl>();
         authz.getAccessControl(URI.create(LIBRARY), new PrincipalImpl("VSPHERE.LOCAL\\someone", false),
               onLibrary);
         AccessControl granted = onLibrary.get();
         assertEquals("VSPHERE.LOCAL\\someone", granted.getPrincipal().getName());
         assertTrue(granted.isPropagate());
         assertEquals(1, granted.getRoles().length);
      } finally {
         client.close();
      }
   }

   private static ApplicationContext context(DataService service) throws Exception {
      Field field = DataService.class.getDeclaredField("_context");
      field.setAccessible(true);
      return (ApplicationContext) field.get(service);
   }

   /** The roles named Operator, as "name: privileges". */
   private static List<String> operatorRoles(AuthorizationService authz) throws Exception {
      Future<Role[]> all = new BlockingFuture<Role[]>();
      authz.getRoles(all);
      List<String> found = new ArrayList<String>();
      for (Role role : all.get()) {
         if (role.getName().equals("Operator")) {
            String[] privileges = role.getPrivilegeId().clone();
            Arrays.sort(privileges);
            found.add(role.getName() + ": " + String.join(", ", privileges));
         }
      }
      return found;
   }

   private static void post(ProviderClient client, String xml) throws Exception {
      client.getAtomFeedPoster().postNewDocument("vpx-1", DocumentBuilderFactory.newDefaultNSInstance()
            .newDocumentBuilder().parse(new InputSource(new StringReader(xml))));
   }
}
