package com.vmware.vim.dataservices;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cis.core.authz.AuthorizationStack;
import com.vmware.cis.core.authz.accesscontrol.impl.AuthorizationServiceInternalImpl;
import com.vmware.cis.core.util.AccessControlList;
import com.vmware.cis.server.authentication.impl.MoSessionManager;
import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.dataservice.accesscontrol.Privilege;
import com.vmware.vim.binding.dataservice.accesscontrol.Role;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.AccessControlImpl;
import com.vmware.vim.binding.impl.dataservice.accesscontrol.PrincipalImpl;
import com.vmware.vim.binding.impl.dataservice.provider.ProviderConfigurationImpl;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.vcauthenticate.servlets.AuthenticationHelper;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import java.io.StringReader;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import local.stubs.vim.CloneTicketHandlers;
import local.stubs.vim.Inventory;
import local.stubs.vim.LicenseServiceHandlers;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.xml.sax.InputSource;

/**
 * BackupAuthz writes the privileges and roles of the management server's authorization manager
 * document and the permissions on the inventory's documents, as the data service holds them; a
 * restore into the authorization service the data service hosts (the extension logs in with a
 * ticket, as a principal of the user session manager) adds the same privilege, role and
 * permission there.
 */
class AuthzBackupRestoreTest {
   private static final String LIBRARY = "urn:vapi:com.vmware.content.Library:lib-1";

   @TempDir
   Path dir;

   @Test
   void privilegesRolesAndPermissionsBackedUpAreRestoredIntoTheAuthorizationService() throws Exception {
      LicenseServiceHandlers.install();
      CloneTicketHandlers.install();
      try (AuthorizationStack stack = AuthorizationStack.start()) {
         Extension extension = new Extension();
         extension.setKey(DataServiceLoginTest.EXTENSION);
         stack.vim.inventory().set(Inventory.ref("ExtensionManager", "ExtensionManager"),
               "extensionList", new Extension[] { extension });
         DataServiceLoginTest.prepareDataService(dir, stack.vim);
         System.setProperty("spring.profiles.active", "base");
         ClassPathXmlApplicationContext context =
               new ClassPathXmlApplicationContext("com/vmware/vim/dataservices/data-service.xml");
         DataService service = context.getBean("dataservice", DataService.class);
         try {
            host(context, service, stack);
            // the extension's user administers everything
            AccessControlList admin = new AccessControlList();
            admin.add(new AccessControlImpl(new PrincipalImpl(DataServiceLoginTest.EXTENSION, false),
                  new long[] { -1L }, true, 0L));
            stack.store.addGlobalPermissions(admin);

            String url = "http://127.0.0.1:" + ((TcServer) service.getServer()).getPort();
            String keyStore = DataServiceLoginTest.writeKeyStore(dir, "secret");
            ProviderClient client = Utils.loginWithIS(url, stack.vim.sdkUri().toString(),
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
                     "-keyStorePwd", "secret", "-host", stack.vim.sdkUri().toString(), "-isHost", url));
               assertTrue(Files.exists(backup.resolve("vpx-1").resolve("permission")));

               Path config = dir.resolve("service.properties");
               Files.writeString(config, String.join("\n", "dataservice.url = " + url,
                     "dataservice.vc.url = " + stack.vim.sdkUri(),
                     "dataservice.extension.key = " + DataServiceLoginTest.EXTENSION,
                     "dataservice.keystore.path = " + keyStore.replace("\\", "/"),
                     "dataservice.keystore.password = secret", ""));
               assertEquals(0, TagBackupRestoreTest.run(config, "com.vmware.vim.dataservices.RestoreAuthz",
                     "-permission", backup.toString(), "-assignment", dir.resolve("assignment").toString()));

               Future<Privilege> privilege = new BlockingFuture<Privilege>();
               authz.getPrivilege("Backup.Check", privilege);
               assertEquals("Backup", privilege.get().getGroup());
               List<String> roles = operatorRoles(authz);
               // the service adds the system privileges every role holds
               assertEquals("[Operator: Backup.Check, System.Anonymous, System.Read, System.View]",
                     roles.toString());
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
         } finally {
            DataServiceLoginTest.stop(service, true);
            context.close();
         }
      }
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

   /**
    * The data service hosts the authorization service: its login servlet logs users in through
    * the user session manager, and its SOAP endpoint serves the service and its internal face.
    */
   private static void host(ApplicationContext context, DataService service, AuthorizationStack stack) {
      AuthenticationHelper logins = context.getBean("queryService", ApplicationContext.class)
            .getBean("authenticationHelper", AuthenticationHelper.class);
      logins.setUserSessionManager(stack.userSessions);
      logins.setPrincipalFactory(stack.principals);
      AdapterServer adapter = ((TcServer) service.getServer()).getAdapterServer();
      adapter.registerManagedObject(new MoSessionManager(adapter, "sessionManager", stack.authentication, null));
      adapter.registerManagedObject(stack.service);
      adapter.registerManagedObject(new AuthorizationServiceInternalImpl("authorizationServiceInternal",
            null, null, stack.store, stack.vpxd, stack.checker, stack.caches, stack.store, 1, 1));
   }
}
