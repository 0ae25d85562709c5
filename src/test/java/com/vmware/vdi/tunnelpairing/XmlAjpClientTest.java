package com.vmware.vdi.tunnelpairing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vdi.broker.BrokerServer;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import local.stubs.ldap.DirectoryStandIn;

import org.apache.log4j.Appender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The pairing tool's check against the broker launcher's AJP listener: a broker of a supported
 * version answers the XML API, so the tool prints OK; a port nothing listens on is an I/O error.
 */
class XmlAjpClientTest {

   @Test
   void checkAnswersOkFromTheBrokersAjpListener(@TempDir Path confDir) throws Exception {
      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      try (DirectoryStandIn directory = LdapTestSupport.startDirectory()) {
         for (String ou : new String[] {"ou=Properties", "ou=Global,ou=Properties", "ou=Server,ou=Properties"}) {
            directory.getServer().add("dn: " + ou + "," + DirectoryStandIn.BASE_DN, "objectClass: organizationalUnit");
         }
         directory.getServer().add("dn: cn=common,ou=Global,ou=Properties," + DirectoryStandIn.BASE_DN,
               "objectClass: pae-GlobalProperties", "cn: common");
         directory.getServer().add("dn: cn=CS1,ou=Server,ou=Properties," + DirectoryStandIn.BASE_DN,
               "objectClass: pae-VDMProperties", "pae-FQHN: cs1.vdi.test");
         LdapTestSupport.pointSharedPoolsAt(directory);
         BrokerServer broker = BrokerServer.start("127.0.0.1", 0, 0);
         try {
            String port = Integer.toString(broker.getAjpAddress().getPort());
            assertEquals("OK", run("127.0.0.1", port, confDir.toString(), "check"));
         } finally {
            broker.stop();
         }
      } finally {
         System.clearProperty("local.stubs.winauth.computerName");
      }
      assertEquals("IO_ERROR", run("127.0.0.1", "1", confDir.toString(), "check"));
   }

   /** Runs the tool and answers what it printed; the tool's own log set-up is undone after. */
   private static String run(String... args) {
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      Logger root = Logger.getRootLogger();
      Level level = root.getLevel();
      List<Object> appenders = Collections.list(root.getAllAppenders());
      System.setOut(new PrintStream(printed, true));
      try {
         XmlAjpClient.main(args);
      } finally {
         System.setOut(out);
         for (Object appender : Collections.list(root.getAllAppenders())) {
            if (!appenders.contains(appender)) {
               root.removeAppender((Appender) appender);
               ((Appender) appender).close();
            }
         }
         root.setLevel(level);
      }
      return new String(printed.toByteArray(), StandardCharsets.UTF_8).trim();
   }
}
