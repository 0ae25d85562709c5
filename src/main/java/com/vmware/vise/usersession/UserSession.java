package com.vmware.vise.usersession;

/**
 * The session of the client a request comes from.
 */
public class UserSession {
   public String clientId;
   public String userName;
   public ServerInfo[] serversInfo;
}
