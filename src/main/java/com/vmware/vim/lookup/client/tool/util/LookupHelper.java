package com.vmware.vim.lookup.client.tool.util;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.lookup.client.LookupUtil;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.Stub;

import java.net.URI;
import java.security.KeyStore;

/*
 * This class provides method to connect to lookupService.
 */
public class LookupHelper {
   public static class LsClient {
      private final URI _uri;
      private final KeyStore _ks;
      private final Client _client;
      private LsClient(URI uri, KeyStore ks) throws Exception {
         this(uri, ks, true, /*version*/null);
      }

      private LsClient(URI uri, KeyStore ks, boolean useSiteAffinity,
            Version version) throws Exception {
         _uri = uri;
         _ks = ks;
         AllowAllThumbprintVerifier v = ks == null? new AllowAllThumbprintVerifier() : null;
         _client = LookupUtil.createVmomiClient(uri, ks, v, useSiteAffinity, version);
      }

      public void shutdown() {
         _client.shutdown();
      }
      public URI getUri(){
         return _uri;
      }

      public <T> T createStub(Class<T> klass, String moid) {
         return LookupUtil.createStub(_client, klass, moid);
      }

      public <T> T createStub(Class<T> klass, String moid, String username, String password) throws Exception {
         ServiceRegistration ls = createStub(ServiceRegistration.class, "ServiceRegistration");
         SamlToken token = SamlTokenUtil.acquireBearerToken(ls,
               username, password, _ks);
         T lsi = createStub(klass, moid);
         LookupUtil.setAuthContext((Stub)lsi, token, null);
         return lsi;
      }
   }

   public static LsClient createLsClient(String uri, boolean noCertCheck) throws Exception {
      KeyStore ks = noCertCheck ? null : VmwKeyStore.getTrustStore();
      return new LsClient(new URI(uri), ks);
   }

   public static LsClient createLsClient(String uri, boolean noCertCheck, boolean useSiteAffinity) throws Exception {
      KeyStore ks = noCertCheck ? null : VmwKeyStore.getTrustStore();
      return new LsClient(new URI(uri), ks, useSiteAffinity, /*version*/null);
   }

   public static LsClient createLsClient(String uri, boolean noCertCheck, boolean useSiteAffinity, Version version) throws Exception {
      KeyStore ks = noCertCheck ? null : VmwKeyStore.getTrustStore();
      return new LsClient(new URI(uri), ks, useSiteAffinity, version);
   }
}
