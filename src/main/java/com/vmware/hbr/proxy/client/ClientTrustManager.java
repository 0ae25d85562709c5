/*
 * Accepts a TLS server only when the thumbprint of the first certificate in its chain is among a
 * set of allowed ids, and the rest of the chain is not examined. The ids sit in a concurrent map,
 * so setIds, addId and removeId can change them while handshakes run checkServerTrusted. Client
 * certificates are always refused.
 */
package com.vmware.hbr.proxy.client;

import com.vmware.hbr.proxy.util.CertificateUtil;

import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.X509TrustManager;
import javax.security.cert.CertificateEncodingException;

public class ClientTrustManager implements X509TrustManager {
   /**
    * Used as a set: only the keys are looked up, and the values are never read.
    */
   protected final ConcurrentHashMap<String, String> serverIds = new ConcurrentHashMap<>();
   protected final String VALUE = "";

   @Override
   public void checkClientTrusted(X509Certificate[] chain, String authType)
         throws CertificateException {
      throw new CertificateException("Client cert verification not supported");
   }

   @Override
   public void checkServerTrusted(X509Certificate[] chain, String authType)
         throws CertificateException {
      String serverId;
      try {
         serverId = CertificateUtil.computeCertificateThumbprint(chain[0]
               .getEncoded());
      } catch (NoSuchAlgorithmException e) {
         throw new CertificateException(e);
      } catch (CertificateEncodingException e) {
         throw new CertificateException(e);
      }
      if (!serverIds.containsKey(serverId)) {
         throw new CertificateException("Rejecting server cert: " + serverId);
      }
   }

   @Override
   public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
   }

   /**
    * Adds the ids to those already present and removes none, so a call with an empty set changes
    * nothing.
    */
   public void setIds(Set<String> ids) {
      Map<String, String> map = new HashMap<>();
      for(String id : ids) {
         map.put(id, VALUE);
      }
      serverIds.putAll(map);
   }

   public boolean addId(String id) {
      // Returns true only when the id was already present, because put yields the previous value,
      // which is null for a new key.
      return (serverIds.put(id, VALUE) != null);
   }

   public boolean removeId(String id) {
      return (serverIds.remove(id) != null);
   }

}
