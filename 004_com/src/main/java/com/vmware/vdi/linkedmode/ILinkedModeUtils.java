package com.vmware.vdi.linkedmode;

import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.linkedmode.data.EntitledGEsDisabledException;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client-facing linked-mode operations keyed by user SID, with no servlet request involved.
 */
public interface ILinkedModeUtils {

   /**
    * getName returns the lowercase value, such as "warning". The built-in name() still returns the
    * constant, such as "ICON_WARNING".
    */
   public static enum IconType {
      ICON_WARNING("warning"),
      ICON_INFO("info"),
      ICON_ERROR("error");

      private final String name;

      IconType(String value) {
         this.name = value;
      }

      public String getName() {
         return this.name;
      }
   }
   
   public static enum EndpointState {
      OFFLINE,
      ONLINE,
      /**
       * UNCHECKED is separate from OFFLINE, so an endpoint not yet probed is not reported as down.
       */
      UNCHECKED;
   }

   public static final String LMV_HEALTH_TRACKER_NAME = "LmvHealth";

   /**
    * @param userSid The user to get Sessions for
    * @param sessionIdValue Return only the session requested
    * @param poolId Return only sessions from this VIPA pool
    * @param farmId Return only sessions from this farm
    * @param machineId Return only sessions to this machine
    * @param remote Return sessions from remote LMv PODs
    * @return map containing the list of Sessions.
    * @throws Exception if the query fails
    */
   Map< String, Object > querySessions(String userSid, String sessionIdValue, String poolId,
      String farmId, String machineId, boolean remote) throws Exception;

   boolean isUserEntitledForGEs(String userSid, Set< String > geIds)
      throws EntitledGEsDisabledException;

   boolean isUserEntitled(List<String> entitlements, String userSid);

   boolean isUserEntitled(List< String > entitlements, Icon icon);

   boolean isLMVEnabled();

   /**
    * Returns every home site, while resolveEffectiveHomeSite below returns a single one.
    */
   List< String > resolveAllHomeSites(String userSid, String entitledGEId);

   String resolveEffectiveHomeSite(String userSid, String entitledGEId);
   
   Map< String, EndpointState> getEndpointHealth(String podId);
   
   boolean isPodOnline(String podId);

   boolean killSession(String sessionId, String userSid, String clientMessage, boolean disconnectOnly)
      throws Exception;

   boolean disconnectSessionBySessionId(String sessionId, String userSid, RemoteSession.SessionDisconnectReason disconnectReason)
      throws Exception;

   boolean resetSession(String sessionId, String userSid, String message) throws Exception;

   boolean sendMessage(String sessionId, String userSid, String message, String title,
      IconType iconType) throws Exception;

   boolean lockSession(String sessionId, String userSid);

   int disconnectSessionsAcrossPods(String capId, String clientMessage);

}
