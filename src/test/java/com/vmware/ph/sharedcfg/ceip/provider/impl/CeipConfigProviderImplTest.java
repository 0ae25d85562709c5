package com.vmware.ph.sharedcfg.ceip.provider.impl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.URISyntaxException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.phonehome.data.ConsentConfiguration;

import local.stubs.lookup.LookupServer;
import local.stubs.ph.ConsentServer;

/** isCeipEnabled: the consent service found through the lookup service stand-in. */
class CeipConfigProviderImplTest {

   private LookupServer lookup;
   private ConsentServer consent;

   @BeforeEach
   void start() throws Exception {
      lookup = LookupServer.start("site-1");
      consent = ConsentServer.start();
   }

   @AfterEach
   void stop() {
      consent.close();
      lookup.close();
   }

   private void register(String id, String endpointType, URI url) throws Exception {
      ServiceRegistration.CreateSpec spec = new ServiceRegistration.CreateSpec();
      spec.setOwnerId("ph@vsphere.local");
      spec.setNodeId("node-1");
      spec.setServiceType(new ServiceRegistration.ServiceType("com.vmware.cis", id));
      spec.setServiceEndpoints(new ServiceRegistration.Endpoint[] { new ServiceRegistration.Endpoint(
            url, new ServiceRegistration.EndpointType("vmomi", endpointType), null, null) });
      lookup.create(id, spec);
   }

   private boolean ceip() throws URISyntaxException {
      return new CeipConfigProviderImpl(lookup.uri().toString(), null, null).isCeipEnabled();
   }

   @Test
   void readsTheCeipConsentOfTheRegisteredService() throws Exception {
      register("phservice", "com.vmware.ph.globalconfig.consentservice", consent.uri());
      consent.setConsents(new ConsentConfiguration(false, 1, "other"),
            new ConsentConfiguration(true, 2, "ceip"));
      assertTrue(ceip());
      consent.setConsents(new ConsentConfiguration(false, 2, "ceip"));
      assertFalse(ceip());
      consent.setConsents(new ConsentConfiguration(true, 1, "other"));
      assertFalse(ceip());
   }

   @Test
   void fallsBackToTheLicenseServiceAddress() throws Exception {
      URI ph = consent.uri();
      register("license", "com.vmware.cis.cs.license.sdk",
            new URI(ph.getScheme(), null, ph.getHost(), ph.getPort(), "/ls/sdk", null, null));
      consent.setConsents(new ConsentConfiguration(true, 2, "ceip"));
      assertTrue(ceip());
   }

   @Test
   void offWhenNothingAnswers() throws Exception {
      assertFalse(ceip());
      register("phservice", "com.vmware.ph.globalconfig.consentservice",
            URI.create("http://127.0.0.1:1/ls/ph/sdk"));
      assertFalse(ceip());
      assertThrows(URISyntaxException.class, () -> new CeipConfigProviderImpl("host/lookupservice/sdk", null, null));
   }
}
