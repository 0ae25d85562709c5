package com.vmware.vdi.sessionclientapi;

import com.vmware.vdi.sessionclientapi.launchcontext.SessionLaunchContext;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates and looks up remote sessions and sends session control messages to servers.
 */
public interface Farm {

   /**
    * Values for a session's protocol status.
    */
   String PROTOCOL_READY = "ready";
   String PROTOCOL_UNAVAILABLE = "unavailable";
   String PROTOCOL_NEGOTIATE = "negotiate";


   /**
    * Holds the policy map by reference without copying it. getPolicies returns the same instance,
    * so a change made through either side is visible to the other.
    */
   class PolicyInfo {

      private final Map<String, String> policies;

      public PolicyInfo(Map<String, String> policies) {
         this.policies = policies;
      }

      public Map<String, String> getPolicies() {
         return this.policies;
      }
   }

   /**
    * Key of the agent capability property. The following constants are capability names that may
    * appear in its value.
    */
   String PROPERTY_AGENT_CAPABILITIES = "AGENT_CAPABILITIES";
   String CAPABILITY_HIERARCHICAL_TOPICS = "HIERARCHICAL_TOPICS";
   String CAPABILITY_ASYNC_SESSION_REPORTING = "ASYNC_SR";
   String CAPABILITY_SECURE_PAIRING = "SECURE_PAIRING";

   /**
    * Get a remote session for the specified application.
    *
    * @param user
    *           - The {@link User} that is attempting to access the specified resource.
    * @param launchOptions
    *           - The options to use for selecting the machine. Including its session Id and machine name(if requested for launching the application).
    * @param policyInfo
    *           - Policy information.
    * @param clientInfo
    *           - Information describing the client machine from which the {@link User} wishes to access the specified application.
    * @param params
    *           - Any application params.
    * @param applicationId
    *           - The id of the application that the {@link User} wishes to launch.
    * @param multiSessionLaunch
    *           - Whether to perform multi-session launch or not
    * @return A {@link RemoteSession} object for the specified application.
    * @throws NoServersAvailableException
    * @throws Exception
    */
   public RemoteSession getSessionForApplication(User user, Map launchOptions, PolicyInfo policyInfo,
         Map clientInfo, Map<String, List<String>> params, String applicationId, boolean maximized,
         boolean preferClient, Map<String, Object> nucleusCapabilities, Map<String, Object> prefixParams,
         Set<String> upns, SessionLaunchContext launchContext, boolean multiSessionLaunch,
         RdsLicenseInfo rdsLicenseInfo, boolean preWarm, ClientLaunchTimer clientLaunchTimer)
         throws NoServersAvailableException, Exception;

   /**
    * Get a remote session for the currently logged on user.
    *
    * @param nucleusCapabilities
    *           - The capabilities describing brokering level features supported.
    * @return A {@link RemoteSession} object for the current user session.
    */
   public RemoteSession generateSession(Map nucleusCapabilities, Map prefixParams);

   /**
    * Get a session of the specified type.
    *
    * @param sessionType
    *           - The type of {@link RemoteSession} to return.
    * @return A {@link RemoteSession} object.
    */
   public ModifiableSession generateSession(SessionType sessionType);

   /**
    * Kill sessions on the specified server, for the specified user.
    *
    * @param serverDn
    *           - The DN of the server to kill the session on.
    * @param userDn
    *           - The DN of the user whos session is to be killed.
    */
   public void killSessionsOnServer(String serverDn, String userDn);

   /**
    * Sends the lock state for one session, identified by user SID and session ID, to the server
    * given by serverDn within serverPoolDn.
    */
   public void sendLockAcknowledgement(String state, String userSid, String sessionId, String serverDn, String serverPoolDn);

   /**
    * Get a remote session by its server session ID.
    *
    * @param serverSessionId
    *           - ID of session on the server.
    * @param userDn
    *           - The DN of the user who is attempting to access the session.
    * @return A {@link RemoteSession} object for the specified session ID.
    * @throws Exception
    */
   public RemoteSession getSessionById(String serverSessionId, String userDn) throws NoSuchSessionException, Exception;

   /**
    * Returns session specified by serverSessionId and userDn
    *
    * @param serverSessionId
    * @param userDn
    * @param clientLaunchTimer
    * @throws NoSuchSessionException
    * @throws Exception
    */
   public RemoteSession getSessionById(String serverSessionId, String userDn, ClientLaunchTimer clientLaunchTimer)
         throws NoSuchSessionException, Exception;

   /**
    * Set the user SID as returned by server.
    *
    * @param userSid
    *           - Sid to be set.
    */
   public void setUserSid(RemoteSession session, String userSid);
}
