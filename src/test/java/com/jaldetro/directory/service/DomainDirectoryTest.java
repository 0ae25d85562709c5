package com.jaldetro.directory.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;

import org.apache.kerby.kerberos.kerb.server.SimpleKdcServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.DClass;
import org.xbill.DNS.Flags;
import org.xbill.DNS.Message;
import org.xbill.DNS.Name;
import org.xbill.DNS.Rcode;
import org.xbill.DNS.Record;
import org.xbill.DNS.ResolverConfig;
import org.xbill.DNS.SRVRecord;
import org.xbill.DNS.Section;
import org.xbill.DNS.Type;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdChangePasswordResult;
import com.jaldetro.directory.api.AdComputerManager;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.exception.AuthenticationException;
import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.config.AdDomainCallback;
import com.jaldetro.directory.model.ActiveDirectoryDomain;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdUser;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.ldap.GssapiFront;

/**
 * The domain-directory client against a domain of the test: the directory stand-in as its domain
 * controller (users, groups, the partitions entry; the locator's ping answered from its root
 * entry) behind the GSSAPI front that seals the sessions, a KDC from Apache Kerby on 127.0.0.1
 * (realm VDI.VMWARE.INT, on the Kerberos port, as the client names each controller its KDC), and a
 * DNS server of the test on 127.0.0.1 that answers the controllers' SRV and A records (dnsjava's
 * dns.server). Skipped where port 88 cannot be had.
 */
class DomainDirectoryTest {

   private static final String SUFFIX = "vdi.vmware.int";
   private static final String BASE = "DC=vdi,DC=vmware,DC=int";
   private static final String USERS = "CN=Users," + BASE;
   private static final String DOMAIN_SID = "S-1-5-21-7-8-9";

   private static final String REALM = "VDI.VMWARE.INT";

   private static Path dir;
   private static String krb5Before;
   private static SimpleKdcServer kdc;
   private static DirectoryStandIn directory;
   private static GssapiFront front;
   private static DatagramSocket dns;
   private static AdService service;
   private static AdDomain domain;

