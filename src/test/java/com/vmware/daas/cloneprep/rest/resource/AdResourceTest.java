package com.vmware.daas.cloneprep.rest.resource;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.sdk.Entry;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.config.PublicConfigKey;
import com.vmware.daas.cloneprep.rest.server.ServerMain;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;


import local.stubs.ldap.DirectoryStandIn;
import local.stubs.ldap.KerberosDomain;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The AD resource over HTTP, against the directory stand-in: the domain user binds with Kerberos
 * (a KDC from Apache Kerby on 127.0.0.1; the service is initialized with the krb5.conf that names
 * it) and creates, finds, re-keys and deletes a computer account; a wrong password and an
 * unreachable domain controller come back as AdFaults that tell whether a retry may work. Also the
 * computer-name and password utilities.
 */
class AdResourceTest {

   private static final String REALM = "VDI.VMWARE.INT";
   private static final String COMPUTERS = "CN=Computers,DC=vdi,DC=vmware,DC=int";

   @TempDir
   static Path dir;

   private static KerberosDomain domain;
   private static DirectoryStandIn directory;
   private static String base;

   @BeforeAll
   static void start() throws Exception {
      domain = KerberosDomain.start(dir, REALM, freePort(), "joiner", "joinpw");
      directory = domain.getDirectory();
      Path krb5 = domain.getKrb5Conf();

      int port = freePort();
      final String p = String.valueOf(port);
      Thread main = new Thread(() -> ServerMain.main(new String[] { "127.0.0.1", "false", p }));
      main.setDaemon(true);
      main.start();
      long deadline = System.currentTimeMillis() + 20000;
      while (true) {
         try (Socket probe = new Socket("127.0.0.1", port)) {
            break;
         } catch (java.io.IOException notYet) {
            assertTrue(System.currentTimeMillis() < deadline, "server did not listen");
            Thread.sleep(100);
         }
      }
      base = "http://127.0.0.1:" + port + "/ngvc/";
      // AD operations in band: the service reads its Kerberos settings from the init map
      call("DELETE", "cloneprep/service", null);
      assertEquals("204 ", call("POST", "cloneprep/service", "{\"clientUUID\":\"client-1\",\"outOfBandAdOperation\":false,"
            + "\"initMap\":{\"" + PublicConfigKey.AD_AUTO_GENERATE_KRB5_CONF.name() + "\":\"false\",\""
            + NamedConfigKey.AD_OPERATION_MAX_RETRY_NUM.name() + "\":\"0\",\""
            + NamedConfigKey.AD_LDAP_KERBEROS_CONFIG_FILE_PATH.name() + "\":\"" + krb5 + "\"}}"));
   }

   @AfterAll
   static void stop() throws Exception {
      if (base != null) {
         call("DELETE", "cloneprep/service", null);
      }
      if (domain != null) {
         domain.close();
      }
   }

   @Test
   void computerAccountLifecycle() throws Exception {
      String conn = connection("joinpw", directory.getPort());

      assertEquals("204 ", call("PUT", "ad/connection", conn));
      String created = call("PUT", "ad/computerAccount/create", "{\"adConnSpec\":" + conn
            + ",\"accountIdentitySpec\":{\"accountName\":\"desktop-01\"},\"password\":\"pw1\",\"description\":\"pool A\"}");
      assertTrue(created.startsWith("200 ") && created.contains("127.0.0.1"), created);

      Entry account = directory.getServer().getEntry("CN=desktop-01," + COMPUTERS);
      assertEquals("DESKTOP-01$", account.getAttributeValue("sAMAccountName"));
      assertEquals("4096", account.getAttributeValue("userAccountControl"));
      assertArrayEquals("\"pw1\"".getBytes(StandardCharsets.UTF_16LE), account.getAttributeValueBytes("unicodePwd"));
      String identity = "{\"adConnSpec\":" + conn + ",\"accountIdentitySpec\":{\"accountName\":\"DESKTOP-01\"}}";
      assertEquals("200 true", call("PUT", "ad/computerAccount/exists", identity));

      assertEquals("204 ", call("PUT", "ad/computerAccount/resetPassword", "{\"adConnSpec\":" + conn
            + ",\"accountIdentitySpec\":{\"accountName\":\"desktop-01\"},\"password\":\"pw2\"}"));
      assertArrayEquals("\"pw2\"".getBytes(StandardCharsets.UTF_16LE),
            directory.getServer().getEntry("CN=desktop-01," + COMPUTERS).getAttributeValueBytes("unicodePwd"));

      assertEquals("204 ", call("PUT", "ad/computerAccount/delete", identity));
      assertNull(directory.getServer().getEntry("CN=desktop-01," + COMPUTERS));
      assertEquals("200 false", call("PUT", "ad/computerAccount/exists", identity));
   }

   @Test
   void creatingAnAccountThatStandsDisabledEnablesIt() throws Exception {
      directory.getServer().add("dn: CN=desktop-04," + COMPUTERS, "objectClass: top", "objectClass: computer",
            "cn: desktop-04", "sAMAccountName: DESKTOP-04$", "userAccountControl: 4098");
      String conn = connection("joinpw", directory.getPort());

      String created = call("PUT", "ad/computerAccount/create", "{\"adConnSpec\":" + conn
            + ",\"accountIdentitySpec\":{\"accountName\":\"desktop-04\"},\"password\":\"pw4\",\"description\":\"pool A\"}");
      assertTrue(created.startsWith("200 "), created);
      assertEquals("4096", directory.getServer().getEntry("CN=desktop-04," + COMPUTERS).getAttributeValue("userAccountControl"));
   }

