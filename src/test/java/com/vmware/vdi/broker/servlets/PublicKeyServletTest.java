package com.vmware.vdi.broker.servlets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vdi.broker.BrokerServer;
import com.vmware.vdi.ldapcontextpool.BinaryAttributePools;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.orchestratorj.keyvault.KeyName;
import com.vmware.vdi.sharedkeypairman.KeyPairData;
import com.vmware.vdi.sharedkeypairman.KeyPairKeyVaultHandler;
import com.vmware.vdi.sharedkeypairman.KeyPairLdapHandler;
import com.vmware.vdi.sharedkeypairman.KeyPairMetaData;
import com.vmware.vdi.sharedkeypairman.KeyPairService;
import com.vmware.vdi.sharedkeypairman.KeyPairServiceFactory;
import com.vmware.vdi.sharedkeypairman.ProtoRedirKeyPairLdapHandler;
import com.vmware.vdi.sharedkeypairman.ProtoRedirKeyPairService;

import java.io.InputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.util.Date;

import local.stubs.ldap.DirectoryStandIn;

import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.junit.jupiter.api.Test;

/**
 * The broker launcher serves the public key of the cluster's active protocol-redirection key pair:
 * the key pair service sets the cluster up in the directory on first start, and the servlet answers
 * its PEM; other key names are not found.
 */
class PublicKeyServletTest {

   private static final String BASE = DirectoryStandIn.BASE_DN;

   /** The host's key vault for this test: makes the cluster's two key pairs and keeps them. */
   public static class HostVault implements KeyPairKeyVaultHandler {
      static final KeyPair[] pairs = new KeyPair[3];
      private String owner;

      @Override
      public void initialize(String serviceName, String deploymentId) {
         owner = deploymentId;
      }

      @Override
      public String getKeyPairName(int ordinal) {
         return "protoRedirKp" + ordinal;
      }

      @Override
      public KeyName getKeyPairKeyName(int ordinal) {
         return null;
      }

      @Override
      public KeyPairMetaData getKeyPairMetaData() {
         return new KeyPairMetaData(owner, pairs[1] == null ? null : "kp-1", pairs[2] == null ? null : "kp-2");
      }

      @Override
      public boolean importKeyPairsIfRequired(KeyPairData ldapData, KeyPairMetaData kvMetaData) {
         return false;
      }

      @Override
      public KeyPairData getOrCreateKeyPairData() {
         try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            for (int i = 1; i <= 2; i++) {
               if (pairs[i] == null) {
                  pairs[i] = generator.generateKeyPair();
               }
            }
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
         Date now = new Date();
         return new KeyPairData(owner, "kp-1", "kp-2", "kp-1", pairs[1].getPrivate().getEncoded(),
               pairs[2].getPrivate().getEncoded(), now, now, 60, 60);
      }

      @Override
      public PublicKey getPublicKey(int ordinal) {
         return pairs[ordinal].getPublic();
      }

      @Override
      public void regenerateKeyPair(int ordinal, KeyPairData kpData) {
         throw new UnsupportedOperationException("no refresh in this test");
      }
   }

   @Test
   void activeProtocolRedirectionKeyIsServedAsPem() throws Exception {
      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      try (DirectoryStandIn directory = LdapTestSupport.startDirectory()) {
         for (String ou : new String[] {"ou=Properties", "ou=Global,ou=Properties", "ou=Server,ou=Properties"}) {
            directory.getServer().add("dn: " + ou + "," + BASE, "objectClass: organizationalUnit");
         }
         directory.getServer().add("dn: cn=common,ou=Global,ou=Properties," + BASE, "objectClass: pae-GlobalProperties",
               "cn: common", "pae-GUID: 5d0c1e2f-3a4b-4c5d-8e9f-0a1b2c3d4e5f");
         directory.getServer().add("dn: cn=CS1,ou=Server,ou=Properties," + BASE, "objectClass: pae-VDMProperties");
         BinaryAttributePools.pointSharedPoolsAt(directory, "pae-ProtoRedirKp1 pae-ProtoRedirKp2");

         KeyPairService<KeyPairLdapHandler, KeyPairKeyVaultHandler> service = new KeyPairService<>(
               ProtoRedirKeyPairService.PROTO_REDIR_KEYPAIR_SERVICE_NAME, () -> new ProtoRedirKeyPairLdapHandler() {
               }, HostVault::new);
         KeyPairServiceFactory.registerService(service);
         service.initialize();

         BrokerServer broker = BrokerServer.start("127.0.0.1", 0, 0);
         try {
            String base = "http://127.0.0.1:" + broker.getHttpAddress().getPort() + "/broker/publickey/";
            StringWriter pem = new StringWriter();
            try (JcaPEMWriter writer = new JcaPEMWriter(pem)) {
               writer.writeObject(HostVault.pairs[1].getPublic());
            }
            HttpURLConnection key = (HttpURLConnection) new URL(base + "protocolRedirection").openConnection();
            assertEquals(200, key.getResponseCode());
            try (InputStream in = key.getInputStream()) {
               assertEquals(pem.toString(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            HttpURLConnection other = (HttpURLConnection) new URL(base + "signing").openConnection();
            assertEquals(404, other.getResponseCode());
         } finally {
            broker.stop();
         }
      } finally {
         System.clearProperty("local.stubs.winauth.computerName");
      }
   }
}