   @BeforeAll
   static void start() throws Exception {
      // the client names each controller as its domain's KDC, on the Kerberos port
      try (ServerSocket probe = new ServerSocket(88, 1, InetAddress.getByName("127.0.0.1"))) {
         // free
      } catch (java.io.IOException e) {
         assumeTrue(false, "the Kerberos port 88 on 127.0.0.1 is taken or not allowed here: " + e.getMessage());
      }
      dir = Files.createTempDirectory("domain");
      kdc = new SimpleKdcServer();
      kdc.setWorkDir(dir.toFile());
      kdc.setKdcRealm(REALM);
      kdc.setKdcHost("127.0.0.1");
      kdc.setAllowUdp(false);
      kdc.setKdcTcpPort(88);
      kdc.init();
      kdc.start();
      kdc.createPrincipal("svc@" + REALM, "svc-secret");
      kdc.createPrincipal("ann@" + REALM, "ann-secret");
      kdc.createPrincipal("bob@" + REALM, "bob-secret");
      kdc.createPrincipal("joiner@" + REALM, "join-secret");
      kdc.createPrincipal("ldap/127.0.0.1@" + REALM, "servicepw");
      File keytab = dir.resolve("ldap.keytab").toFile();
      kdc.exportPrincipal("ldap/127.0.0.1@" + REALM, keytab);
      Path krb5 = Files.writeString(dir.resolve("krb5.conf"), String.join("\n", "[libdefaults]",
            "  default_realm = " + REALM, "  udp_preference_limit = 1", "[realms]", "  " + REALM + " = {",
            "    kdc = 127.0.0.1", "  }", ""));
      krb5Before = System.getProperty("java.security.krb5.conf");
      System.setProperty("java.security.krb5.conf", krb5.toString());

      Subject ldapService = serviceLogin(keytab);
      directory = new DirectoryStandIn(Collections.<String, String>emptyMap(), ldapService, controllerRoot());
      front = new GssapiFront(ldapService, directory.getPort());
      seed();

      dns = new DatagramSocket(0, InetAddress.getLoopbackAddress());
      Thread t = new Thread(DomainDirectoryTest::serveDns, "dns-stub");
      t.setDaemon(true);
      t.start();
      System.setProperty("dns.server", "127.0.0.1:" + dns.getLocalPort());
      ResolverConfig.refresh();

      domain = new AdDomain();
      domain.setNetbiosName("VDI");
      domain.setSuffix(SUFFIX);
      domain.setContext(BASE);
      domain.setProtocol("ldap");
      domain.setDcPort(front.getPort());
      domain.setGcPort(front.getPort());
      domain.setUseSrvRecord(true);
      domain.setPreferredIPs(new ArrayList<String>());
      domain.setServiceAccounts(new ArrayList<AdDomainAccount>(Collections.singletonList(new AdDomainAccount()
            .setNetbiosName("VDI").setLoginName("svc").setUserDn("CN=Service Account," + USERS).setPassword("svc-secret".toCharArray()).setPrimary(true))));
      // the account that joins machines to the domain
      domain.setJoinAccounts(new ArrayList<AdDomainAccount>(Collections.singletonList(new AdDomainAccount()
            .setNetbiosName("VDI").setLoginName("joiner").setPassword("join-secret".toCharArray()).setPrimary(true))));

      service = AdServiceFactory.getInstance().getAdService();
      // password changes over LDAP (no password-change service runs beside the KDC)
      ((com.jaldetro.directory.config.DefaultAdGlobalConfigCallback) service.getAdGlobalConfigCallback()).setValue("fabric.ad.use.ldap.pwd.change", "true");
      // the Kerberos settings the client writes for the domains it finds
      service.setKrb5ConfigFilePath(dir.resolve("client-krb5.conf").toString());
      service.setAdDomainCallback(new AdDomainCallback() {
         @Override
         public List<String> getDomainNames() {
            return Collections.singletonList("VDI");
         }

         @Override
         public AdDomain getDomain(String name) {
            return "VDI".equalsIgnoreCase(name) ? domain : null;
         }

         @Override
         public AdDomain getDomainByDnsName(String name) {
            return SUFFIX.equalsIgnoreCase(name) ? domain : null;
         }
      });
      service.start(false);
      ((ActiveDirectoryAccessManager) service.getAccessManager()).loadDynamicPolicySettings(true);
   }

   @AfterAll
   static void stop() throws Exception {
      if (service != null) {
         service.stop();
      }
      System.clearProperty("dns.server");
      if (krb5Before == null) {
         System.clearProperty("java.security.krb5.conf");
      } else {
         System.setProperty("java.security.krb5.conf", krb5Before);
      }
      ResolverConfig.refresh();
      if (dns != null) {
         dns.close();
      }
      if (front != null) {
         front.close();
      }
      if (directory != null) {
         directory.close();
      }
      if (kdc != null) {
         kdc.stop();
      }
   }

   @Test
   void usersAuthenticateAndAreFoundWithTheirGroups() throws Exception {
      AdAccessManager access = service.getAccessManager();
      AdUser ann = access.authenticateV2("ann", "ann-secret".toCharArray(), "VDI");
      assertEquals("S-1-5-21-7-8-9-1026", ann.getSid());
      assertEquals("CN=Ann Lee," + USERS, ann.getUserDn());
      assertThrows(AuthenticationException.class, () -> access.authenticateV2("ann", "wrong".toCharArray(), "VDI"));
      assertThrows(AuthenticationException.class, () -> access.authenticateV2("nobody", "x".toCharArray(), "VDI"));

      List<AdGroup> groups = access.getUserGroups(ann.getGuid(), domain);
      assertEquals(Collections.singletonList("CN=Sales," + USERS), names(groups));

      assertEquals(Arrays.asList("CN=Sales," + USERS, "CN=Support," + USERS),
            names(access.getDomainGroupsMatchingSubstring(domain, "S")));
      List<AdUser> users = access.getDomainUsersMatchingSubstring(domain, "ann");
      assertEquals(1, users.size());
      assertEquals("ann", users.get(0).getLoginName());
   }

