package com.vmware.vdi.jmsauthentication;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.swiftmq.swiftlet.auth.AuthenticationException;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import local.stubs.ldap.DirectoryStandIn;

/** The authentication Swiftlet grants or refuses topics by the grants of each kind of user. */
class JMSAuthenticationSwiftletTest {

   private static DirectoryStandIn directory;
   private static JMSAuthenticationSwiftlet swiftlet;

   @BeforeAll
   static void start() throws Exception {
      directory = LdapTestSupport.startDirectory();
      Path routerFolder = Files.createTempDirectory("router");
      directory.getServer().add("dn: ou=properties," + DirectoryStandIn.BASE_DN, "objectClass: organizationalUnit",
            "ou: properties");
      directory.getServer().add("dn: ou=global,ou=properties," + DirectoryStandIn.BASE_DN,
            "objectClass: organizationalUnit", "ou: global");
      directory.getServer().add("dn: cn=common,ou=global,ou=properties," + DirectoryStandIn.BASE_DN,
            "objectClass: pae-GlobalProperties", "cn: common", "pae-MsgSecMode: ON",
            "pae-MessageRouterFolder: " + routerFolder);
      LdapTestSupport.pointSharedPoolsAt(directory);
      swiftlet = new JMSAuthenticationSwiftlet();
      swiftlet.startup(null);
   }

   @AfterAll
   static void stop() throws Exception {
      swiftlet.shutdown();
      directory.close();
   }

   @Test
   void brokerMayUseTrackerAndEventTopics() {
      Object broker = swiftlet.createLoginId("broker/cs1");
      assertDoesNotThrow(() -> swiftlet.verifyTopicSenderSubscription("TrackerTopic", broker));
      assertDoesNotThrow(() -> swiftlet.verifyTopicReceiverSubscription("EventTopic_POD-1", broker));
      assertDoesNotThrow(() -> swiftlet.verifyTopicDurableSubscriberCreation("ReliableEventTopic_POD-1", broker));
   }

   @Test
   void othersAreRefusedWhatTheyAreNotGranted() {
      Object anonymous = swiftlet.createLoginId(null);
      assertDoesNotThrow(() -> swiftlet.verifyTopicSenderSubscription("desktopcontrol", anonymous));
      assertThrows(AuthenticationException.class,
            () -> swiftlet.verifyTopicReceiverSubscription("desktopcontrol", anonymous));
      assertThrows(AuthenticationException.class,
            () -> swiftlet.verifyTopicSenderSubscription("TrackerTopic", swiftlet.createLoginId("agent/vm1")));
      assertThrows(AuthenticationException.class,
            () -> swiftlet.verifyTopicSenderSubscription("TrackerTopic", swiftlet.createLoginId("printer/p1")));
      assertThrows(AuthenticationException.class, () -> swiftlet.verifyQueueCreation(anonymous));
   }
}
