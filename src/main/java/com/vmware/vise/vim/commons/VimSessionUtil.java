package com.vmware.vise.vim.commons;

import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The connections of the current sessions to their management servers, by the server's service
 * GUID. The host registers each connection it opens.
 */
public final class VimSessionUtil {
   private static final Map<String, VcService> _services = new ConcurrentHashMap<String, VcService>();

   private VimSessionUtil() {
   }

   /** The connection to the server with this service GUID, or null. */
   public static VcService getService(String serviceGuid) {
      return serviceGuid == null ? null : _services.get(serviceGuid.toLowerCase());
   }

   public static void registerService(String serviceGuid, VcService service) {
      _services.put(serviceGuid.toLowerCase(), service);
   }

   public static void unregisterService(String serviceGuid) {
      _services.remove(serviceGuid.toLowerCase());
   }
}
