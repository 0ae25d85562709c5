package com.vmware.vdi.linkedmode;

import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.linkedmode.data.EntitledGEsDisabledException;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.HelpdeskOperationCode;
import com.vmware.vdi.sessionclientapi.RemoteSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Cross-pod operations for LMV: resolving home sites, checking entitlements, acting on sessions in
 * a named pod, and reporting endpoint health. Session calls identify the target by pod and session
 * ID together.
 */
public interface ILinkedModeUtils {
   /** LMV health tracking will be done under this name**/
	public static final String LMV_HEALTH_TRACKER_NAME = "LmvHealth";

   /**
    * Returns true if LMV is enabled.
    */
   public boolean isLMVEnabled();

   /**
    * Resolves all the home sites of this user from different domains based on the configured domain alias list
    */
   public List<String> resolveAllHomeSites(String userName, String userDomain);

   /**
    * Find all users with the given ObjectGUID and get their effective home sites.
    * @param user ObjectGUID of the user that we want to resolve home sites for.
    * @param userDomain
    * @return
    */
   public List<String> resolveAllHomeSitesByObjectGUID(String user, String userDomain);

   /**
    * Resolve users effective home site across all domains. We consider the configured domain alias list and all other domains joined in a forest.
    * @param userName
    * @param userDomain of the form (dbnetbiosname\domainfqdn or domainfqdn)
    * @return
    */
   public String resolveEffectiveHomeSite(String userName, String userDomain);

   /**
    * Returns true if all the group SID in the groups list or the entitlement SID are entitled to use the icon
    * @param groups
    * @param icon
    * @return
    */
   public boolean isUserEntitled(List<String> groups, Icon icon);

   /**
    * Returns true if the entitlement SID is in the groups list
    * @param groups
    * @param entitlementSID
    * @return
    */
   public boolean isUserEntitled(List<String> groups, String entitlementSID);

   /**
    * Returns true if the user with the SID is entitled to use any of the specified GEs
    * @param userSID
    * @param gesIDs
    * @return
    */
   public boolean isUserEntitledForGEs(String userSID, Set<String> gesIDs) throws EntitledGEsDisabledException;

   /**
    * Function to check if POD is available or not
    *
    * @param pod
    * @return true - if POD can be reached, false - otherwise.
    */
   public boolean isPodOnline(String pod);

   /**
    * Query for all session resources in the VDI federation that satisfy the filter parameters.
    * @param user
    * @param domain
    * @param desktopName
    * @param farmName
    * @param poolId
    * @param clientAddr
    * @param onlyAPABs
    * @param desktopType
    * @return
    * @throws LdapAccessException 
    * @throws VipaException 
    */
   public Map<String, Object> querySessions(String user, String domain, String desktopName, String farmName, String poolId,
            String clientAddr, boolean onlyAPABs, String desktopType) throws LdapAccessException, VipaException;
   
   /**
    * Kills the session matching the given session ID.
    * @param pod MBS identifier to which this session belongs.
    * @param sessionId
    * @param forceLogOffForApab
    * @return
    * @throws Exception If there was a communication / LDAP / RPC failure.
    */
   public boolean killSession(String pod, String sessionId, boolean forceLogOffForApab) throws Exception;
   
   /**
    * Disconnects the session matching the given session ID for the given reason.
    * @param pod
    * @param sessionId
    * @param disconnectReason
    * @return
    * @throws Exception
    */
   public boolean disconnectSessionBySessionId(String pod, String sessionId, RemoteSession.SessionDisconnectReason disconnectReason) throws Exception;
   
   /**
    * Executes an operation on the corresponding Remote Session Resource.
    * @param pod
    * @param sessionId
    * @param operationType Operation to execute.
    * @return
    * @throws Exception If there was a communication / LDAP / RPC failure.
    */
   public boolean sessionOperation(String pod, String sessionId, DesktopOperationType operationType) throws Exception;
   
   /**
    * Sends a message to corresponding remote session resource.
    * @param pod
    * @param sessionId Session id to which this message should be sent.
    * @param message Body of message.
    * @return
    * @throws Exception If there was a communication / LDAP / RPC failure.
    */
   public boolean sendMessage(String pod, String sessionId, String message, IconType messageType) throws Exception;
   
   /**
    * Lock the session on the corresponding Remote Session Resource.
    * @param pod
    * @param sessionId
    * @return
    */
   public boolean lockSession(String pod, String sessionId);
   
   /**
    * Severity of a message sent through sendMessage. Each constant carries a lowercase label; for
    * example, ICON_WARNING has the label "warning".
    */
   public static enum IconType {
      ICON_WARNING ("warning"),
      ICON_INFO ("info"),
      ICON_ERROR ("error");
      /**
       * The label is kept apart from the constant name, so renaming a constant does not change its
       * label.
       */
      private final String name;
      
      private IconType(String name) {
         this.name = name;
      }
      
      /**
       * Use this to get the label. Enum.name() and toString() return the constant name instead,
       * for example "ICON_INFO" rather than "info".
       */
      public String getName() {
         return name;
      }
   }

   /**
    * Disconnects all user sessions this user may have across all domains in the configured domain alias list.
    * 
    * @param user
    * @param domain
    */
   public int disconnectSessionsAcrossPods(String user, String domain);

   /**
    * Trigger an operation in a Remote Session Resource (aka agent).
    * @param pod Which pod are you calling to.
    * @param sessionId Session ID you want to operate on.
    * @param operationCode Type of operation.
    * @param operationData Parameters for the operation itself, null if none.
    * @param timeout Milliseconds to wait for the reply from the Remote Session Resource.
    * @return Result of the operation.
    * @throws Exception
    */
   public Map<String, Object> helpdeskOperation(String pod, String sessionId, HelpdeskOperationCode operationCode,
            HashMap<String, Object> operationData, int timeout) throws Exception;

   /**
    * Resolves the artifact and returns its attributes.
    * 
    * @param artifactId
    * @param artifactCriteria
    * @param linkedModeContext
    * @return A map describing the artifact's attributes.
    * @throws Exception
    */
   public Map<String, Object> resolveArtifactAndGetAttributes(
            String artifactId, Map<String, Boolean> artifactCriteria, String linkedModeContext) throws Exception;

   /**
    * Queries the session resources of the pods for monitoring.
    */
   public List<LinkedModeBrokeringService.PodMonitorView> querySessionsForMonitoring() throws LdapAccessException, VipaException;
   
   /**
    * With three states, an endpoint that has no check result can be reported apart from one found
    * offline.
    */
   enum EndpointState { OFFLINE, ONLINE, UNCHECKED };
   public Map<String, EndpointState> getEndpointHealth(String endpointUri);
   
}
