package com.vmware.srm.client.topology.impl.vmomi;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.sso.client.SamlToken;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.List;

/**
 * Building the vmomi clients of the topology: TLS trust from the lookup service's certificates
 * and a thumbprint the user accepted, stubs for references of any loaded binding, token
 * authentication.
 */
public final class ClientUtils {
   private ClientUtils() {
   }

   public static ManagedObjectReference createMoRef(String type, String value, String serverGuid) {
      return new ManagedObjectReference(type, value, serverGuid);
   }

   /** Base64 DER certificates as X509 certificates. */
   public static X509Certificate[] toCertificates(Collection<String> base64Der) {
      List<X509Certificate> certs = new ArrayList<>();
      try {
         CertificateFactory factory = CertificateFactory.getInstance("X.509");
         for (String der : base64Der) {
            certs.add((X509Certificate) factory.generateCertificate(
                  new ByteArrayInputStream(Base64.getMimeDecoder().decode(der))));
         }
      } catch (Exception e) {
         throw new IllegalArgumentException("Invalid certificate in the lookup service: " + e.getMessage(), e);
      }
      return certs.toArray(new X509Certificate[0]);
   }

   /**
    * A client of the endpoint that trusts the given certificates and, beside them, only a server
    * certificate of the accepted thumbprint (none accepted: null).
    */
   public static Client createClient(URI url, Class<?> version, X509Certificate[] trusted,
         String acceptedThumbprint) {
      HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
      try {
         KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
         trustStore.load(null, null);
         int i = 0;
         for (X509Certificate cert : trusted == null ? new X509Certificate[0] : trusted) {
            trustStore.setCertificateEntry("trusted-" + i++, cert);
         }
         config.getHttpConfiguration().setTrustStore(trustStore);
      } catch (Exception e) {
         throw new IllegalStateException("Cannot build the trust store", e);
      }
      config.getHttpConfiguration().setThumbprintVerifier(createVerifier(acceptedThumbprint));
      loadBinding(version);
      return Client.Factory.createClient(url, version, config);
   }

   /** Accepts a server certificate of that thumbprint only (none accepted: null). */
   public static ThumbprintVerifier createVerifier(String acceptedThumbprint) {
      return new ThumbprintVerifier() {
         @Override
         public Result verify(String thumbprint) {
            if (acceptedThumbprint == null || thumbprint == null) {
               return Result.UNKNOWN;
            }
            return acceptedThumbprint.equalsIgnoreCase(thumbprint) ? Result.MATCH : Result.MISMATCH;
         }

         @Override
         public void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult,
               boolean trustedChain, boolean verifiedAssertions) {
         }
      };
   }

   /** Loads the binding package of the version class (its parent package) into the context. */
   private static synchronized void loadBinding(Class<?> version) {
      String versionPackage = version.getPackage().getName();
      String bindingPackage = versionPackage.substring(0, versionPackage.lastIndexOf('.'));
      try {
         EvdatixContext.initContext(new String[] { bindingPackage });
      } catch (EvdatixAlreadyLoadedException e) {
         // loaded by another client before
      }
   }

   /** A stub of the binding type that the reference names. */
   @SuppressWarnings("unchecked")
   public static <T extends ManagedObject> T createStub(Client client, ManagedObjectReference ref) {
      EvdatixType evdatixType = client.getContext().getEvdatixTypeMap().getEvdatixType(ref.getType());
      if (evdatixType == null) {
         evdatixType = EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(ref.getType());
      }
      Class<?> type;
      if (evdatixType != null) {
         type = evdatixType.getTypeClass();
      } else if ("PropertyCollector".equals(ref.getType())) {
         // the core query type, which no binding package registers under its wire name
         type = PropertyCollector.class;
      } else {
         throw new IllegalArgumentException("Unknown managed object type " + ref.getType());
      }
      return (T) client.createStub(type.asSubclass(ManagedObject.class), ref);
   }

   /** Makes the stub's calls carry the token (a bearer token: no signing key). */
   public static void setToken(ManagedObject stub, SamlToken token) {
      RequestContextImpl ctx = new RequestContextImpl();
      ctx.setSignInfo(new SignInfoImpl(null, token));
      ((Stub) stub)._setRequestContext(ctx);
   }

   /** The first exception of the type in the cause chain, or null. */
   public static <E extends Throwable> E findCause(Throwable error, Class<E> type) {
      for (Throwable t = error; t != null; t = t.getCause()) {
         if (type.isInstance(t)) {
            return type.cast(t);
         }
         if (t.getCause() == t) {
            break;
         }
      }
      return null;
   }
}
