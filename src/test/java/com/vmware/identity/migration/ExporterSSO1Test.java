package com.vmware.identity.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rsa.admin.data.GroupDTO;
import com.rsa.admin.data.IdentitySourceDTO;
import com.rsa.admin.data.PrincipalDTO;
import com.rsa.authn.data.STSPolicyDTO;
import com.rsa.ims.admin.Principal;
import com.rsa.riat.admin.data.SolutionDTO;
import com.rsa.riat.authn.STSConfiguration;
import com.rsa.security.certmanager.CertificateDTO;
import com.rsa.security.certmanager.CertificatePurpose;
import com.vmware.identity.migration.entities.Entity;
import com.vmware.identity.migration.entities.PersonUser;
import com.vmware.identity.migration.entities.SolutionUser;
import com.vmware.identity.migration.entities.persister.EntitiesPersister;
import com.vmware.identity.migration.entities.persister.EntitiesSerializerFactoryImpl;
import com.vmware.identity.migration.idp.exporter.IDPExporterFactoryImpl;
import com.vmware.identity.migration.idp.exporter.sso1.SSOExporterFactoryImpl;

import com.vmware.vim.lookup.EndpointProtocol;
import com.vmware.vim.lookup.Service;
import com.vmware.vim.lookup.ServiceEndpoint;
import com.vmware.vim.lookup.ServiceRegistrationForm;
import com.vmware.vim.lookup.impl.DbStorage;
import com.vmware.vim.lookup.impl.ServerConfiguration;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import local.stubs.rsa.IdentityStore;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The SSO1 export, from an identity store filled here, into exported_sso.properties. */
class ExporterSSO1Test {

   @TempDir
   Path dir;

   private KeyPair signing;
   private X509Certificate signingCert;
   private X509Certificate solutionCert;
   private X509Certificate ldapCert;

