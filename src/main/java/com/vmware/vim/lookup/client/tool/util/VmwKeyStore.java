/*
 * Loads certificate stores through the "VKS" KeyStore type, passing a VecsLoadStoreParameter that
 * names the store; the trusted-roots store is available as a KeyStore or flattened into an
 * X509Certificate array.
 */
package com.vmware.vim.lookup.client.tool.util;

import com.vmware.provider.VecsLoadStoreParameter;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VmwKeyStore {

   private static final Log _log = LogFactory.getLog(VmwKeyStore.class);

   private static final String VECS_TRUST_STORE = "TRUSTED_ROOTS";

   public static KeyStore getVecsStore(final String store) throws Exception
   {
      // getInstance throws KeyStoreException when no installed provider supplies the "VKS" type;
      // load must run before the store can be queried.
      KeyStore ret = KeyStore.getInstance("VKS");
      ret.load(new VecsLoadStoreParameter(store));

      return ret;
   }

   public static KeyStore getTrustStore() throws Exception
   {
      return getVecsStore(VECS_TRUST_STORE);
   }

   public static X509Certificate[] getTrustStoreArray()
      throws Exception
   {
      KeyStore trustStore = getTrustStore();

      ArrayList<X509Certificate> ret = new ArrayList<X509Certificate>();
      Enumeration<String> aliases = trustStore.aliases();

      while (aliases.hasMoreElements()) {
         // Each entry is cast to X509Certificate, so a non-X.509 certificate throws
         // ClassCastException, and an alias without a certificate adds null.
         ret.add((X509Certificate)trustStore.getCertificate(aliases.nextElement()));
      }

      // An empty store yields an empty array.
      return ret.toArray(new X509Certificate[ret.size()]);
   }

}