   @Test
   void passwordChangesAndTheDomainsBindSettingsAreValidated() throws Exception {
      AdAccessManager access = service.getAccessManager();
      AdChangePasswordResult result = access.changePassword("VDI", "bob", "bob-secret".toCharArray(), "bob-new".toCharArray());
      assertEquals(AdChangePasswordResult.ERROR_CODE_OK, result.getErrorCode(), result.getErrorDescription());
      assertArrayEquals(quoted("bob-new"),
            directory.getServer().getEntry("CN=Bob Roy," + USERS).getAttributeValueBytes("unicodePwd"));
      // the old password no longer matches
      assertTrue(access.changePassword("VDI", "bob", "bob-secret".toCharArray(), "x".toCharArray()).getErrorCode() != 0);

      access.validateADDomainBindInfo(domain);
      access.validateServiceAccount(domain, domain.getServiceAccounts().get(0));
      assertThrows(InvalidADDomainConfigException.class,
            () -> access.validateServiceAccount(domain, new AdDomainAccount().setNetbiosName("VDI").setLoginName("svc")
                  .setUserDn("CN=Service Account," + USERS).setPassword("wrong".toCharArray())));
   }

   @Test
   void controllersAreFoundByDnsSrvAndTheDomainByName() throws Exception {
      // the controller that answers comes first; the one that does not listen is left out
      List<AdAddress> controllers = service.getLocationOptimizer().getAddresses(domain);
      assertEquals(1, controllers.size(), controllers.toString());
      assertEquals("127.0.0.1", controllers.get(0).getIPAddress());
      assertEquals("VDI", controllers.get(0).getNetbiosDomainName());

      ActiveDirectoryDomain byName = service.getTopologyManager().getDomainForName(SUFFIX);
      assertEquals("VDI", byName.getName());
      assertEquals(DOMAIN_SID, byName.getDomainSid());
      assertEquals("VDI", service.getTopologyManager().getDomainForSid(DOMAIN_SID + "-1026").getName());
      assertNull(service.getTopologyManager().getDomainForName("other.example"));
   }

   @Test
   void computerAccountsAreCreatedFoundAndDeleted() throws Exception {
      AdComputerManager computers = service.getComputerManager();
      // the controller that took the account
      assertEquals("127.0.0.1", computers.createComputerAccount("req-1", domain, "CN=Computers", "desk-01",
            "desk-secret".toCharArray(), "pool A"));
      com.unboundid.ldap.sdk.Entry account = directory.getServer().getEntry("CN=desk-01,CN=Computers," + BASE);
      assertEquals("DESK-01$", account.getAttributeValue("sAMAccountName"));
      assertTrue(computers.computerAccountExists("req-2", domain, "CN=Computers," + BASE, "desk-01"));
      computers.deleteComputerAccount("req-3", domain, "desk-01");
      assertNull(directory.getServer().getEntry("CN=desk-01,CN=Computers," + BASE));
      assertFalse(computers.computerAccountExists("req-4", domain, "CN=Computers," + BASE, "desk-01"));
   }

   @Test
   void computerEntryAttributesAreFoundByTheirLdapNames() {
      // a search stores each attribute under the name the server returns
      com.vmware.computer.ldap.LdapSearchResultEntry entry =
            new com.vmware.computer.ldap.LdapSearchResultEntry("CN=desk-02,CN=Computers," + BASE);
      entry.addAttribute("msDS-SupportedEncryptionTypes", "24");
      assertEquals("24", entry.getAttribute(com.vmware.computer.ldap.AttributeDef.encryption).getValue());
   }

   private static List<String> names(List<AdGroup> groups) {
      List<String> names = new ArrayList<String>();
      for (AdGroup g : groups) {
         names.add(g.getName());
      }
      Collections.sort(names);
      return names;
   }

   private static byte[] quoted(String password) {
      return ("\"" + password + "\"").getBytes(java.nio.charset.StandardCharsets.UTF_16LE);
   }

   // ---- the domain's entries ----

