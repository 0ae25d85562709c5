package com.vmware.daas.cloneprep.ad;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.daas.cloneprep.config.NamedConfigKey;
import com.vmware.daas.cloneprep.config.PublicConfigKey;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.service.AdFault;
import com.vmware.daas.cloneprep.service.AdServiceInitSpec;
import com.vmware.daas.cloneprep.service.Fault;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The AD service as the server's AD resource calls it: the computer-account name and password
 * rules, and a directory call whose domain controller cannot be reached, which ends, after the
 * configured retries, in an AdFault that says a retry may work.
 */
class AdServiceImplTest {

   @TempDir
   static Path dir;

   private static final AdServiceImpl service = new AdServiceImpl();

   @BeforeAll
   static void initialize() throws Exception {
      AdServiceInitSpec spec = new AdServiceInitSpec();
      spec.initMap = new HashMap<>();
      spec.initMap.put(PublicConfigKey.AD_AUTO_GENERATE_KRB5_CONF.name(), "false");
      spec.initMap.put(NamedConfigKey.AD_OPERATION_MAX_RETRY_NUM.name(), "0");
      Path krb5 = Files.writeString(dir.resolve("krb5.conf"), "[libdefaults]\n");
      spec.initMap.put(NamedConfigKey.AD_LDAP_KERBEROS_CONFIG_FILE_PATH.name(), krb5.toString());
      service.initialize(spec);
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

   @Test
   void unreachableDomainControllerIsARetryableAdFault() throws Exception {
      int closedPort;
      try (ServerSocket s = new ServerSocket(0)) {
         closedPort = s.getLocalPort();
      }
      AdConfig.AdConnectionSpec spec = new AdConfig.AdConnectionSpec();
      spec.adConnId = new AdConfig.AdConnectionId();
      spec.adConnId.fqdn = "example.test";
      spec.adConnId.domainControllers = new String[] { "127.0.0.1:" + closedPort };
      spec.adConnId.userName = "joiner@example.test";
      spec.password = "secret";
      spec.containerPath = "CN=Computers";

      AdFault fault = assertThrows(AdFault.class,
            () -> service.createComputerAccount(spec, "CN=Computers", "DESKTOP-01", "pw", "a desktop"));
      CPAdConnectionException cause = assertInstanceOf(CPAdConnectionException.class, fault.getCause());
      assertEquals(Fault.FaultType.AD_FAULT_RETRYABLE, cause.getFaultType());
      assertTrue(cause.getMessage().contains("example.test"), cause.getMessage());
   }
}
