package com.vmware.vise.vim.commons;

import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpSession;

/**
 * The connections of the current sessions to their management servers, by the server's service
 * GUID. The host registers each connection it opens.
 */
public final class VimSessionUtil {
   private static final Map<String, VcService> _services = new ConcurrentHashMap<String, VcService>();

   private VimSessionUtil() {
   }

   /**
    * The connection to the server with this service GUID, or null; for a null GUID (a reference
    * as the server sent it), the current HTTP session's own connection.
    */
   public static VcService getService(String serviceGuid) {
      if (serviceGuid == null) {
         return sessionService(SessionUtil.getHttpSession());
      }
      VcService service = _services.get(serviceGuid.toLowerCase());
      if (service == null) {
         // the current HTTP session's own server, when it is the one with this GUID
         VcService own = sessionService(SessionUtil.getHttpSession());
         if (own != null && serviceGuid.equalsIgnoreCase(own.getServiceGuid())) {
            service = own;
         }
      }
      return service;
   }

   /**
    * The connection to the server with this service GUID; for a null GUID, the connection the
    * HTTP session holds (the given one, else the current thread's), or null.
    */
   public static VcService getService(String serviceGuid, HttpSession session) {
      if (serviceGuid != null) {
         return getService(serviceGuid);
      }
      return sessionService(session != null ? session : SessionUtil.getHttpSession());
   }

   /**
    * The connection to the server with this service GUID, for the client of this id: the current
    * thread's session when it is that client's (a null GUID giving its own connection), else the
    * registered connections.
    */
   public static VcService getServiceByClientId(String serviceGuid, String clientId) {
      HttpSession session = SessionUtil.getHttpSession();
      if (session != null && clientId != null && clientId.equals(SessionUtil.getClientId(session))) {
         return getService(serviceGuid, session);
      }
      return serviceGuid == null ? null : _services.get(serviceGuid.toLowerCase());
   }

   /**
    * The server groups of the session: the group of its own connection first, then one for each
    * registered server.
    */
   public static LinkedVcGroupRegistry getLinkedVcGroupRegistry() {
      return getLinkedVcGroupRegistry(null);
   }

   public static LinkedVcGroupRegistry getLinkedVcGroupRegistry(HttpSession session) {
      List<LinkedVcGroup> groups = new ArrayList<LinkedVcGroup>();
      VcService own = sessionService(session != null ? session : SessionUtil.getHttpSession());
      if (own != null) {
         String ownGuid = own.getServiceGuid();
         groups.add(new LinkedVcGroup(own, ownGuid == null ? Collections.<String>emptyList()
               : Collections.singletonList(ownGuid)));
      }
      for (Map.Entry<String, VcService> e : _services.entrySet()) {
         groups.add(new LinkedVcGroup(e.getValue(), Collections.singletonList(e.getKey())));
      }
      return new com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistryImpl(groups);
   }

   private static VcService sessionService(HttpSession session) {
      if (session == null) {
         return null;
      }
      for (Enumeration<String> names = session.getAttributeNames(); names.hasMoreElements();) {
         Object value = session.getAttribute(names.nextElement());
         if (value instanceof VcService) {
            return (VcService) value;
         }
      }
      // a session made for a client's background work (live updates) holds only its client id:
      // the connection is the one the host's login keeps in that client's data
      Object connection = SessionUtil.getData("vise.host.connection", session);
      return connection instanceof VcService ? (VcService) connection : null;
   }

   public static void registerService(String serviceGuid, VcService service) {
      _services.put(serviceGuid.toLowerCase(), service);
   }

   public static void unregisterService(String serviceGuid) {
      _services.remove(serviceGuid.toLowerCase());
   }
}
