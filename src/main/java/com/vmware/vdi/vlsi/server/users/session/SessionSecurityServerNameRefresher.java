package com.vmware.vdi.vlsi.server.users.session;

import com.vmware.vdi.common.admin.AdminSessionInfo;
import com.vmware.vdi.common.admin.AdminUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <p>
 * This class allows the security server name to
 * be updated as they are internally only tracked by their ids.
 *
 *
 */
public class SessionSecurityServerNameRefresher {
   private static Logger log = Logger.getLogger(SessionSecurityServerNameRefresher.class);

   /**
    * Replaced as a whole by refresh(); entries are never added to the map once it has been
    * assigned here.
    */
   private static volatile Map<String, String> connectionIds2SecurityServerNames = new HashMap<String, String>();

   private SessionSecurityServerNameRefresher() {
      // do nothing - prevent construction
   }

   /**
    * Refresh the name cache.
    */
   public static synchronized void refresh() {
      try {
         // If the query throws, the previous map stays in place, so lookups keep returning the
         // last known names.
         connectionIds2SecurityServerNames = buildConnectionIdsToSecurityServers();
      } catch (Exception e) {
         log.error("Failed to query security servers for updated name information", e);
      }
   }

   /**
    * Queries the security server name by connection id from a cache.
    */
   public static String getSecurityServerNameByConnectionId(String connectionId) {
      // Returns null both for an unknown connection id and for a connection that has no security
      // gateway entry.
      return connectionIds2SecurityServerNames.get(connectionId);
   }

   /**
    * Queries session related info and returns connection ids to security server mappings.
    *
    * @return map with connection id as key and security server name as value
    */
   private static Map<String, String> buildConnectionIdsToSecurityServers() {

      Map<String, String> connectionIds2SecurityServerNames = new HashMap<String, String>();

      Map<String, AdminSessionInfo> sessionmaps = AdminUtils.getSessionInformation();
      if (sessionmaps == null) {
         // No session information gives an empty map, so the next refresh clears every cached
         // name.
         return connectionIds2SecurityServerNames;
      }

      for (Map.Entry<String, AdminSessionInfo> entry : sessionmaps.entrySet()) {

         String connectionId = entry.getKey();
         AdminSessionInfo sessioninfo = entry.getValue();

         // Sessions with no info or no entries get no key at all.
         if (sessioninfo == null || sessioninfo.getSessionEntries() == null) {
            continue;
         }

         // take the name of the first security gateway entry, if any
         String securityServerName = null;
         for (AdminSessionInfo.SessionEntry sessionentry : sessioninfo.getSessionEntries()) {
            if ( (sessionentry == null) || (sessionentry.getServerType() != AdminSessionInfo.ServerType.SERVER_SG) ) {
               continue;
            }
            securityServerName = sessionentry.getServerName();
            break;
         }

         // Stored even when null, so connections without a gateway entry still appear as keys.
         connectionIds2SecurityServerNames.put(connectionId, securityServerName);
      }

      return connectionIds2SecurityServerNames;
   }

}
