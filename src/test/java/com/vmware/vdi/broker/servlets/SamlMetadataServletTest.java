package com.vmware.vdi.broker.servlets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.broker.BrokerServer;
import com.vmware.vdi.common.saml.SamlIdentity;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.mfwj.WorkItem;
import com.vmware.vdi.sharedcredman.SharedCredData;
import com.vmware.vdi.sharedcredman.SharedCredManager;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;

import local.stubs.ldap.DirectoryStandIn;
import local.stubs.mfw.MessageFramework;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;

/**
 * The broker launcher serves this server's SAML service-provider metadata: its entity id from the
 * server's name in the directory, its certificate from the key vault, and the XML API as the
 * assertion consumer.
 */
class SamlMetadataServletTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;

   static volatile KeyPair key;
   static volatile X509Certificate certificate;

   /** The host's key vault (queue "[local]KeyVault") holding the server's SAML certificate. */
   public static class Vault implements MessageFramework.DataService {
      @Override
      public byte[] handle(String message, PropertyBag request, PropertyBag reply, byte[] data) {
         try {
            if ("getEndEntityCertificates".equals(message)) {
               return certificate.getEncoded();
            }
            if ("getCertificateKey".equals(message)) {
               return key.getPrivate().getEncoded();
            }
         } catch (Exception e) {
            reply.setError(e.toString());
            return null;
         }
         reply.setError(message + " is not answered here");
         return null;
      }

      @Override
      public boolean Init(String name) {
         return true;
      }

      @Override
      public boolean Exit() {
         return true;
      }

      @Override
      public void Pause() {
      }

      @Override
      public void Continue() {
      }

      @Override
      public WorkItem CreateWorkItem() {
         return new WorkItem() {
            @Override
            public boolean MessageHandler(String message, PropertyBag request, PropertyBag reply) {
               reply.setError(message + " is not answered here");
               return false;
            }
         };
      }
   }

   @Test
   void metadataNamesThisServerAndItsCertificate() throws Exception {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      key = generator.generateKeyPair();
      Date now = new Date();
      certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
            new X500Name("CN=cs1.vdi.test"), BigInteger.ONE, new Date(now.getTime() - 60_000),
            new Date(now.getTime() + 7 * 86_400_000L), new X500Name("CN=cs1.vdi.test"), key.getPublic())
            .build(new JcaContentSignerBuilder("SHA256withRSA").build(key.getPrivate())));
      MessageHandler.startServiceByRef("[local]KeyVault", Vault.class);

      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      try (DirectoryStandIn directory = LdapTestSupport.startDirectory()) {
         for (String ou : new String[] {"ou=Properties", "ou=Server,ou=Properties"}) {
            directory.getServer().add("dn: " + ou + "," + BASE, "objectClass: organizationalUnit");
         }
         directory.getServer().add("dn: cn=CS1,ou=Server,ou=Properties," + BASE, "objectClass: pae-VDMProperties",
               "pae-FQHN: cs1.vdi.test");
         LdapTestSupport.pointSharedPoolsAt(directory);

         // the cluster's shared credentials, then SAML as the server configuration loads it:
         // enabled, this server's entity, its keys
         SharedCredManager.initForUnitTesting(new SharedCredData("5d0c1e2f-3a4b-4c5d-8e9f-0a1b2c3d4e5f", null,
               null, null, null, null, null, null, null, null, null, 0, 0, 1, 1, true));
         SamlUtil.setSamlEnabled(true);
         SamlIdentity.updateEntityId();
         SamlIdentity.init(new HashMap<String, String>());

         BrokerServer broker = BrokerServer.start("127.0.0.1", 0, 0);
         try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:"
                  + broker.getHttpAddress().getPort() + "/SAML/metadata/sp.xml").openConnection();
            assertEquals(200, c.getResponseCode());
            String metadata;
            try (InputStream in = c.getInputStream()) {
               metadata = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            assertTrue(metadata.contains("entityID=\"https://cs1.vdi.test/SAML/metadata/sp.xml\""), metadata);
            assertTrue(metadata.contains("Location=\"https://cs1.vdi.test/broker/xml\""), metadata);
            String der = Base64.getEncoder().encodeToString(certificate.getEncoded());
            assertTrue(metadata.replaceAll("\\s", "").contains(der), metadata);
         } finally {
            broker.stop();
         }
      } finally {
         SamlUtil.setSamlEnabled(false);
         SharedCredManager.deregister();
         SamlUtil.clearGeneratedMetadata();
         System.clearProperty("local.stubs.winauth.computerName");
      }
   }
}