   /** The root entry of a domain controller: its naming contexts and the answer to the locator's ping. */
   private static List<com.unboundid.ldap.sdk.Attribute> controllerRoot() {
      ByteBuffer b = ByteBuffer.allocate(512).order(ByteOrder.LITTLE_ENDIAN);
      b.putShort((short) 23).putShort((short) 0);
      // PDC, GC, LDAP, DS, KDC, time service, closest, writable
      b.putInt(0x1FD);
      b.put(guid());
      for (String name : new String[] {SUFFIX, SUFFIX, "dc1." + SUFFIX, "VDI", "DC1", "", "Default-First-Site-Name",
            "Default-First-Site-Name"}) {
         for (String label : name.isEmpty() ? new String[0] : name.split("\\.")) {
            b.put((byte) label.length()).put(label.getBytes(java.nio.charset.StandardCharsets.UTF_8));
         }
         b.put((byte) 0);
      }
      // version and tokens
      b.putInt(5).putShort((short) -1).putShort((short) -1);
      byte[] netlogon = Arrays.copyOf(b.array(), b.position());
      byte[] ntVer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(0x16).array();
      String now = new java.text.SimpleDateFormat("yyyyMMddHHmmss'.0Z'") {
         {
            setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
         }
      }.format(new java.util.Date());
      return Arrays.asList(new com.unboundid.ldap.sdk.Attribute("netlogon", netlogon),
            new com.unboundid.ldap.sdk.Attribute("DnsDomain", SUFFIX), new com.unboundid.ldap.sdk.Attribute("NtVer", ntVer),
            new com.unboundid.ldap.sdk.Attribute("defaultNamingContext", BASE),
            new com.unboundid.ldap.sdk.Attribute("rootDomainNamingContext", BASE),
            new com.unboundid.ldap.sdk.Attribute("configurationNamingContext", "CN=Configuration," + BASE),
            new com.unboundid.ldap.sdk.Attribute("currentTime", now));
   }

   private static void seed() throws Exception {
      directory.getServer().add("dn: " + USERS, "objectClass: container", "cn: Users");
      directory.getServer().modify("dn: " + BASE, "changetype: modify", "add: objectSid",
            "objectSid:: " + b64(sid(DOMAIN_SID)));
      user("svc", "Service Account", 1025, "svc-secret");
      user("ann", "Ann Lee", 1026, "ann-secret");
      user("bob", "Bob Roy", 1027, "bob-secret");
      group("Sales", 1041, "CN=Ann Lee," + USERS);
      group("Support", 1042, "CN=Bob Roy," + USERS);
      directory.getServer().add("dn: CN=System," + BASE, "objectClass: container", "cn: System");
      directory.getServer().add("dn: CN=Computers," + BASE, "objectClass: container", "cn: Computers");
      directory.getServer().add("dn: CN=Configuration," + BASE, "objectClass: container", "cn: Configuration");
      directory.getServer().add("dn: CN=Partitions,CN=Configuration," + BASE, "objectClass: container", "cn: Partitions");
      directory.getServer().add("dn: CN=VDI,CN=Partitions,CN=Configuration," + BASE, "objectClass: crossRef", "cn: VDI",
            "nETBIOSName: VDI", "dnsRoot: " + SUFFIX, "nCName: " + BASE, "systemFlags: 3");
   }

   private static void user(String account, String cn, int rid, String password) throws Exception {
      String dn = "CN=" + cn + "," + USERS;
      directory.getServer().add("dn: " + dn, "objectClass: top", "objectClass: person",
            "objectClass: organizationalPerson", "objectClass: user", "cn: " + cn, "name: " + cn,
            "displayName: " + cn, "distinguishedName: " + dn, "sAMAccountName: " + account,
            "msDS-PrincipalName: VDI\\" + account, "userPrincipalName: " + account + "@" + SUFFIX,
            "sAMAccountType: 805306368", "userAccountControl: 512", "primaryGroupID: 513",
            "objectSid:: " + b64(sid(DOMAIN_SID + "-" + rid)), "objectGUID:: " + b64(guid()),
            "unicodePwd:: " + b64(quoted(password)));
   }

   private static void group(String name, int rid, String... members) throws Exception {
      List<String> ldif = new ArrayList<String>(Arrays.asList("dn: CN=" + name + "," + USERS, "objectClass: top",
            "distinguishedName: CN=" + name + "," + USERS, "msDS-PrincipalName: VDI\\" + name,
            "objectClass: group", "cn: " + name, "name: " + name, "sAMAccountName: " + name,
            "sAMAccountType: 268435456", "groupType: -2147483646",
            "objectSid:: " + b64(sid(DOMAIN_SID + "-" + rid)), "objectGUID:: " + b64(guid())));
      for (String m : members) {
         ldif.add("member: " + m);
      }
      directory.getServer().add(ldif.toArray(new String[0]));
      for (String m : members) {
         // the groups the controller computes for the member's token
         directory.getServer().modify("dn: " + m, "changetype: modify", "add: memberOf", "memberOf: CN=" + name + "," + USERS,
               "-", "add: tokenGroups", "tokenGroups:: " + b64(sid(DOMAIN_SID + "-" + rid)));
      }
   }