   @Test
   void refusedAndUnreachableDomainControllersAreAdFaults() throws Exception {
      String refused = call("PUT", "ad/computerAccount/create", "{\"adConnSpec\":" + connection("wrong", directory.getPort())
            + ",\"accountIdentitySpec\":{\"accountName\":\"desktop-02\"},\"password\":\"pw\",\"description\":\"pool A\"}");
      assertTrue(refused.contains("\"fault\":\"AdFault\"") && refused.contains("Caused by: com.vmware.daas.cloneprep.ad.CPAdsAuthException"), refused);

      String unreachable = call("PUT", "ad/computerAccount/create", "{\"adConnSpec\":" + connection("joinpw", freePort())
            + ",\"accountIdentitySpec\":{\"accountName\":\"desktop-03\"},\"password\":\"pw\",\"description\":\"pool A\"}");
      assertTrue(unreachable.contains("\"fault\":\"AdFault\"") && unreachable.contains("Caused by: com.vmware.daas.cloneprep.ad.CPAdConnectionException"), unreachable);
   }

   @Test
   void computerNamesAndPasswords() throws Exception {
      assertEquals("200 true", call("GET", "ad/computerAccountvalidateComputerAccountName?accountName=DESKTOP-01", null));
      assertEquals("200 false", call("GET", "ad/computerAccountvalidateComputerAccountName?accountName=12345", null));
      assertEquals("200 false", call("GET", "ad/computerAccountvalidateComputerAccountName?accountName=pool*1", null));

      String linux = call("GET", "ad/computerAccountgeneratePassword?linuxVm=true", null);
      assertTrue(linux.startsWith("200 "), linux);
      assertEquals(15, linux.substring(4).replace("\"", "").length(), linux);
   }

   @Test
   void groupMembersAndUsers() throws Exception {
      String users = "CN=Users,DC=vdi,DC=vmware,DC=int";
      if (directory.getServer().getEntry(users) == null) {
         directory.getServer().add("dn: " + users, "objectClass: container", "cn: Users");
         // plain user entries over LDAP: the directory gives them their category
         try (com.unboundid.ldap.sdk.LDAPConnection c = new com.unboundid.ldap.sdk.LDAPConnection("127.0.0.1", directory.getPort())) {
            c.add(new Entry(user("Ann Lee", "Ann", "Lee", "512", users)));
            c.add(new Entry(user("Bob Roy", "Bob", "Roy", "514", users)));
         }
         directory.getServer().add("dn: CN=kiosk-01," + COMPUTERS, "objectClass: top", "objectClass: computer",
               "cn: kiosk-01");
         directory.getServer().add("dn: CN=Pool Users," + users, "objectClass: top", "objectClass: group",
               "cn: Pool Users", "name: Pool Users", "member: CN=Ann Lee," + users, "member: CN=Bob Roy," + users,
               "member: CN=kiosk-01," + COMPUTERS);
      }
      String conn = connection("joinpw", directory.getPort());

      // the computer member is skipped; the disabled flag (514 = 512 | 2) is read from userAccountControl
      String group = call("PUT", "ad/userAndGroup/usersUnderGroup", "{\"adConnSpec\":" + conn.replace("CN=Computers", "CN=Users")
            + ",\"groupName\":\"Pool Users\"}");
      assertTrue(group.startsWith("200 ") && group.contains("\"name\":\"Pool Users\""), group);
      assertTrue(group.contains("\"logonName\":\"ann@vdi.vmware.int\"") && group.contains("\"lastName\":\"Roy\""), group);
      assertTrue(group.contains("\"state\":\"ENABLED\"") && group.contains("\"state\":\"DISABLED\"") && !group.contains("kiosk"), group);

      String found = call("PUT", "ad/userAndGroup/users", "{\"adConnSpec\":" + conn + ",\"adContainerUserList\":[{"
            + "\"containerPath\":\"CN=Users\",\"userCnList\":[\"Bob Roy\",\"Nobody*\"]}]}");
      assertTrue(found.startsWith("200 ") && found.contains("\"displayName\":\"Bob Roy\"") && !found.contains("Ann"), found);

      String missing = call("PUT", "ad/userAndGroup/usersUnderGroup", "{\"adConnSpec\":" + conn
            + ",\"groupName\":\"No Such Group\"}");
      assertTrue(missing.contains("\"fault\":\"AdFault\""), missing);
   }

   private static String[] user(String cn, String first, String last, String control, String container) {
      String dn = "CN=" + cn + "," + container;
      return new String[] { "dn: " + dn, "objectClass: top", "objectClass: person", "objectClass: organizationalPerson",
            "objectClass: user", "cn: " + cn, "displayName: " + cn,
            "givenName: " + first, "sn: " + last, "userAccountControl: " + control,
            "userPrincipalName: " + first.toLowerCase() + "@vdi.vmware.int" };
   }

   private static String connection(String password, int ldapPort) {
      return "{\"adConnId\":{\"fqdn\":\"vdi.vmware.int\",\"domainControllers\":[\"127.0.0.1:" + ldapPort
            + "\"],\"userName\":\"joiner\"},\"password\":\"" + password + "\",\"containerPath\":\"CN=Computers\"}";
   }

   /** The status code, a space and the body. */
   private static String call(String method, String path, String body) throws Exception {
      HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
      c.setRequestMethod(method);
      if (body != null) {
         c.setDoOutput(true);
         c.setRequestProperty("Content-Type", "application/json");
         c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
      }
      int code = c.getResponseCode();
      try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
         return code + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
   }

   private static int freePort() throws Exception {
      try (ServerSocket s = new ServerSocket(0)) {
         return s.getLocalPort();
      }
   }
}
