package com.vmware.vdi.admin.ui.common;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.vlsi.binding.vdi.entity.SampleId;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidDomainCredentials;
import com.vmware.vdi.vlsi.binding.vdi.sample.Sample;
import com.vmware.vdi.vlsi.server.sample.SampleEntityDefinition;
import com.vmware.vdi.vlsi.server.util.VlsiServerDirectory;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.http.impl.TcServer;

import flex.messaging.FlexContext;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.mfw.WinAuthService;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The console's login to the View API as LoginBean makes it: ConnectionUtil.login in a Flex
 * session, against the vlsi API server (vlsi-server.xml, in this process, on 127.0.0.1) that the
 * console's settings (UI.properties) name. The right password gives the session a connection
 * whose calls answer, a wrong one is refused; when the server ends the connection's session, the
 * next call logs in again and is answered.
 */
class ConnectionUtilLoginTest {
   private static final String USER_SID = "S-1-5-21-1000-2000-3000-1301";
   private static final String ROLE_DN = "cn=Console administrators,ou=Groups," + DirectoryStandIn.BASE_DN;

   @TempDir
   static Path dir;

   private static DirectoryStandIn directory;
   private static List<String> settings;
   private static ClassPathXmlApplicationContext server;
   private static final AtomicReference<String> lastSession = new AtomicReference<String>();
   private static ClassLoader loader;

   @BeforeAll
   static void start() throws Exception {
      directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      System.setProperty("local.stubs.winauth.computerName", VlsiServerDirectory.COMPUTER_NAME);
      settings = VlsiServerDirectory.addServerSettings(directory, false);
      // the pod's GUID, which the ids of its entities carry
      directory.getServer().modify("dn: cn=common,ou=Global,ou=Properties," + DirectoryStandIn.BASE_DN,
            "changetype: modify", "add: pae-GUID", "pae-GUID: 6f1c2d3e-0000-4000-8000-000000000043");
      LdapTestSupport.pointSharedPoolsAt(directory);
      directory.getServer().add("dn: " + ROLE_DN, "objectClass: group", "objectClass: pae-AdminRole",
            "cn: Console administrators", "distinguishedName: " + ROLE_DN, "pae-AdminRolePermissions: Full=Allow",
            "member: CN=" + USER_SID + ",CN=ForeignSecurityPrincipals," + DirectoryStandIn.BASE_DN);
      WinAuthService.addUser("CORP", "consoleadmin", "console-secret", USER_SID);
      System.setProperty("vlsi.port", "0");
      server = new ClassPathXmlApplicationContext("vlsi-server.xml");
      server.getBean("adapterServer", AdapterServer.class).setSessionIdGenerator(client -> {
         String id = UUID.randomUUID().toString();
         lastSession.set(id);
         return id;
      });
      TcServer http = (TcServer) server.getBean("httpServer");
      http.start();
      // the console's settings, as its web application ships them
      Files.writeString(dir.resolve("UI.properties"),
            "viewservice.url=http://127.0.0.1:" + http.getPort() + "/sdk\n");
      loader = new URLClassLoader(new URL[] { dir.toUri().toURL() }, ConnectionUtilLoginTest.class.getClassLoader());
   }

   @AfterAll
   static void stop() throws Exception {
      try {
         DALObjectStore samples = SampleEntityDefinition.SAMPLE_ENTITY.getObjectStore(null);
         for (DALObjectStore.DALPartialObject po : samples.list()) {
            samples.delete(po.getObjectId());
         }
         if (server != null) {
            ((TcServer) server.getBean("httpServer")).stop();
            server.close();
         }
         directory.getServer().delete(ROLE_DN);
         VlsiServerDirectory.delete(directory, settings);
      } finally {
         WinAuthService.removeUser("CORP", "consoleadmin");
         System.clearProperty("vlsi.port");
         System.clearProperty("local.stubs.winauth.computerName");
         System.clearProperty("ADAM_URL");
      }
   }

   private final ClassLoader threadLoader = Thread.currentThread().getContextClassLoader();

   @AfterEach
   void leaveFlexSession() {
      FlexContext.setThreadLocalHttpRequest(null);
      Thread.currentThread().setContextClassLoader(threadLoader);
   }

   /** Enters a new Flex session of the console, on a thread whose web application holds UI.properties. */
   private static Map<String, Object> enterFlexSession() {
      Thread.currentThread().setContextClassLoader(loader);
      Map<String, Object> attributes = new HashMap<String, Object>();
      HttpSession session = (HttpSession) Proxy.newProxyInstance(loader, new Class<?>[] { HttpSession.class },
            (p, m, a) -> {
               switch (m.getName()) {
               case "getAttribute":
                  return attributes.get(a[0]);
               case "setAttribute":
                  return attributes.put((String) a[0], a[1]);
               case "removeAttribute":
                  return attributes.remove(a[0]);
               default:
                  return null;
               }
            });
      FlexContext.setThreadLocalHttpRequest((HttpServletRequest) Proxy.newProxyInstance(loader,
            new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> "getSession".equals(m.getName()) ? session : null));
      return attributes;
   }

   /** Creates a Sample through the session's connection (a call only an administrator may make). */
   private static SampleId createSample(String c) throws Exception {
      Sample.SampleBase base = new Sample.SampleBase();
      base.a = 1;
      base.b = 2;
      base.c = c;
      BlockingFuture<SampleId> created = new BlockingFuture<SampleId>();
      ConnectionUtil.getService(Sample.class).create(base, created);
      return created.get();
   }

   private static Sample.SampleInfo[] listSamples() throws Exception {
      BlockingFuture<Sample.SampleInfo[]> list = new BlockingFuture<Sample.SampleInfo[]>();
      ConnectionUtil.getService(Sample.class).list(list);
      return list.get();
   }

   @Test
   void theRightPasswordGivesAConnectionThatAnswersAndAWrongOneIsRefused() throws Exception {
      enterFlexSession();
      ConnectionUtil.login("consoleadmin", "console-secret", "CORP");
      assertNotNull(createSample("right password"));

      Map<String, Object> other = enterFlexSession();
      assertThrows(InvalidDomainCredentials.class, () -> ConnectionUtil.login("consoleadmin", "wrong", "CORP"));
      assertNull(other.get("view-api-connection"));
      assertThrows(IllegalStateException.class, ConnectionUtil::getConnection);
   }

   @Test
   void aCallOnAnEndedSessionLogsInAgainAndIsAnswered() throws Exception {
      enterFlexSession();
      ConnectionUtil.login("consoleadmin", "console-secret", "CORP");
      createSample("before the session ended");
      String first = lastSession.get();
      server.getBean("adapterServer", AdapterServer.class)
            .findSession(AdapterServer.SESSION_COOKIE + "=" + first).closeSession();

      Sample.SampleInfo[] samples = listSamples();
      assertNotEquals(first, lastSession.get());
      assertTrue(Arrays.stream(samples).anyMatch(s -> "before the session ended".equals(s.base.c)));
   }
}