   private static X509Certificate certificate(KeyPair keys, String cn) throws Exception {
      long now = System.currentTimeMillis();
      return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
            new X500Name("CN=" + cn), BigInteger.valueOf(now), new Date(now - 60000),
            new Date(now + 86400000L), new X500Name("CN=" + cn), keys.getPublic())
            .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())));
   }

   @BeforeEach
   void fillStore() throws Exception {
      KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
      gen.initialize(2048);
      signing = gen.generateKeyPair();
      signingCert = certificate(signing, "sts-signer");
      solutionCert = certificate(gen.generateKeyPair(), "vc-solution");
      ldapCert = certificate(gen.generateKeyPair(), "ldap.example.test");

      IdentityStore store = IdentityStore.reset();
      IdentitySourceDTO system = new IdentitySourceDTO();
      system.setGuid("is-system");
      system.setSecurityDomainGuid("realm-1");
      system.setDomainName("System-Domain");
      store.systemIdentitySource = system;
      store.identitySourcePreferences.add("is-system");

      store.principals.add(principal("p-1", "alice", null, true));
      store.principals.add(principal("p-2", "trustedapp", null, true));
      store.principals.add(principal("p-3", "machine", "CN=machine", true));
      Principal stored = new Principal();
      stored.setSaltSize(16);
      stored.setAlgorithm("SHA-256");
      store.extendedPrincipals.put("p-1", stored);

      GroupDTO admins = new GroupDTO();
      admins.setGuid("g-1");
      admins.setName("__Administrators__");
      admins.setIdentitySourceGuid("is-system");
      store.groups.add(admins);
      store.members.put("g-1", Arrays.asList("p-1", "s-1"));

      SolutionDTO solution = new SolutionDTO();
      solution.setGuid("s-1");
      solution.setSolutionID("vpxd-1234");
      solution.setCertificate(solutionCert);
      solution.setDescription("the management server");
      solution.setEnabled(true);
      store.solutions.add(solution);

      STSPolicyDTO policy = new STSPolicyDTO();
      policy.setRealmGuid("realm-1");
      policy.setMaximumTokenLifetimeForBearer(300000);
      policy.setMaximumHOKTokenLifetime(2592000000L);
      policy.setRenewCount(10);
      policy.setDelegationCount(5);
      store.stsPolicies.add(policy);
      STSConfiguration sts = new STSConfiguration();
      sts.setToleranceFactor(600000);
      sts.setSigningCertificateChain(new Certificate[] { signingCert });
      sts.setSigningPrivateKey(signing.getPrivate());
      store.stsConfiguration = sts;

      CertificateDTO trusted = new CertificateDTO();
      trusted.setGuid("c-1");
      trusted.setPurpose(CertificatePurpose.LDAP_TRUSTED_CERT);
      trusted.setCertificateBytes(ldapCert.getEncoded());
      store.certificates.add(trusted);
   }

   private static PrincipalDTO principal(String guid, String user, String certDN, boolean enabled) {
      PrincipalDTO p = new PrincipalDTO();
      p.setGuid(guid);
      p.setIdentitySourceGuid("is-system");
      p.setUserID(user);
      p.setFirstName("First " + user);
      p.setLastName("Last");
      p.setEmail(user + "@example.test");
      p.setPassword("hash+salt");
      p.setCertificateDN(certDN);
      p.setEnabled(enabled);
      return p;
   }

   private Properties export(boolean solutionUsers) throws Exception {
      String file = dir.resolve("exported_sso.properties").toString();
      ExporterSSO1 exporter = new ExporterSSO1(new IDPExporterFactoryImpl(
            new SSOExporterFactoryImpl(dir.toString()), new EntitiesSerializerFactoryImpl()),
            new FileUtil());
      assertTrue(exporter.export(file, solutionUsers));
      Properties props = new Properties();
      try (InputStream in = Files.newInputStream(dir.resolve("exported_sso.properties"))) {
         props.load(in);
      }
      return props;
   }

   @Test
   void exportsStsSettingsSignerCertificatesAndUsers() throws Exception {
      Properties props = export(true);
      assertEquals("600000", props.getProperty("stsConfig.clockTolerance"));
      assertEquals("5", props.getProperty("stsConfig.delegationCount"));
      assertEquals("300000", props.getProperty("stsConfig.maxBearerTokenLifetime"));
      assertEquals("System-Domain", props.getProperty("stsConfig.defaultDomains"));
      assertEquals(Base64.getEncoder().encodeToString(signing.getPrivate().getEncoded()),
            props.getProperty("signer.key"));
      assertEquals(Base64.getEncoder().encodeToString(ldapCert.getEncoded()),
            props.getProperty("trustedCertificates.LDAP_TRUSTED_CERT"));
      // the trusted application and certificate principals are no person users
      assertEquals("alice", props.getProperty("personUsers"));
      assertEquals("SHA-256", props.getProperty("personUser.alice.hashingAlgorithm"));
      assertEquals("16", props.getProperty("personUser.alice.saltSize"));
      assertEquals("__Administrators__", props.getProperty("personUser.alice.parentGroups"));
      assertEquals("vpxd-1234", props.getProperty("solutionUsers"));
      assertEquals("false", props.getProperty("solutionUser.vpxd-1234.disabled"));

      // what was written reads back as the same entities
      List<Entity> users = new EntitiesPersister().extractPersonUsers(Util.propertiesToMap(props));
      assertEquals(1, users.size());
      PersonUser alice = (PersonUser) users.get(0);
      assertEquals("alice@example.test", alice.getEmailAddress());
      assertEquals(Set.of("__Administrators__"), alice.getParentGroupNames());
      SolutionUser solution = (SolutionUser) new EntitiesPersister()
            .extractSolutionUsers(Util.propertiesToMap(props)).get(0);
      assertEquals(solutionCert, solution.getCertificate());
   }

   @Test
   void solutionUsersOnlyWithTheFlag() throws Exception {
      Properties props = export(false);
      assertNull(props.getProperty("solutionUsers"));
      assertEquals("alice", props.getProperty("personUsers"));
   }

   private static final String DB = System.getProperty("cl.test.db.url", "jdbc:postgresql://127.0.0.1:55432/cltest");
   private static final String SCHEMA = "sso1_export";

   /** The lookup service's registrations come from its database, named in lookupserver/config.properties. */
   @Test
   void exportsTheLookupServiceRegistrations() throws Exception {
      try (Connection db = DriverManager.getConnection(DB, "cltest", "cltest");
            Statement st = db.createStatement()) {
         st.execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE; CREATE SCHEMA " + SCHEMA);
         st.execute("SET search_path TO " + SCHEMA);
         String sql;
         try (InputStream in = getClass().getClassLoader()
               .getResourceAsStream("sql/postgres/LS_PgSql_CreateSchema.sql")) {
            sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
         }
         for (String statement : sql.split("(?m)^;$")) {
            if (!statement.replaceAll("(?m)^--.*$", "").isBlank()) {
               st.execute(statement);
            }
         }
         st.execute("INSERT INTO LS_CONFIGURATION VALUES ('VISite', 'Site-A')");
         try {
            Path config = Files.createDirectories(dir.resolve("lookupserver")).resolve("config.properties");
            Files.writeString(config, "db.type=postgres\ndb.url=" + DB + "?currentSchema=" + SCHEMA
                  + "\ndb.user=cltest\ndb.pass=cltest\n");
            DbStorage storage;
            try (InputStream in = Files.newInputStream(config)) {
               storage = new DbStorage(ServerConfiguration.createInstanceFromStream(in));
            }
            ServiceRegistrationForm.Builder form = new ServiceRegistrationForm.Builder("1.0",
                  URI.create("urn:vc"), List.of(new ServiceEndpoint(
                        URI.create("https://vc.example.test/sdk"), null, EndpointProtocol.vmomi)));
            form.setServiceName("vCenter");
            form.setOwnerId("vpxd-1234");
            Service vc = storage.store(form.createForm());

            Properties props = export(false);
            String id = vc.getServiceId().getAsString();
            assertEquals(id, props.getProperty("serviceRegistrations"));
            assertEquals("Site-A", props.getProperty("serviceRegistration." + id + ".viSite"));
            assertEquals("vCenter", props.getProperty("serviceRegistration." + id + ".name"));
            assertEquals("vmomi https://vc.example.test/sdk",
                  props.getProperty("serviceRegistration." + id + ".endpoints"));
         } finally {
            st.execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE");
         }
      }
   }

   /** A failing part (here the users' stored form) drops that part only. */
   @Test
   void aFailingExporterLeavesTheOthers() throws Exception {
      IdentityStore.get().extendedPrincipals.clear();
      Properties props = export(false);
      assertFalse(props.containsKey("personUsers"));
      assertEquals("600000", props.getProperty("stsConfig.clockTolerance"));
   }
}
