package com.vmware.vdi.admin.ui.sessions;

import com.vmware.vdi.vlsi.binding.vdi.entity.SessionId;

import java.io.Serializable;
import java.util.Calendar;

/**
 * The object representing a session.
 */
public class SessionWrapper implements Serializable {

   /**
    * Unset text fields default to "", but sessionId, startTime, objectSid, displayName, folderId,
    * serverGroupName and farmClusterId default to null. Setters store values as given, so a null
    * argument replaces a "" default.
    */
   private SessionId sessionId = null;
    private String userName = "";
    private String sessionType = "";
    private String sessionDisplayType = "";
    private String sessionGroup = "";
    /**
     * startTime holds the raw Calendar, while duration holds its formatted age when the wrapper
     * was built. The two drift apart the longer the wrapper is kept.
     */
    private Calendar startTime = null;
    private String duration = "";
    private String connectionState = "";
    private String protocol = "";
    private String dns = "";
    private String clientId = "";
    private String securityGateway= "";
    /**
     * Holds the decoded legacy id of the session's user, or null when that id cannot be decoded.
     */
    private String objectSid;
    private String displayName, folderId;
    private String lastSessionDuration = "";
    private String serverGroupName;
    private String farmId = "";
    private String farmClusterId;
    /**
     * Both flags default to false, and application sessions set them to false explicitly.
     */
    private boolean vcUnmanagedDesktopSession;
    private boolean instantPool;   
    
    /**
     * @return user name
     */
    public String getUserName() {
      return userName;
    }
    
    /**
     * Sets the user name.
     * 
     * @param userName user name.
     */
    public void setUserName(String userName)
    {
      this.userName = userName;
    }

    /**
     * @return session type
     */
    public String getSessionType()
    {
      return sessionType;
    }
    
    /**
     * Sets the session type.
     * 
     * @param sessionType session type. 
     */
    public void setSessionType(String sessionType)
    {
      this.sessionType = sessionType;
    }

    /**
     * @return the display name for session type.
     */
    public String getSessionDisplayType()
    {
      return sessionDisplayType;
    }
    
    /**
     * Sets the display name for session type.
     * 
     * @param sessionDisplayType display name for session type.
     */
    public void setSessionDisplayType(String sessionDisplayType)
    {
      this.sessionDisplayType = sessionDisplayType;
    }
    
    /**
     * @return the session group
     */
     public String getSessionGroup() {
        // Only the session group getter maps null to "". A group can be set from an absent farm or
        // desktop name, and callers reading it get text instead of null.
        if (sessionGroup == null) {
           return "";
        }
        return sessionGroup;
      }
      
     /**
      * @param sessionGroup the session group
      */
      public void setSessionGroup(String sessionGroup) {
         this.sessionGroup = sessionGroup;
      }
      
    /**
     * @return session start time.
     */
    public Calendar getStartTime()
    {
      return startTime;
    }
    
    /**
     * Sets the session start time.
     * 
     * @param startTime session start time.
     */
    public void setStartTime(Calendar startTime)
    {
      this.startTime = startTime;
    }
    
    /**
     * @return session duration string
     */
    public String getDuration()
    {
      return duration;
    }
    
    /**
     * Sets the session duration string.
     * 
     * @param duration session duration string.
     */
    public void setDuration(String duration)
    {
      // The value is a formatted duration, an empty string, or the clock-skew message.
      this.duration = duration;
    }
    
    /**
     * @return session connection state
     */
   public String getConnectionState()
   {
      return connectionState;
   }

   
   /**
    * Sets the session connection state.
    * 
    * @param connectionState session connection state.
    */
   public void setConnectionState(String connectionState)
   {
      this.connectionState = connectionState;
   }

   /**
    * @return session protocol
    */
   public String getProtocol()
   {
      return protocol;
   }
   
   /**
    * Sets the session protocol.
    * 
    * @param protocol session protocol.
    */
   public void setProtocol(String protocol)
   {
      this.protocol = protocol;
   }
   
   /**
    * @return DNS name of the session's machine or RDS server.
    */
   public String getDns()
   {
      return dns;
   }
   
   /**
    * Sets the DNS name of the session's machine or RDS server.
    * 
    * @param dns DNS name of the machine or RDS server.
    */
   public void setDns(String dns)
   {
      this.dns = dns;
   }
   
   /**
    * @return client location ID
    */
     public String getClientID() {
        return clientId;
     }
     
   /**
    * Sets the client location ID. 
    * 
    * @param clientId client location ID.
    */
   public void setClientID(String clientId)
   {
      this.clientId = clientId;
   }

