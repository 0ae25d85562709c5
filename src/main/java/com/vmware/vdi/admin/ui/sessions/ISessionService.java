package com.vmware.vdi.admin.ui.sessions;

import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;

import java.util.List;
import java.util.Set;

/**
 * Every list returned holds SessionWrapper items. Methods ending in Sid select the user by SID
 * instead of domain and user name. Farm methods take a farm name and a type name. The actions take
 * a SessionId object rather than a string. sendMessageToSession takes a set, so one call can reach
 * several sessions. searchGlobalSessionsById takes an untyped id whose kind is set by the search
 * type.
 */
public interface ISessionService {
   
   /**
    * Return all sessions
    * @return list of SessionWrapper
    */
   List getSessions();
   
   /**
    * Return machine sessions
    * @return list of SessionWrapper
    */
   List getMachineSessions();
   
   /**
    * Return application sessions i.e rds/hosted app sessions
    * @return list of SessionWrapper
    */
   List getApplicationSessions();
   
   /**
    * Return all sessions on some rds farm
    * @param farmName farm name
    * @param typeName type name
    * @return list of SessionWrapper
    */
   List getAllSessionsForFarm(String farmName, String typeName);
   
   /**
    * Return machine sessions on some rds farm
    * @param farmName farm name
    * @param typeName type name
    * @return list of SessionWrapper
    */
   List getMachineSessionsForFarm(String farmName, String typeName);
   
   /**
    * Return application sessions on some rds farm
    * @param farmName farm name
    * @param typeName type name
    * @return list of SessionWrapper
    */
   List getApplicationSessionsForFarm(String farmName, String typeName);
   
   /**
    * Return all sessions for a user
    * @param domain domain name
    * @param userName user name
    * @return list of SessionWrapper
    */
   List getAllSessionsForUser(String domain, String userName);
   
   /**
    * Return all sessions for a user identified by its SID
    * @param sid user SID
    * @return list of SessionWrapper
    */
   List getAllSessionsForUserSid(String sid);

   /**
    * Return machine sessions for a user
    * @param domain domain name
    * @param userName user name
    * @return list of SessionWrapper
    */
   List getMachineSessionsForUser(String domain, String userName);
   
   /**
    * Return machine sessions for a user identified by its SID
    * @param sid user SID
    * @return list of SessionWrapper
    */
   List getMachineSessionsForUserSid(String sid);
   
   /**
    * Return application sessions for a user
    * @param domain domain name
    * @param userName user name
    * @return list of SessionWrapper
    */
   List getApplicationSessionsForUser(String domain, String userName);
   
   /**
    * Return application sessions for a user identified by its SID
    * @param sid user SID
    * @return list of SessionWrapper
    */
   List getApplicationSessionsForUserSid(String sid);
   
   /**
    * Log off a session
    * @param aSessionId session Id
    */
   void logoffSession(SessionId aSessionId);
   
   void logoffMultipleSessions(Set sessionIds);
   
   /**
    * Reset a session
    * @param aSessionId session Id
    */
   void resetSession(SessionId aSessionId);
   
   /**
    * Restart a session
    * @param aSessionId session Id
    */
   void restartSession(SessionId aSessionId);
   
   /**
    * Disconnect a session
    * @param aSessionId session Id
    */
   void disconnectSession(SessionId aSessionId);
   
   /**
    * Send custom message to/about a session
    * @param aSessionId set of session Ids
    * @param aMessage custom message
    * @param aIconType message icon type
    */
   void sendMessageToSession(Set aSessionId, String aMessage, String aIconType);

   /**
    * Return the session display id from a session
    * @param aSessionId session Id
    */
   String getCurrentSessionDisplayId(SessionId aSessionId);

   /**
    * Search global sessions by id
    * @param aSessionSearchType kind of id to search by
    * @param sId the id
    */
   List searchGlobalSessionsById(SessionService.SessionSearchType aSessionSearchType, Object sId);
}
