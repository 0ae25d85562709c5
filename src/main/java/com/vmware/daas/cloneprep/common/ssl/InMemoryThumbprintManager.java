/*
 * Holds one process-wide registry of CertificateInfo in a concurrent map, keyed by the socket
 * address string built from host and port. Every method derives that same key, so a lookup matches
 * only the host spelling and port used when adding, and adding again replaces the earlier entry.
 */
package com.vmware.daas.cloneprep.common.ssl;

import com.vmware.vdi.commonutils.NetworkAddressUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InMemoryThumbprintManager {

   private static InMemoryThumbprintManager instance = new InMemoryThumbprintManager();
   // map of trusted thumbprints keyed by the host:port socket address string
   private Map<String, CertificateInfo> thumbprintMap = new ConcurrentHashMap<String, CertificateInfo>();

   public static InMemoryThumbprintManager getInstance() {
      return instance;
   }

   public CertificateInfo getTrustedThumbprint(String hostname, int port) {
      // Null when nothing is registered for this pair.
      return thumbprintMap.get(NetworkAddressUtil.buildSocketAddressString(hostname, port));
   }

   public void addThumbprint(String hostname, int port, CertificateInfo certInfo) {
      thumbprintMap.put(NetworkAddressUtil.buildSocketAddressString(hostname, port), certInfo);
   }

   public void deleteThumbprint(String hostname, int port) {
      thumbprintMap.remove(NetworkAddressUtil.buildSocketAddressString(hostname, port));
   }

}
