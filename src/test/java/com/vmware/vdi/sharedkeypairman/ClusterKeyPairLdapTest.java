package com.vmware.vdi.sharedkeypairman;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.security.KeyPairGenerator;
import java.util.Date;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vmware.vdi.ldapcontextpool.BinaryAttributePools;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import local.stubs.ldap.DirectoryStandIn;

/**
 * The cluster's password-encryption key pairs stored on the common properties entry of the
 * directory stand-in and read back by another broker's handler.
 */
public class ClusterKeyPairLdapTest {

   private static final String GUID = "0b6f3e2a-7c41-4d8e-a9f5-2e1c6d7b8a90";

   private static DirectoryStandIn directory;

   @BeforeAll
   static void start() throws Exception {
      directory = LdapTestSupport.startDirectory();
      directory.getServer().add("dn: ou=properties," + DirectoryStandIn.BASE_DN, "objectClass: organizationalUnit",
            "ou: properties");
      directory.getServer().add("dn: ou=global,ou=properties," + DirectoryStandIn.BASE_DN,
            "objectClass: organizationalUnit", "ou: global");
      directory.getServer().add("dn: cn=common,ou=global,ou=properties," + DirectoryStandIn.BASE_DN,
            "objectClass: pae-GlobalProperties", "cn: common", "pae-GUID: " + GUID,
            "pae-SsoPwdEncKpConfig: kpLifetimeMins=60", "pae-SsoPwdEncKpConfig: kpReplicationGraceSecs=600");
      BinaryAttributePools.pointSharedPoolsAt(directory, "pae-SsoPwdEncKp1 pae-SsoPwdEncKp2");
   }

   @AfterAll
   static void stop() {
      directory.close();
   }

   @Test
   void generatedKeyPairsAreStoredAndReadBack() throws Exception {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      byte[] kp1 = generator.generateKeyPair().getPrivate().getEncoded();
      byte[] kp2 = generator.generateKeyPair().getPrivate().getEncoded();
      Date updated1 = new Date(1_700_000_000_100L);
      Date updated2 = new Date(1_700_000_360_200L);
      SsoPwdEncKeyPairLdapHandler writer = new SsoPwdEncKeyPairLdapHandler();
      writer.initialize("writer");

      writer.setClusterKeyPairData(new KeyPairData(GUID, "kp-1", "kp-2", "kp-2", kp1, kp2, updated1, updated2, 0, 0));
      SsoPwdEncKeyPairLdapHandler reader = new SsoPwdEncKeyPairLdapHandler();
      reader.initialize("reader");
      KeyPairData read = reader.getClusterKeyPairData();

      assertEquals(new KeyPairMetaData(GUID, "kp-1", "kp-2"), read);
      assertEquals("kp-2", read.getActiveId());
      assertArrayEquals(kp1, read.getKeyPair1());
      assertArrayEquals(kp2, read.getKeyPair2());
      assertEquals(updated1, read.getKp1Updated());
      assertEquals(updated2, read.getKp2Updated());
      assertEquals(60, read.getKpLifetimeMins());
      // the grace is held to an eighth of the lifetime
      assertEquals(450, read.getKpReplicationGraceSecs());
   }

   @Test
   void incompleteKeyPairDataIsNotStored() {
      SsoPwdEncKeyPairLdapHandler writer = new SsoPwdEncKeyPairLdapHandler();
      writer.initialize("writer");

      assertThrows(SharedKeyPairException.class, () -> writer.setClusterKeyPairData(
            new KeyPairData(GUID, "kp-1", "kp-2", "kp-3", new byte[] { 1 }, new byte[] { 2 }, new Date(), new Date(), 0, 0)));
   }
}
