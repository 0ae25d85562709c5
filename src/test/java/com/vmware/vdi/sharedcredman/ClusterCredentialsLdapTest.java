package com.vmware.vdi.sharedcredman;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.vmware.vdi.certssoutil.LdapWriter;
import com.vmware.vdi.certssoutil.PairingData;
import com.vmware.vdi.ldapcontextpool.BinaryAttributePools;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import local.stubs.ldap.DirectoryStandIn;

/**
 * The cluster credentials on the common properties entry of the directory stand-in: what the
 * pairing manager stores, the cluster-credential manager reads; what it shares, it reads back.
 */
public class ClusterCredentialsLdapTest {

   private static final String COMMON = "cn=common,ou=global,ou=properties," + DirectoryStandIn.BASE_DN;
   private static final String GUID = "5d2c7a8e-1f0b-4e57-9c1d-3a6b2f4e8d90";

   private static DirectoryStandIn directory;

   @BeforeAll
   static void start() throws Exception {
      directory = LdapTestSupport.startDirectory();
      directory.getServer().add("dn: ou=properties," + DirectoryStandIn.BASE_DN, "objectClass: organizationalUnit",
            "ou: properties");
      directory.getServer().add("dn: ou=global,ou=properties," + DirectoryStandIn.BASE_DN,
            "objectClass: organizationalUnit", "ou: global");
      directory.getServer().add("dn: " + COMMON, "objectClass: pae-GlobalProperties", "cn: common",
            "pae-GUID: " + GUID);
      BinaryAttributePools.pointSharedPoolsAt(directory, "pae-ClusterCredentials pae-ClusterEncryptionData");
   }

   @AfterAll
   static void stop() {
      directory.close();
   }

   @Test
   void pairedCredentialsAreTheClusterCredentials() throws Exception {
      byte[] blob = { 1, 2, 3, 4, 5 };
      LdapWriter.setPairingData(new PairingData(GUID, blob, "CN=Cluster CA,O=Test", "4660", null));

      SharedCredData read = LdapHandler.readClusterCredentials();

      assertEquals(GUID, read.getClusterGuid());
      assertArrayEquals(blob, read.getCredentials());
      assertEquals(new CertificateId("CN=Cluster CA,O=Test", "4660"), read.getCertId());
      assertFalse(read.hasRekey(true));
   }

   @Test
   void sharedCredentialsAndPendingCertificateReadBack() throws Exception {
      SharedCredData data = LdapHandler.readClusterCredentials();
      data.setCredentials(new byte[] { 9, 8, 7 });
      data.setEncData(new byte[] { 6, 6 });
      data.setCertId(new CertificateId("CN=Signing", "17"));
      data.setPendingCertId(new CertificateId("CN=Signing", "18"));
      data.setEncCertId(new CertificateId("CN=" + GUID, "99"));
      data.setCertLifetime(true, 30);

      LdapHandler.shareCredentials(data, true);
      SharedCredData read = LdapHandler.readClusterCredentials();

      assertArrayEquals(new byte[] { 9, 8, 7 }, read.getCredentials());
      assertArrayEquals(new byte[] { 6, 6 }, read.getEncData());
      assertEquals(new CertificateId("CN=Signing", "17"), read.getCurrentCertId());
      assertEquals(new CertificateId("CN=Signing", "18"), read.getPendingCertId());
      assertEquals(new CertificateId("CN=" + GUID, "99"), read.getEncCertId());
      assertEquals(30, read.getCertificateValidityDays(true));
   }

   @Test
   void aRekeyRequestIsTakenOnce() throws Exception {
      directory.getServer().modify(COMMON, new Modification(ModificationType.REPLACE, "pae-ClusterCredParams",
            "certIssuer=CN=Signing", "certId=17", "rekey=1"));

      SharedCredData read = LdapHandler.readClusterCredentials();

      assertTrue(read.checkSigningCertRekey(true));
      assertFalse(read.checkSigningCertRekey(true));
   }

   @Test
   void aNonNumericCheckIntervalLeavesTheDefault() throws Exception {
      directory.getServer().modify(COMMON, new Modification(ModificationType.REPLACE, "pae-NameValuePair",
            "cluster-ssl-check-interval-secs=hourly"));
      Method checkInterval = ClusterCertificateGenerationTask.class.getDeclaredMethod("computeCheckInterval");
      checkInterval.setAccessible(true);

      assertEquals(7200000, checkInterval.invoke(null));
   }
}
