package com.vmware.vim.sms.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.vmware.cis.common.sso.CertificateGenerator;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl;
import com.vmware.vim.binding.sms.AboutInfo;
import com.vmware.vim.binding.sms.ServiceInstance;
import com.vmware.vim.binding.sms.version.versions;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.server.http.impl.TcServer;
import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;

import java.net.URI;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;

import local.stubs.cm.CmServer;
import local.stubs.kv.LocalKvServer;
import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The storage monitoring service started as the storage program starts it: its Spring context
 * from the shipped sms.config (-Dsms.config), then run(), after the program's common part has set
 * up the component manager (which names the node-local key/value store) and the solution user.
 */
class SmsLocalServiceTest {
   private static SsoServer sso;
   private static CmServer cm;
   private static LocalKvServer kv;
   private static SmsLocalService service;

   /** The service's solution user: a holder-of-key token of the single sign-on stand-in. */
   private static final class StandInSolutionUser extends ServiceSolutionUser {
      private final CertificateGenerator.CertificateAndPrivateKey holder;

      StandInSolutionUser(CertificateGenerator.CertificateAndPrivateKey holder) {
         this.holder = holder;
      }

      @Override
      public PrivateKey getPrivateKey() {
         return holder.getPrivateKey();
      }

      @Override
      public X509Certificate getCertificate() {
         return holder.getCertificate();
      }

      @Override
      protected void login() {
         try {
            X509Certificate tls = (X509Certificate) sso.trustStore().getCertificate("sso");
            solutionUserToken = DefaultSecurityTokenServiceFactory.getSecurityTokenService(
                  new SecurityTokenServiceConfig(
                        new SecurityTokenServiceConfig.ConnectionConfig(sso.stsUri().toURL(),
                              new X509Certificate[] { tls }, null),
                        new X509Certificate[] { sso.signingCertificate() }, null,
                        new SecurityTokenServiceConfig.HolderOfKeyConfig(holder.getPrivateKey(),
                              holder.getCertificate(), null)))
                  .acquireToken("sms-user", "Sms#12345", new TokenSpec.Builder(600).createTokenSpec());
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
      }
   }

   @BeforeAll
   static void start() throws Exception {
      sso = SsoServer.start(0);
      sso.addUser("sms-user", "Sms#12345");
      kv = LocalKvServer.start();
      ServiceInfo kvService = CmServer.service("kv-local", "com.vmware.cis:cs.keyvalue", "vmomi",
            kv.uri().toString(), Collections.singletonMap("com.vmware.cis.kv.ep.localurl",
                  kv.uri().toString()));
      ((ServiceEndPointTypeImpl) kvService.getServiceEndPoints()[0].getEndPointType())
            .setTypeId(ComponentManagerService.KV_SERVICE_ENDPOINT_TYPE);
      cm = CmServer.start().add(kvService);

      // the storage program's common part
      ComponentManagerService.initComponentManagerService(cm.sdkUri(), new HttpConfigurationImpl());
      ServiceSolutionUser.setInstance(
            new StandInSolutionUser(CertificateGenerator.generateCertificate("CN=sms", 1)));

      System.setProperty("sms.config", "sms/sms-spring.xml");
      service = SmsLocalService.initInstance(null);
      service.run();
   }

   @AfterAll
   static void stop() {
      service.stop();
      cm.close();
      kv.close();
      sso.close();
   }

   @Test
   void theServiceAnswersItsAboutInfoOnThisMachine() throws Exception {
      int port = service.getBean("httpServer", TcServer.class).getPort();
      Client client = Client.Factory.createClient(new URI("http://127.0.0.1:" + port + "/sms/sdk"),
            versions.SMS_VERSION_NEWEST, HttpClientConfiguration.Factory.newInstance());
      try {
         ServiceInstance si = client.createStub(ServiceInstance.class,
               service.getServiceInstance()._getRef());
         AboutInfo about = si.queryAboutInfo();
         assertNotNull(about);
         assertEquals("sms-local", about.getInstanceUuid());
         assertEquals("3.0", about.getVasaApiVersion());
      } finally {
         client.shutdown();
      }
   }
}
