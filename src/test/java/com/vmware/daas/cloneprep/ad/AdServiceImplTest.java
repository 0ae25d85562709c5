package com.vmware.daas.cloneprep.ad;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.unboundid.ldap.sdk.Entry;
import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.config.PublicConfigKey;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.service.AdServiceInitSpec;
import com.vmware.daas.cloneprep.service.Fault;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.LoginContext;

import local.stubs.ldap.DirectoryStandIn;

import org.apache.kerby.kerberos.kerb.server.SimpleKdcServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The AD service as the server's AD resource calls it, against the directory stand-in: the domain
 * user binds with Kerberos (a KDC from Apache Kerby on 127.0.0.1) and creates, finds, re-keys and
 * deletes a computer account; a wrong password and an unreachable domain controller come back as
 * the AdFaults that tell the caller whether a retry may work. Also the name and password rules.
 */
class AdServiceImplTest {

   private static final String REALM = "VDI.VMWARE.INT";
   private static final String COMPUTERS = "CN=Computers,DC=vdi,DC=vmware,DC=int";

   @TempDir
   static Path dir;

   private static final AdServiceImpl service = new AdServiceImpl();
   private static SimpleKdcServer kdc;
   private static DirectoryStandIn directory;

   @BeforeAll
   static void start() throws Exception {
      int kdcPort = freePort();
      kdc = new SimpleKdcServer();
      kdc.setWorkDir(dir.toFile());
      kdc.setKdcRealm(REALM);
      kdc.setKdcHost("127.0.0.1");
      kdc.setAllowUdp(false);
      kdc.setKdcTcpPort(kdcPort);
      kdc.init();
      kdc.start();
      kdc.createPrincipal("joiner@" + REALM, "joinpw");
      kdc.createPrincipal("ldap/127.0.0.1@" + REALM, "servicepw");
      File keytab = dir.resolve("ldap.keytab").toFile();
      kdc.exportPrincipal("ldap/127.0.0.1@" + REALM, keytab);

      Path krb5 = Files.writeString(dir.resolve("krb5.conf"), String.join("\n",
            "[libdefaults]", "  default_realm = " + REALM, "  dns_canonicalize_hostname = false",
            "  rdns = false", "  udp_preference_limit = 1",
            "[realms]", "  " + REALM + " = {", "    kdc = 127.0.0.1:" + kdcPort, "  }", ""));
      System.setProperty("java.security.krb5.conf", krb5.toString());

      directory = new DirectoryStandIn(Collections.<String, String>emptyMap(), serviceLogin(keytab));
      directory.getServer().add("dn: " + COMPUTERS, "objectClass: container", "cn: Computers");

      AdServiceInitSpec spec = new AdServiceInitSpec();
      spec.initMap = new HashMap<>();
      spec.initMap.put(PublicConfigKey.AD_AUTO_GENERATE_KRB5_CONF.name(), "false");
      spec.initMap.put(NamedConfigKey.AD_OPERATION_MAX_RETRY_NUM.name(), "0");
      spec.initMap.put(NamedConfigKey.AD_LDAP_KERBEROS_CONFIG_FILE_PATH.name(), krb5.toString());
      service.initialize(spec);
   }

   @AfterAll
   static void stop() throws Exception {
      if (directory != null) {
         directory.close();
      }
      if (kdc != null) {
         kdc.stop();
      }
   }

   @Test
   void computerAccountLifecycle() throws Exception {
      AdConfig.AdConnectionSpec spec = connectionSpec("joinpw", directory.getPort());

      service.validateAdConnection(spec, "CN=Computers");
      assertEquals("127.0.0.1", service.createComputerAccount(spec, "CN=Computers", "desktop-01", "pw1", "pool A"));

      Entry account = directory.getServer().getEntry("CN=desktop-01," + COMPUTERS);
      assertEquals("DESKTOP-01$", account.getAttributeValue("sAMAccountName"));
      assertEquals("4096", account.getAttributeValue("userAccountControl"));
      assertArrayEquals("\"pw1\"".getBytes(StandardCharsets.UTF_16LE), account.getAttributeValueBytes("unicodePwd"));
      assertTrue(service.computerAccountExists(spec, "CN=Computers", "DESKTOP-01"));

      service.resetComputerAccountPassword(spec, "desktop-01", "pw2");
      assertArrayEquals("\"pw2\"".getBytes(StandardCharsets.UTF_16LE),
            directory.getServer().getEntry("CN=desktop-01," + COMPUTERS).getAttributeValueBytes("unicodePwd"));

      service.deleteComputerAccount(spec, "desktop-01");
      assertNull(directory.getServer().getEntry("CN=desktop-01," + COMPUTERS));
      assertFalse(service.computerAccountExists(spec, "CN=Computers", "DESKTOP-01"));
   }

   @Test
   void wrongPasswordIsAnAuthenticationFault() {
      AdConfig.AdConnectionSpec spec = connectionSpec("wrong", directory.getPort());
      AdFault fault = assertThrows(AdFault.class,
            () -> service.createComputerAccount(spec, "CN=Computers", "DESKTOP-02", "pw", "pool A"));
      CPAdsAuthException cause = assertInstanceOf(CPAdsAuthException.class, fault.getCause());
      assertEquals(Fault.FaultType.AD_FAULT_AUTHENTICATION, cause.getFaultType());
   }

   @Test
   void unreachableDomainControllerIsARetryableAdFault() throws Exception {
      AdConfig.AdConnectionSpec spec = connectionSpec("joinpw", freePort());
      AdFault fault = assertThrows(AdFault.class,
            () -> service.createComputerAccount(spec, "CN=Computers", "DESKTOP-03", "pw", "pool A"));
      CPAdConnectionException cause = assertInstanceOf(CPAdConnectionException.class, fault.getCause());
      assertEquals(Fault.FaultType.AD_FAULT_RETRYABLE, cause.getFaultType());
   }

   @Test
   void computerAccountNamesAndPasswords() {
      assertTrue(service.validateComputerAccountName("DESKTOP-01"));
      assertFalse(service.validateComputerAccountName("12345"));
      assertFalse(service.validateComputerAccountName("..."));
      assertFalse(service.validateComputerAccountName("pool*1"));
      assertFalse(service.validateComputerAccountName(""));

      assertEquals(120, service.generateComputerAccountDomainPassword().length());
      assertEquals(15, service.generateComputerAccountDomainPassword(true).length());
   }

   private static AdConfig.AdConnectionSpec connectionSpec(String password, int ldapPort) {
      AdConfig.AdConnectionSpec spec = new AdConfig.AdConnectionSpec();
      spec.adConnId = new AdConfig.AdConnectionId();
      spec.adConnId.fqdn = "vdi.vmware.int";
      spec.adConnId.domainControllers = new String[] { "127.0.0.1:" + ldapPort };
      spec.adConnId.userName = "joiner";
      spec.password = password;
      spec.containerPath = "CN=Computers";
      return spec;
   }

   private static int freePort() throws Exception {
      try (ServerSocket s = new ServerSocket(0)) {
         return s.getLocalPort();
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