   /**
    * @return security gateway
    */
   public String getSecurityGateway()
   {
      return securityGateway;
   }
   
   /**
    * Sets security gateway.
    * 
    * @param securityGateway security gateway.
    */
   public void setSecurityGateway(String securityGateway)
   {
      this.securityGateway = securityGateway;
   }
   
   /**
    * @return session id.
    */
   public SessionId getSessionId()
   {
      // This is the id that logoffSession, rebootSession and disconnectSession take.
      return sessionId;
   }
   
   /**
    * Sets the session id.
    * 
    * @param sessionId session id.
    */
   public void setSessionId(SessionId sessionId)
   {
      this.sessionId = sessionId;
   }

   /**
    * @return user Sid
    */
   public String getObjectSid() {
       return objectSid;
   }

   /**
    * Sets user Sid
    * @param sid
    */
   public void setObjectSid(String sid) {
       this.objectSid = sid;
   }

   /**
    * @return display name
    */
   public String getDisplayName() {
       // Filled from the same user name as userName.
       return displayName;
   }

   /**
    * @param displayName
    */
   public void setDisplayName(String displayName) {
       this.displayName = displayName;
   }

   /**
    * @return folder Id
    */
   public String getFolderId() {
       // Holds the legacy form of the session's access group id.
       return folderId;
   }

   /**
    * Sets folder Id
    *
    * @param folderId
    */
   public void setFolderId(String folderId) {
      this.folderId = folderId;
   }
   
   /**
    * Gets the formatted last session duration.
    * 
    * @return formatted last session duration
    */
   public String getLastSessionDuration() {
      return lastSessionDuration ;
   }

   /**
    * Sets the formatted last session duration value.
    */
   public void setLastSessionDuration(String lastSessionDuration) {
      this.lastSessionDuration = lastSessionDuration;
   }

   /**
    * @return the farmId
    */
   public String getFarmId() {
      return farmId;
   }

   /**
    * @param farmId the farmId to set
    */
   public void setFarmId(String farmId) {
      // Stays "" unless the session has a farm reference. Desktop sessions get it only when their
      // group is taken from the farm name.
      this.farmId = farmId;
   }

   /**
    * @return the farmClusterId
    */
   public String getFarmClusterId() {
      return farmClusterId;
   }

   /**
    * @param farmClusterId the farmClusterId to set
    */
   public void setFarmClusterId(String farmClusterId) {
      this.farmClusterId = farmClusterId;
   }

   /**
    * @return the serverGroupName
    */
   public String getServerGroupName() {
      return serverGroupName;
   }

   /**
    * @param serverGroupName the serverGroupName to set
    */
   public void setServerGroupName(String serverGroupName) {
      this.serverGroupName = serverGroupName;
   }

   /**
    * Gets flag indicating if this session is on an unmanaged or RDS desktop source.
    * @return <code>true</code> if the session is on an unmanaged or RDS desktop source, otherwise <code>false</code>
    */
   public boolean isVcUnmanagedDesktopSession() {
      return vcUnmanagedDesktopSession;
   }    
   
   /**
    * Sets flag indicating if this session is on an unmanaged or RDS desktop source.
    * @param vcUnmanagedDesktopSession <code>true</code> if the session is on an unmanaged or RDS desktop source, otherwise <code>false</code>
    */
   public void setVcUnmanagedDesktopSession(boolean vcUnmanagedDesktopSession) {
      this.vcUnmanagedDesktopSession = vcUnmanagedDesktopSession;
   }

   /**
    * True for desktop sessions whose desktop source is INSTANT_CLONE_ENGINE and false for
    * application sessions.
    */
   public boolean isInstantPool() {
      return instantPool;
   }
   
   public void setInstantPool(boolean instantPool) {
      this.instantPool = instantPool;
   }


   private String serverGroupNameId;
   private boolean unauthenticated;
   private String farmType;

   /** The pool (desktop) id of the session's server group, where it has one. */
   public String getServerGroupNameId() {
      return serverGroupNameId;
   }

   public void setServerGroupNameId(String serverGroupNameId) {
      this.serverGroupNameId = serverGroupNameId;
   }

   /** Whether the session's user is an unauthenticated access user. */
   public boolean isUnauthenticated() {
      return unauthenticated;
   }

   public void setUnauthenticated(boolean unauthenticated) {
      this.unauthenticated = unauthenticated;
   }

   /** The type of the farm of an application or farm desktop session. */
   public String getFarmType() {
      return farmType;
   }

   public void setFarmType(String farmType) {
      this.farmType = farmType;
   }
}