   private static String b64(byte[] b) {
      return Base64.getEncoder().encodeToString(b);
   }

   /** A SID in its binary form (the RIDs chosen here keep its bytes below 0x80, see guid()). */
   static byte[] sid(String text) {
      String[] parts = text.split("-");
      int subs = parts.length - 3;
      ByteBuffer b = ByteBuffer.allocate(8 + 4 * subs);
      b.put((byte) Integer.parseInt(parts[1])).put((byte) subs);
      long authority = Long.parseLong(parts[2]);
      for (int i = 5; i >= 0; i--) {
         b.put((byte) (authority >> (8 * i)));
      }
      b.order(ByteOrder.LITTLE_ENDIAN);
      for (int i = 3; i < parts.length; i++) {
         b.putInt((int) Long.parseLong(parts[i]));
      }
      return b.array();
   }

   private static int guids;

   /**
    * A GUID of its own for each entry; its bytes stay below 0x20, as the directory stand-in (no
    * schema) compares values as text.
    */
   private static byte[] guid() {
      byte[] b = new byte[16];
      b[0] = (byte) ++guids;
      b[15] = 1;
      return b;
   }

   // ---- DNS ----

   /** Answers the domain controllers' SRV records and the controllers' A records; other names do not exist. */
   private static void serveDns() {
      byte[] buf = new byte[4096];
      while (!dns.isClosed()) {
         try {
            DatagramPacket in = new DatagramPacket(buf, buf.length);
            dns.receive(in);
            Message query = new Message(Arrays.copyOf(in.getData(), in.getLength()));
            Record question = query.getQuestion();
            Message reply = new Message(query.getHeader().getID());
            reply.getHeader().setFlag(Flags.QR);
            reply.addRecord(question, Section.QUESTION);
            Name name = question.getName();
            String text = name.toString();
            if (question.getType() == Type.SRV && text.startsWith("_") && text.endsWith("." + SUFFIX + ".")) {
               // two controllers: one that answers, one that does not listen
               reply.addRecord(new SRVRecord(name, DClass.IN, 600, 0, 100, 389, Name.fromString("127.0.0.1.")), Section.ANSWER);
               reply.addRecord(new SRVRecord(name, DClass.IN, 600, 10, 100, 389, Name.fromString("127.0.0.2.")), Section.ANSWER);
            } else if (question.getType() == Type.A && text.matches("127\\.0\\.0\\.[12]\\.")) {
               reply.addRecord(new ARecord(name, DClass.IN, 600, InetAddress.getByName(text.substring(0, text.length() - 1))), Section.ANSWER);
            } else {
               reply.getHeader().setRcode(Rcode.NXDOMAIN);
            }
            byte[] out = reply.toWire();
            dns.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
         } catch (SocketException closed) {
            return;
         } catch (Exception e) {
            // a malformed query gets no answer
         }
      }
   }

   /** The directory's own Kerberos identity, read from the keytab the KDC wrote. */
   private static Subject serviceLogin(File keytab) throws Exception {
      Map<String, String> options = new HashMap<>();
      options.put("useKeyTab", "true");
      options.put("keyTab", keytab.getAbsolutePath());
      options.put("principal", "ldap/127.0.0.1@" + REALM);
      options.put("storeKey", "true");
      options.put("doNotPrompt", "true");
      options.put("isInitiator", "false");
      options.put("refreshKrb5Config", "true");
      Configuration config = new Configuration() {
         @Override
         public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
            return new AppConfigurationEntry[] { new AppConfigurationEntry(
                  "com.sun.security.auth.module.Krb5LoginModule",
                  AppConfigurationEntry.LoginModuleControlFlag.REQUIRED, options) };
         }
      };
      Subject subject = new Subject();
      new LoginContext("directory", subject, null, config).login();
      return subject;
   }
}
