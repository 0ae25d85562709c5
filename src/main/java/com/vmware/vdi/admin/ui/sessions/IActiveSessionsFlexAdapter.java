package com.vmware.vdi.admin.ui.sessions;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines methods to send messages to user sessions.
 */
public interface IActiveSessionsFlexAdapter {

   /**
    * Get Active Sessions for a pool.
    *
    * @param userId
    *           unique identifier for the user
    * @param desktopId
    *           unique identifier for the pool
    * @return list of active sessions
    */
   List getActiveSessions(String userId, String desktopId);

   /**
    * Check if a desktop pool type is neither individual vc nor individual physical pool.
    *
    * @param desktopId
    * @return true if it is neither an individual vc nor an individual pm pool
    */
   Boolean isNotIndividualVCOrPMPool(String desktopId);

   /**
    * Check if a desktop pool type is all desktops or vc pool or svi pool or instant pool.
    *
    * @param desktopId
    * @return true if it is all desktops, a vc, svi or (non-RDS) instant pool
    */
   Boolean isAllDesktopsOrVcOrSviOrInstantPool(String desktopId);

   /**
    * Method to send message to an active session.
    * @param sessionId
    * @param message
    * @param iconType
    */
   void sendMessageToSession(String sessionId, String message, String iconType);

   /**
    * Method that is called to send message to multiple sessions in a pool
    * @param poolId { pool identifier }
    * @param sessionIDs { set of session Identifiers }
    * @param messageText { message }
    * @param iconType { message icon type }
    */
   @SuppressWarnings("rawtypes")
   Map sendMessageToMultipleSessionsInPool(String poolId, Set sessionIDs,
      String messageText, String iconType);

   /**
    * Send a message to multiple sessions.
    * @param sessionIds
    * @param message
    * @param iconType
    * @return result of the send per session
    */
   @SuppressWarnings("rawtypes")
   Map sendMessageToMultipleSessions(Set sessionIds, String message,
      String iconType);

   /**
    * Broadcast a message to the sessions in the given pools.
    * @param poolIds
    * @param message
    * @param iconType
    * @return result of the broadcast
    */
   @SuppressWarnings("rawtypes")
   Map broadcastMessageToSessionsInPools(Set poolIds, String message,
      String iconType);

   /**
    * Broadcast a message to all sessions.
    * 
    * @param sysMessages
    * @param sysIconType
    */
   void globalBroadcastMessage(String sysMessages, String sysIconType);

   /**
    * Returns the display id of the session identified by sessionId.
    */
   String getCurrentSessionDisplayId(String sessionId);

   /**
    * This and the three actions below each take one session id as a string and return nothing, so
    * the caller gets no per-session result.
    */
   void disconnectSession(String sessionId);

   void logoffSession(String sessionId);

   void resetSession(String sessionId);

   void restartSession(String sessionId);
}
